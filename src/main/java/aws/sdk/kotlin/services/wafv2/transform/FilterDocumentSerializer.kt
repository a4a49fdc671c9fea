/*
 * Writes a Filter as a JSON object with Behavior, Conditions and Requirement in that order. Each
 * member is emitted only when its field is non-null, and each condition is nested through
 * serializeConditionDocument.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFilterDocument(serializer: Serializer, input: Filter) {
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Behavior"))
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Conditions"))
    val REQUIREMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Requirement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIOR_DESCRIPTOR)
        field(CONDITIONS_DESCRIPTOR)
        field(REQUIREMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Behavior is written as its value string.
        input.behavior?.let { field(BEHAVIOR_DESCRIPTOR, it.value) }
        // Only a null list is left out; an empty list still emits a Conditions member with no
        // elements.
        if (input.conditions != null) {
            listField(CONDITIONS_DESCRIPTOR) {
                for (el0 in input.conditions) {
                    // Each element is written in list order as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConditionDocument))
                }
            }
        }
        input.requirement?.let { field(REQUIREMENT_DESCRIPTOR, it) }
    }
}
