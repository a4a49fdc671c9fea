/*
 * Consumes one JSON object and returns a fresh AllQueryArguments, since the object descriptor
 * lists no members.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.AllQueryArguments
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun deserializeAllQueryArgumentsDocument(deserializer: Deserializer): AllQueryArguments {
    val builder = AllQueryArguments.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // AllQueryArguments holds nothing that is read here, so every member is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The loop ends only when the deserializer reports the end of the object, after
                // every member has been consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
