/*
 * Checks deserializeSampledHttpRequestDocument against JSON text. One test sets every member,
 * including the nested request with its header list, a fractional timestamp, inserted headers,
 * labels and the captcha block, and compares the result with a value built through the model
 * builders. The other test checks that null entries in the Labels array are dropped.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.HttpHeader
import aws.sdk.kotlin.services.wafv2.model.Label
import aws.sdk.kotlin.services.wafv2.model.SampledHttpRequest
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SampledHttpRequestDocumentDeserializerTest {
    /**
     * Each call builds a new JsonDeserializer over the UTF-8 bytes of the text, because that
     * reader moves through its input only once.
     */
    private fun read(json: String) = deserializeSampledHttpRequestDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun sampledRequestIsRead() {
        val sampled = read(
            """
            {"Request":{"ClientIP":"192.0.2.44","Country":"DE","URI":"/login","Method":"POST","HTTPVersion":"HTTP/2.0",
              "Headers":[{"Name":"Host","Value":"example.com"},{"Name":"Accept","Value":"*/*"}]},
             "Weight":3,"Timestamp":1617896453.25,"Action":"BLOCK","RuleNameWithinRuleGroup":"bots",
             "RequestHeadersInserted":[{"Name":"x-waf","Value":"1"}],"ResponseCodeSent":403,
             "Labels":[{"Name":"awswaf:bot"}],
             "CaptchaResponse":{"ResponseCode":405,"SolveTimestamp":1617896400,"FailureReason":"TOKEN_EXPIRED"}}
            """,
        )
        val expected = SampledHttpRequest {
            request {
                clientIp = "192.0.2.44"
                country = "DE"
                uri = "/login"
                method = "POST"
                httpVersion = "HTTP/2.0"
                headers = listOf(HttpHeader { name = "Host"; value = "example.com" }, HttpHeader { name = "Accept"; value = "*/*" })
            }
            weight = 3L
            // The wire value 1617896453.25 splits into 1617896453 whole seconds and a 0.25 s
            // fraction, and 0.25 × 10^9 gives 250_000_000 nanoseconds.
            timestamp = Instant(1617896453, 250_000_000)
            action = "BLOCK"
            ruleNameWithinRuleGroup = "bots"
            requestHeadersInserted = listOf(HttpHeader { name = "x-waf"; value = "1" })
            responseCodeSent = 403
            labels = listOf(Label { name = "awswaf:bot" })
            // SolveTimestamp is expected as a plain epoch-second Long, unlike Timestamp above,
            // which is expected as an Instant.
            captchaResponse { responseCode = 405; solveTimestamp = 1617896400L; failureReason = "TOKEN_EXPIRED" }
        }
        assertEquals(expected, sampled)
    }

    @Test
    fun nullLabelsAreDropped() {
        // The null between the two labels must produce no entry, so the list keeps only the two
        // named labels, in order.
        assertEquals(listOf(Label { name = "a" }, Label { name = "b" }), read("""{"Labels":[{"Name":"a"},null,{"Name":"b"}]}""").labels)
    }
}
