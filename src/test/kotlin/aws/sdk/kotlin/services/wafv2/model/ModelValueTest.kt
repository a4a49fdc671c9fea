/*
 * Tests the value semantics of model types. Each case builds a value twice and expects equal
 * values and equal hash codes. It then applies a copy block and expects the copy to differ from
 * the original, to equal a value built with the change, and to leave the original unchanged.
 */
package aws.sdk.kotlin.services.wafv2.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class ModelValueTest {
    /**
     * build is called for each comparison, so two separately built values are compared rather than
     * one object with itself; copy runs with the first value as receiver.
     */
    private fun <T> assertValue(build: () -> T, copy: T.() -> T, expectedCopy: () -> T) {
        val value = build()
        assertEquals(build(), value)
        assertEquals(build().hashCode(), value.hashCode())
        val copied = value.copy()
        // A copy block that changes nothing would fail here, so each case must set some member to
        // a new value.
        assertNotEquals(value, copied)
        assertEquals(expectedCopy(), copied)
        // Rebuilding and comparing after the copy shows that copying did not alter the original.
        assertEquals(build(), value)
    }

    @Test
    fun valuesBuiltAlikeAreEqualAndCopiesChangeOnlyWhatTheySet() {
        assertValue(
            { Condition { actionCondition { action = "BLOCK" }; labelNameCondition { labelName = "l" } } },
            { copy { actionCondition { action = "COUNT" } } },
            { Condition { actionCondition { action = "COUNT" }; labelNameCondition { labelName = "l" } } },
        )
        assertValue({ CountAction {} }, { copy { customRequestHandling {} } }, { CountAction { customRequestHandling {} } })
        assertValue(
            { CreateIpSetRequest { name = "a"; scope = Scope.CLOUDFRONT; addresses = listOf("192.0.2.0/24"); tags = listOf(Tag { key = "k" }) } },
            { copy { ipAddressVersion = IpAddressVersion.IPV6 } },
            {
                CreateIpSetRequest {
                    name = "a"; scope = Scope.CLOUDFRONT; addresses = listOf("192.0.2.0/24"); tags = listOf(Tag { key = "k" })
                    ipAddressVersion = IpAddressVersion.IPV6
                }
            },
        )
        // Setting summary inside copy replaces the whole nested summary: name = "a" is not carried
        // over, so the expected response holds only id = "2".
        assertValue(
            { CreateIpSetResponse { summary { id = "1"; name = "a" } } },
            { copy { summary { id = "2" } } },
            { CreateIpSetResponse { summary { id = "2" } } },
        )
        assertValue({ Regex { regexString = "a+" } }, { copy { regexString = "b+" } }, { Regex { regexString = "b+" } })
        assertValue(
            { RegexMatchStatement { regexString = "a"; fieldToMatch { uriPath {} } } },
            { copy { textTransformations = listOf(TextTransformation { priority = 0; type = "NONE" }) } },
            {
                RegexMatchStatement {
                    regexString = "a"; fieldToMatch { uriPath {} }
                    textTransformations = listOf(TextTransformation { priority = 0; type = "NONE" })
                }
            },
        )
        assertValue(
            { RegexPatternSet { id = "1"; name = "set"; regularExpressionList = listOf(Regex { regexString = "a" }) } },
            { copy { description = "d" } },
            { RegexPatternSet { id = "1"; name = "set"; regularExpressionList = listOf(Regex { regexString = "a" }); description = "d" } },
        )
    }
}
