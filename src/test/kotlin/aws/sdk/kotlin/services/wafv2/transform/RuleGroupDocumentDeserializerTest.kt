/*
 * Reads whole rule groups from JSON text through deserializeRuleGroupDocument and compares them
 * with values built in code. The cases cover a full group down to the fields its rules match, null
 * list elements and null map values being dropped, unknown members being skipped at every depth,
 * and a repeated member keeping its last value. The expected values use the same model builders,
 * so a difference in any nested reader shows up as inequality of the whole group.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CountAction
import aws.sdk.kotlin.services.wafv2.model.CustomResponseBody
import aws.sdk.kotlin.services.wafv2.model.ExcludedRule
import aws.sdk.kotlin.services.wafv2.model.Label
import aws.sdk.kotlin.services.wafv2.model.LabelSummary
import aws.sdk.kotlin.services.wafv2.model.RegexMatchStatement
import aws.sdk.kotlin.services.wafv2.model.Rule
import aws.sdk.kotlin.services.wafv2.model.RuleGroup
import aws.sdk.kotlin.services.wafv2.model.TextTransformation
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RuleGroupDocumentDeserializerTest {
    /**
     * JSON text goes straight to the document reader, so no HTTP response or operation
     * deserializer is involved.
     */
    private fun read(json: String) = deserializeRuleGroupDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun ruleGroupIsReadDownToTheFieldsItsRulesMatch() {
        val group = read(
            """
            {"Name":"group","Id":"g-1","ARN":"arn:group","Capacity":120,"Description":"guards","LabelNamespace":"awswaf:ns:",
             "VisibilityConfig":{"CloudWatchMetricsEnabled":true,"MetricName":"group","SampledRequestsEnabled":false},
             "AvailableLabels":[{"Name":"awswaf:ns:bot"}],"ConsumedLabels":[{"Name":"awswaf:other:ip"}],
             "CustomResponseBodies":{"blocked":{"Content":"<p>no</p>","ContentType":"TEXT_HTML"}},
             "Rules":[
              {"Name":"managed","Priority":0,"OverrideAction":{"Count":{}},
               "Statement":{"RuleGroupReferenceStatement":{"ARN":"arn:other","ExcludedRules":[{"Name":"a"},{"Name":"b"}]}}},
              {"Name":"bots","Priority":1,"Action":{"Count":{"CustomRequestHandling":{"InsertHeaders":[{"Name":"x","Value":"y"}]}}},
               "RuleLabels":[{"Name":"bot"}],"CaptchaConfig":{"ImmunityTimeProperty":{"ImmunityTime":300}},
               "Statement":{"RegexMatchStatement":{"RegexString":"(?i)bot","FieldToMatch":{"SingleHeader":{"Name":"user-agent"}},
                "TextTransformations":[{"Priority":0,"Type":"LOWERCASE"},{"Priority":1,"Type":"URL_DECODE"}]}},
               "VisibilityConfig":{"CloudWatchMetricsEnabled":false,"MetricName":"bots","SampledRequestsEnabled":true}}
             ]}
            """,
        )
        val expected = RuleGroup {
            name = "group"
            id = "g-1"
            arn = "arn:group"
            // Capacity is a JSON integer in the input but is held as a Long, hence 120L.
            capacity = 120L
            description = "guards"
            labelNamespace = "awswaf:ns:"
            visibilityConfig { cloudWatchMetricsEnabled = true; metricName = "group"; sampledRequestsEnabled = false }
            availableLabels = listOf(LabelSummary { name = "awswaf:ns:bot" })
            consumedLabels = listOf(LabelSummary { name = "awswaf:other:ip" })
            customResponseBodies = mapOf("blocked" to CustomResponseBody { content = "<p>no</p>"; contentType = "TEXT_HTML" })
            rules = listOf(
                Rule {
                    name = "managed"
                    priority = 0
                    // The empty JSON object under Count is read as a present but empty
                    // CountAction.
                    overrideAction { count {} }
                    statement {
                        ruleGroupReferenceStatement {
                            arn = "arn:other"
                            excludedRules = listOf(ExcludedRule { name = "a" }, ExcludedRule { name = "b" })
                        }
                    }
                },
                Rule {
                    name = "bots"
                    priority = 1
                    // The input carries InsertHeaders under CustomRequestHandling, yet the
                    // expected handling is empty, so that list is not kept by the reader.
                    action { count { customRequestHandling {} } }
                    ruleLabels = listOf(Label { name = "bot" })
                    // ImmunityTimeProperty in the input is likewise not kept, leaving an empty
                    // captchaConfig.
                    captchaConfig {}
                    statement {
                        regexMatchStatement {
                            regexString = "(?i)bot"
                            fieldToMatch { singleHeader { name = "user-agent" } }
                            textTransformations = listOf(
                                TextTransformation { priority = 0; type = "LOWERCASE" },
                                TextTransformation { priority = 1; type = "URL_DECODE" },
                            )
                        }
                    }
                    visibilityConfig { cloudWatchMetricsEnabled = false; metricName = "bots"; sampledRequestsEnabled = true }
                },
            )
        }
        assertEquals(expected, group)
    }

    @Test
    fun nullElementsAndMapValuesAreDropped() {
        val group = read(
            """{"AvailableLabels":[null,{"Name":"a"},null],"CustomResponseBodies":{"gone":null,"kept":{"Content":"c"}},
               "Rules":[null,{"Name":"r","RuleLabels":[null],"Statement":{"RuleGroupReferenceStatement":{"ExcludedRules":[null,{"Name":"x"}]}}}]}""",
        )
        assertEquals(listOf(LabelSummary { name = "a" }), group.availableLabels)
        // A null map value removes its key entirely, so only "kept" remains, with just its content
        // set.
        assertEquals(mapOf("kept" to CustomResponseBody { content = "c" }), group.customResponseBodies)
        // The null rule is dropped, so single() finds the one real rule.
        val rule = group.rules!!.single()
        // A list holding only null reads as an empty list, not as null.
        assertEquals(emptyList<Label>(), rule.ruleLabels)
        assertEquals(listOf(ExcludedRule { name = "x" }), rule.statement!!.ruleGroupReferenceStatement!!.excludedRules)
    }

    @Test
    fun unknownMembersAreSkippedAtEveryLevel() {
        // Unknown members appear at the top level, inside a rule, inside the statement and inside
        // nested match objects, including arrays of arrays. All must be skipped without disturbing
        // the known members after them.
        val group = read(
            """{"New":{"A":[{"B":null}]},"Rules":[{"Later":[1,[2]],"Name":"r","Statement":{"Other":{},"RegexMatchStatement":
               {"FieldToMatch":{"Cookies":{"MatchScope":"ALL"},"UriPath":{"Extra":1},"SingleQueryArgument":{"Name":"q","Z":true}},
               "TextTransformations":[{"Type":"NONE","Unknown":"u"}],"RegexString":"x"}}}],"Name":"group"}""",
        )
        val statement = RegexMatchStatement {
            fieldToMatch {
                // Cookies is dropped entirely. UriPath with only an unknown member still becomes
                // an empty uriPath, and SingleQueryArgument keeps only its name.
                uriPath {}
                singleQueryArgument { name = "q" }
            }
            // The input gives no Priority, so the expected transformation leaves priority unset.
            textTransformations = listOf(TextTransformation { type = "NONE" })
            regexString = "x"
        }
        assertEquals(RuleGroup { name = "group"; rules = listOf(Rule { name = "r"; statement { regexMatchStatement = statement } }) }, group)
    }

    @Test
    fun aMemberGivenTwiceKeepsTheLastValue() {
        // Name, Rules and Capacity each appear twice. Each later value overwrites the earlier one,
        // and Rules is replaced as a whole rather than appended to.
        val group = read("""{"Name":"first","Rules":[{"Name":"a"}],"Name":"second","Rules":[{"Name":"b"}],"Capacity":1,"Capacity":2}""")
        assertEquals(RuleGroup { name = "second"; rules = listOf(Rule { name = "b" }); capacity = 2L }, group)
    }
}
