/*
 * Consumes one JSON object and returns a JsonBody built from an empty Builder, since no member
 * maps to a builder field.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.JsonBody
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun deserializeJsonBodyDocument(deserializer: Deserializer): JsonBody {
    val builder = JsonBody.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // JsonBody holds nothing that is read here, so every member is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The loop runs once for each member and once more for the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
