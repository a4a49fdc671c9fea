/*
 * Reads one JSON object into a Filter. Behavior is turned into a FilterBehavior, Conditions into a
 * list of Condition objects read element by element, and Requirement is kept as a string. Unknown
 * members are skipped.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.Condition
import aws.sdk.kotlin.services.wafv2.model.Filter
import aws.sdk.kotlin.services.wafv2.model.FilterBehavior
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFilterDocument(deserializer: Deserializer): Filter {
    val builder = Filter.Builder()
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Behavior"))
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Conditions"))
    val REQUIREMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Requirement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIOR_DESCRIPTOR)
        field(CONDITIONS_DESCRIPTOR)
        field(REQUIREMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes to FilterBehavior.fromValue, so the stored behavior is
                // whatever that function returns for it.
                BEHAVIOR_DESCRIPTOR.index -> builder.behavior = deserializeString().let { FilterBehavior.fromValue(it) }
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Condition>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed, and continue skips the add, so [c1,
                        // null, c2] yields a list of two conditions.
                        val el0 = if (nextHasValue()) { deserializeConditionDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // The list is the block's result, so an empty array yields an empty list, not
                    // null.
                    col0
                }
                REQUIREMENT_DESCRIPTOR.index -> builder.requirement = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
