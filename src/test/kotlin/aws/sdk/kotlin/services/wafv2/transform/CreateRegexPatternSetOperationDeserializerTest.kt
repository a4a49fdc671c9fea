/*
 * Feeds hand-built HTTP responses through CreateRegexPatternSetOperationDeserializer and tests the
 * result. A 200 response with a JSON body yields the summary, and a 200 response with no body
 * yields none. Error statuses raise Wafv2Exception, whose code and message come from the body or
 * from the X-Amzn-ErrorType header.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.RegexPatternSetSummary
import aws.sdk.kotlin.services.wafv2.model.Wafv2Exception
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CreateRegexPatternSetOperationDeserializerTest {
    private fun deserialize(status: Int, body: String?, errorType: String? = null) = runBlocking {
        // The header is set only when an error type is passed, and a null body becomes
        // HttpBody.Empty, so each test chooses exactly what the response carries.
        val headers = Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }
        val content = body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty
        CreateRegexPatternSetOperationDeserializer().deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(status), headers, content))
    }

    @Test
    fun successfulResponseGivesTheSummary() {
        // The leading Extra member, with nested arrays and objects, must be skipped whole before
        // Summary is read.
        val response = deserialize(
            200,
            """{"Extra":{"Nested":[1,{"Id":"x"}]},"Summary":{"ARN":"arn:aws:wafv2:us-east-1:123456789012:regional/regexpatternset/bots/1",""" +
                """"Description":"bad bots","Id":"1","LockToken":"lock-1","Name":"bots"}}""",
        )
        val expected = RegexPatternSetSummary {
            arn = "arn:aws:wafv2:us-east-1:123456789012:regional/regexpatternset/bots/1"
            description = "bad bots"
            id = "1"
            lockToken = "lock-1"
            name = "bots"
        }
        assertEquals(expected, response.summary)
    }

    @Test
    fun successfulResponseWithoutBodyIsEmpty() {
        assertNull(deserialize(200, null).summary)
    }

    @Test
    fun serviceErrorsAreThrownWithTheirCodeAndMessage() {
        val fromBody = assertThrows<Wafv2Exception> {
            deserialize(400, """{"__type":"wafv2#WAFDuplicateItemException","Message":"The set exists."}""")
        }
        // The service prefix before # in __type is removed, leaving only the error name.
        assertEquals("WAFDuplicateItemException", fromBody.errorCode)
        assertEquals("The set exists.", fromBody.message)

        val fromHeader = assertThrows<Wafv2Exception> {
            deserialize(400, """{"__type":"WAFDuplicateItemException","message":"Too many."}""", "WAFLimitsExceededException:http://internal/")
        }
        // When both sources are present, the header's type wins over __type and the text after its
        // colon is cut off, while the message still comes from the lowercase message member.
        assertEquals("WAFLimitsExceededException", fromHeader.errorCode)
        assertEquals("Too many.", fromHeader.message)

        val withoutBody = assertThrows<Wafv2Exception> { deserialize(500, null) }
        // A 500 response with no body still throws, but no error code can be found.
        assertNull(withoutBody.errorCode)
    }
}
