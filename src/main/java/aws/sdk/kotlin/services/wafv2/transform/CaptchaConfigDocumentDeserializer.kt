/*
 * Consumes one JSON object and returns a CaptchaConfig built from an empty Builder, so the result
 * does not depend on the input's contents.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CaptchaConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

internal fun deserializeCaptchaConfigDocument(deserializer: Deserializer): CaptchaConfig {
    val builder = CaptchaConfig.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // CaptchaConfig holds nothing that is read here, so every member is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Reaching null means the object is closed; an empty object reaches it on the first
            // pass.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
