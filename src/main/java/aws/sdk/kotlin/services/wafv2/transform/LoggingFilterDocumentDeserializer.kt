/*
 * Reads one JSON object into a LoggingFilter. Each key is matched to a descriptor index, its value
 * is stored on a builder, and the builder is built once the object ends. Each Filter entry is read
 * by deserializeFilterDocument, and keys that match no descriptor are skipped.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.Filter
import aws.sdk.kotlin.services.wafv2.model.FilterBehavior
import aws.sdk.kotlin.services.wafv2.model.LoggingFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLoggingFilterDocument(deserializer: Deserializer): LoggingFilter {
    val builder = LoggingFilter.Builder()
    val DEFAULTBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultBehavior"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTBEHAVIOR_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. A key
        // given twice is read twice, and the later value overwrites the builder property.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The JSON string is passed through FilterBehavior.fromValue rather than stored as
                // raw text.
                DEFAULTBEHAVIOR_DESCRIPTOR.index -> builder.defaultBehavior = deserializeString().let { FilterBehavior.fromValue(it) }
                FILTERS_DESCRIPTOR.index -> builder.filters = deserializer.deserializeList(FILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Filter>()
                    // Each element is handed to deserializeFilterDocument on the same
                    // deserializer, so the whole nested object is consumed before the next element
                    // check.
                    while (hasNextElement()) {
                        // null entries are consumed but not added to the list
                        val el0 = if (nextHasValue()) {
                            deserializeFilterDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
