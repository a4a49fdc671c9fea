/*
 * Builds a RuleGroupReferenceStatement from a JSON object carrying an ARN string and an
 * ExcludedRules list. Each list element is read by the ExcludedRule document deserializer. Unknown
 * keys are skipped until the object ends.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.ExcludedRule
import aws.sdk.kotlin.services.wafv2.model.RuleGroupReferenceStatement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRuleGroupReferenceStatementDocument(deserializer: Deserializer): RuleGroupReferenceStatement {
    val builder = RuleGroupReferenceStatement.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    val EXCLUDEDRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludedRules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(EXCLUDEDRULES_DESCRIPTOR)
    }

    // Fields may arrive in any order; each one is matched to a descriptor by index.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                EXCLUDEDRULES_DESCRIPTOR.index -> builder.excludedRules = deserializer.deserializeList(EXCLUDEDRULES_DESCRIPTOR) {
                    val col0 = mutableListOf<ExcludedRule>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and left out, so a list of only nulls
                        // yields an empty list rather than a missing one.
                        val el0 = if (nextHasValue()) { deserializeExcludedRuleDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Input is exhausted when no next field index is found.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If a field is absent from the input, the builder keeps its default value for it.
    return builder.build()
}
