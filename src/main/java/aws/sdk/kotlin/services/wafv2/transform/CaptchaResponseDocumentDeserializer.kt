/*
 * Reads one JSON object into a CaptchaResponse, taking FailureReason as a string, ResponseCode as
 * an Int and SolveTimestamp as a Long, and skipping every other member. Members may arrive in any
 * order, and a member that never appears leaves its builder field null.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CaptchaResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCaptchaResponseDocument(deserializer: Deserializer): CaptchaResponse {
    val builder = CaptchaResponse.Builder()
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureReason"))
    val RESPONSECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ResponseCode"))
    val SOLVETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SolveTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILUREREASON_DESCRIPTOR)
        field(RESPONSECODE_DESCRIPTOR)
        field(SOLVETIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated member overwrites the earlier value, so the last occurrence wins.
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                RESPONSECODE_DESCRIPTOR.index -> builder.responseCode = deserializeInt()
                // The timestamp stays the raw Long read from the JSON number; nothing here
                // converts it to a time type.
                SOLVETIMESTAMP_DESCRIPTOR.index -> builder.solveTimestamp = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
