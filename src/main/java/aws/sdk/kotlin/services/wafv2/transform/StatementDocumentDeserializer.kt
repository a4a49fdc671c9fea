/*
 * Reads a Statement from a document by dispatching each known member to the reader for its
 * statement kind. RegexMatchStatement and RuleGroupReferenceStatement each go to their own
 * document reader on the same deserializer. Other members are skipped, so a statement holding only
 * an unrecognized kind comes back with both properties unset.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.Statement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStatementDocument(deserializer: Deserializer): Statement {
    val builder = Statement.Builder()
    val REGEXMATCHSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RegexMatchStatement"))
    val RULEGROUPREFERENCESTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RuleGroupReferenceStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGEXMATCHSTATEMENT_DESCRIPTOR)
        field(RULEGROUPREFERENCESTATEMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The two branches are independent, so input carrying both members sets both
                // properties.
                REGEXMATCHSTATEMENT_DESCRIPTOR.index -> builder.regexMatchStatement = deserializeRegexMatchStatementDocument(deserializer)
                RULEGROUPREFERENCESTATEMENT_DESCRIPTOR.index -> builder.ruleGroupReferenceStatement = deserializeRuleGroupReferenceStatementDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
