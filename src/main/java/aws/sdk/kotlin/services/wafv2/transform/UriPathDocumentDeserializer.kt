/*
 * Consumes one UriPath object and returns an empty UriPath. The struct walk still runs to the end,
 * so content such as {"Extra":1} is skipped instead of being left for the enclosing reader.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.UriPath
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun deserializeUriPathDocument(deserializer: Deserializer): UriPath {
    val builder = UriPath.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // UriPath holds nothing that is read here, so every member is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
