/*
 * Consumes one JSON object and returns an unset CustomRequestHandling; the CountAction
 * deserializer calls it for its CustomRequestHandling member.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CustomRequestHandling
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun deserializeCustomRequestHandlingDocument(deserializer: Deserializer): CustomRequestHandling {
    val builder = CustomRequestHandling.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // CustomRequestHandling holds nothing that is read here, so every member is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Stopping at null leaves the stream just past this object, so the caller's loop
                // can read its next member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
