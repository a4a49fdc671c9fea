/*
 * Builds a Rule from a JSON object by declaring one field descriptor per known member, registering
 * them in an object descriptor, and then walking the object's fields in whatever order the input
 * gives. Each field found is matched by index and either read as a scalar or handed to another
 * document deserializer that shares the same deserializer and continues from its current position.
 * Values accumulate in a Rule.Builder, which is built once the object is exhausted.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.Label
import aws.sdk.kotlin.services.wafv2.model.Rule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleDocument(deserializer: Deserializer): Rule {
    val builder = Rule.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Action"))
    val CAPTCHACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CaptchaConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OVERRIDEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OverrideAction"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val RULELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RuleLabels"))
    val STATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Statement"))
    val VISIBILITYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VisibilityConfig"))
    // Registering each descriptor here gives it the index that findNextFieldIndex reports and that
    // the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(CAPTCHACONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OVERRIDEACTION_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RULELABELS_DESCRIPTOR)
        field(STATEMENT_DESCRIPTOR)
        field(VISIBILITYCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A field appearing twice in the input is simply assigned again, so the last
            // occurrence wins.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeRuleActionDocument(deserializer)
                CAPTCHACONFIG_DESCRIPTOR.index -> builder.captchaConfig = deserializeCaptchaConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OVERRIDEACTION_DESCRIPTOR.index -> builder.overrideAction = deserializeOverrideActionDocument(deserializer)
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                // An empty JSON array yields an empty list rather than leaving the field unset.
                RULELABELS_DESCRIPTOR.index -> builder.ruleLabels =
                    deserializer.deserializeList(RULELABELS_DESCRIPTOR) {
                        val col0 = mutableListOf<Label>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeLabelDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                STATEMENT_DESCRIPTOR.index -> builder.statement = deserializeStatementDocument(deserializer)
                VISIBILITYCONFIG_DESCRIPTOR.index -> builder.visibilityConfig = deserializeVisibilityConfigDocument(deserializer)
                // findNextFieldIndex returns null when the object has no more fields, which is the
                // only exit from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the input keep whatever value the builder started with.
    return builder.build()
}
