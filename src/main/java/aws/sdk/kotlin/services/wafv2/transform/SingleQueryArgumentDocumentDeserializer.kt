/*
 * Reads a JSON object into a SingleQueryArgument. The code matches the SingleHeader reader: it
 * takes only the Name string, skips unknown keys and stops at the end of the object.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.SingleQueryArgument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSingleQueryArgumentDocument(deserializer: Deserializer): SingleQueryArgument {
    val builder = SingleQueryArgument.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The else branch skips the whole value of an unknown key, including a nested object
            // or array, so the next findNextFieldIndex call starts at a key.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // An object with no Name key, such as {}, still produces a SingleQueryArgument whose name is
    // left at the builder default.
    return builder.build()
}
