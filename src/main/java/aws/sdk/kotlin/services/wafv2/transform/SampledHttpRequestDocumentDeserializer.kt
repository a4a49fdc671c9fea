/*
 * Turns one JSON object into a SampledHttpRequest. It reads the object's keys one at a time and
 * writes each recognized value into a builder. Nested objects are handed to the matching document
 * deserializers for CaptchaResponse, Request, Label and HttpHeader. Array fields are collected
 * into fresh lists before they are assigned. Keys the descriptor does not know are skipped, and
 * the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.HttpHeader
import aws.sdk.kotlin.services.wafv2.model.Label
import aws.sdk.kotlin.services.wafv2.model.SampledHttpRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeSampledHttpRequestDocument(deserializer: Deserializer): SampledHttpRequest {
    val builder = SampledHttpRequest.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Action"))
    val CAPTCHARESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CaptchaResponse"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Labels"))
    val REQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Request"))
    val REQUESTHEADERSINSERTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RequestHeadersInserted"))
    val RESPONSECODESENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ResponseCodeSent"))
    val RULENAMEWITHINRULEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleNameWithinRuleGroup"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Timestamp"))
    val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Weight"))

    // Registering each field here is what lets findNextFieldIndex map a JSON key to a descriptor
    // index. A field left out of this block would fall through to skipValue and never reach the
    // builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(CAPTCHARESPONSE_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(REQUEST_DESCRIPTOR)
        field(REQUESTHEADERSINSERTED_DESCRIPTOR)
        field(RESPONSECODESENT_DESCRIPTOR)
        field(RULENAMEWITHINRULEGROUP_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(WEIGHT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes exactly one key and its value, either by reading it or by
            // skipping it, so the reader stays aligned on the next key.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                CAPTCHARESPONSE_DESCRIPTOR.index -> builder.captchaResponse = deserializeCaptchaResponseDocument(deserializer)
                // Null elements are consumed with deserializeNull and dropped, so the array [a,
                // null, b] yields two labels. An empty array still sets labels to an empty list
                // rather than leaving it unset.
                LABELS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Label>()
                    deserializer.deserializeList(LABELS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeLabelDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned only after the whole array is read. If the key appears
                    // twice, the later array replaces the earlier one.
                    builder.labels = col0
                }
                REQUEST_DESCRIPTOR.index -> builder.request = deserializeHttpRequestDocument(deserializer)
                // This field follows the same rule as Labels: null elements are dropped and an
                // empty array gives an empty list.
                REQUESTHEADERSINSERTED_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<HttpHeader>()
                    deserializer.deserializeList(REQUESTHEADERSINSERTED_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeHttpHeaderDocument(deserializer)
                                col1.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.requestHeadersInserted = col1
                }
                RESPONSECODESENT_DESCRIPTOR.index -> builder.responseCodeSent = deserializeInt()
                RULENAMEWITHINRULEGROUP_DESCRIPTOR.index -> builder.ruleNameWithinRuleGroup = deserializeString()
                // The value is read as text and passed to Instant.fromEpochSeconds, so it must be
                // a number of seconds since the epoch, not a formatted date string.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = Instant.fromEpochSeconds(
                    deserializeString()
                )
                WEIGHT_DESCRIPTOR.index -> builder.weight = deserializeLong()
                // A null index means the object has no more keys. This is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field missing from the JSON stays at the builder's default when the object is built.
    return builder.build()
}
