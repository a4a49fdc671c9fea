/*
 * Exercises document-level serializers and deserializers directly against the JSON serializer and
 * deserializer, with no HTTP layer. One test round-trips a logging filter byte for byte. Others
 * cover how null list elements and unknown enum values are read, how a managed rule group config
 * with nested fields is read, and how excluded rules and single headers leave out unset names.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.Condition
import aws.sdk.kotlin.services.wafv2.model.ExcludedRule
import aws.sdk.kotlin.services.wafv2.model.Filter
import aws.sdk.kotlin.services.wafv2.model.FilterBehavior
import aws.sdk.kotlin.services.wafv2.model.LoggingFilter
import aws.sdk.kotlin.services.wafv2.model.ManagedRuleGroupConfig
import aws.sdk.kotlin.services.wafv2.model.PayloadType
import aws.sdk.kotlin.services.wafv2.model.SingleHeader
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DocumentSerdeTest {
    /**
     * Runs the given serializer function into a fresh JsonSerializer and returns its bytes as
     * text, so tests compare exact output, including member order.
     */
    private fun <T> write(value: T, serialize: (Serializer, T) -> Unit): String =
        JsonSerializer().also { serialize(it, value) }.toByteArray().decodeToString()

    /**
     * Wraps JSON text in a deserializer that the document readers can consume from the start.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    @Test
    fun loggingFilterIsWrittenAndReadBack() {
        val filter = LoggingFilter {
            defaultBehavior = FilterBehavior.DROP
            filters = listOf(
                Filter {
                    behavior = FilterBehavior.KEEP
                    requirement = "MEETS_ANY"
                    conditions = listOf(
                        Condition { actionCondition { action = "BLOCK" } },
                        Condition { labelNameCondition { labelName = "awswaf:bot" } },
                    )
                },
                Filter {
                    behavior = FilterBehavior.DROP
                    requirement = "MEETS_ALL"
                    conditions = listOf(Condition { actionCondition { action = "COUNT" } })
                },
            )
        }
        val written = write(filter, ::serializeLoggingFilterDocument)
        // The expected text fixes member order: Filters comes before DefaultBehavior, and each
        // filter gives Behavior, Conditions and Requirement in that order, regardless of the order
        // the builder set them.
        assertEquals(
            """{"Filters":[{"Behavior":"KEEP","Conditions":[{"ActionCondition":{"Action":"BLOCK"}},""" +
                """{"LabelNameCondition":{"LabelName":"awswaf:bot"}}],"Requirement":"MEETS_ANY"},""" +
                """{"Behavior":"DROP","Conditions":[{"ActionCondition":{"Action":"COUNT"}}],"Requirement":"MEETS_ALL"}],"DefaultBehavior":"DROP"}""",
            written,
        )
        // Reading the written text back must give an equal filter, which closes the round trip.
        assertEquals(filter, deserializeLoggingFilterDocument(json(written)))
    }

    @Test
    fun loggingFilterReadingDropsNullFiltersAndRefusesUnknownBehaviors() {
        // The null element of Filters is dropped rather than failing the read, leaving only the
        // KEEP filter.
        val read = deserializeLoggingFilterDocument(json("""{"Filters":[null,{"Behavior":"KEEP"}]}"""))
        assertEquals(listOf(Filter { behavior = FilterBehavior.KEEP }), read.filters)
        // An enum value not known to FilterBehavior makes the read throw NoSuchElementException
        // instead of producing some other value.
        assertThrows<NoSuchElementException> { deserializeLoggingFilterDocument(json("""{"DefaultBehavior":"ALLOW"}""")) }
    }

    @Test
    fun managedRuleGroupConfigIsRead() {
        // PayloadType text becomes the enum constant FORM_ENCODED, and each nested object with one
        // Identifier member becomes the matching builder block.
        val config = deserializeManagedRuleGroupConfigDocument(
            json("""{"LoginPath":"/login","PayloadType":"FORM_ENCODED","PasswordField":{"Identifier":"pw"},"UsernameField":{"Identifier":"user"}}"""),
        )
        val expected = ManagedRuleGroupConfig {
            loginPath = "/login"
            payloadType = PayloadType.FORM_ENCODED
            passwordField { identifier = "pw" }
            usernameField { identifier = "user" }
        }
        assertEquals(expected, config)
    }

    @Test
    fun excludedRuleAndSingleHeaderAreWritten() {
        assertEquals("""{"Name":"rule-1"}""", write(ExcludedRule { name = "rule-1" }, ::serializeExcludedRuleDocument))
        // With name unset nothing is written inside the braces, so the object is {} rather than
        // carrying a null Name.
        assertEquals("{}", write(ExcludedRule {}, ::serializeExcludedRuleDocument))
        assertEquals("""{"Name":"user-agent"}""", write(SingleHeader { name = "user-agent" }, ::serializeSingleHeaderDocument))
        assertEquals("{}", write(SingleHeader {}, ::serializeSingleHeaderDocument))
    }
}
