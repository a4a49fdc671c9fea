/*
 * Builds a RuleGroup from a JSON object by pairing each known key with a field descriptor, then
 * reading fields in whatever order they arrive until the object ends. Scalar fields are read
 * straight into the builder. Label lists, the rule list, the response-body map and the visibility
 * config are each handed to the matching per-type document deserializer, using the same reader.
 * Keys with no descriptor are skipped, so unknown input fields do not stop parsing.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CustomResponseBody
import aws.sdk.kotlin.services.wafv2.model.LabelSummary
import aws.sdk.kotlin.services.wafv2.model.Rule
import aws.sdk.kotlin.services.wafv2.model.RuleGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the reader to be positioned at the start of a RuleGroup JSON object, and returns the
 * built RuleGroup once that object's end is reached.
 */
fun deserializeRuleGroupDocument(deserializer: Deserializer): RuleGroup {
    val builder = RuleGroup.Builder()
    // Descriptors are created fresh on every call. Each JsonSerialName must equal the incoming
    // JSON key exactly for the field to be recognised.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    val AVAILABLELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailableLabels"))
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Capacity"))
    val CONSUMEDLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConsumedLabels"))
    val CUSTOMRESPONSEBODIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomResponseBodies"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LABELNAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelNamespace"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val VISIBILITYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VisibilityConfig"))
    // findNextFieldIndex can only report a key whose descriptor is registered here. A descriptor
    // left out would fall through to skipValue and be silently ignored.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AVAILABLELABELS_DESCRIPTOR)
        field(CAPACITY_DESCRIPTOR)
        field(CONSUMEDLABELS_DESCRIPTOR)
        field(CUSTOMRESPONSEBODIES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LABELNAMESPACE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
        field(VISIBILITYCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one field. Because fields are dispatched by index, their order in the
        // input does not matter.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Plain assignment means that if a key appears twice, the later value replaces the
                // earlier one.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AVAILABLELABELS_DESCRIPTOR.index -> builder.availableLabels = deserializer.deserializeList(AVAILABLELABELS_DESCRIPTOR) {
                    val col0 = mutableListOf<LabelSummary>()
                    while (hasNextElement()) {
                        // deserializeNull consumes a JSON null so the reader moves past it, then
                        // continue drops it. For example, three AvailableLabels entries with a
                        // null in the middle yield a two-item list.
                        val el0 = if (nextHasValue()) { deserializeLabelSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Capacity is read as a Long to match the Long descriptor above.
                CAPACITY_DESCRIPTOR.index -> builder.capacity = deserializeLong()
                CONSUMEDLABELS_DESCRIPTOR.index -> builder.consumedLabels = deserializer.deserializeList(CONSUMEDLABELS_DESCRIPTOR) {
                    val col0 = mutableListOf<LabelSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeLabelSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CUSTOMRESPONSEBODIES_DESCRIPTOR.index -> builder.customResponseBodies = deserializer.deserializeMap(CUSTOMRESPONSEBODIES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, CustomResponseBody>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null map value is consumed and its key is discarded, so the resulting
                        // map holds only non-null bodies.
                        val v0 = if (nextHasValue()) { deserializeCustomResponseBodyDocument(deserializer) } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LABELNAMESPACE_DESCRIPTOR.index -> builder.labelNamespace = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<Rule>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeRuleDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // VisibilityConfig is a nested struct, so reading it is delegated to its own
                // deserializer.
                VISIBILITYCONFIG_DESCRIPTOR.index -> builder.visibilityConfig = deserializeVisibilityConfigDocument(deserializer)
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field that never appeared keeps the builder's default value.
    return builder.build()
}
