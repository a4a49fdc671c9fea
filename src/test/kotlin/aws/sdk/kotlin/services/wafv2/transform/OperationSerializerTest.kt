/*
 * Runs operation serializers for CreateIPSet and DisassociateWebACL and inspects the HTTP requests
 * they build. Every request must be a POST to the root path with the JSON 1.1 content type. Its
 * body must match an exact JSON string.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CreateIpSetRequest
import aws.sdk.kotlin.services.wafv2.model.DisassociateWebAclRequest
import aws.sdk.kotlin.services.wafv2.model.IpAddressVersion
import aws.sdk.kotlin.services.wafv2.model.Scope
import aws.sdk.kotlin.services.wafv2.model.Tag
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OperationSerializerTest {
    /**
     * Holds the checks shared by every request. The body is read in full and decoded, so the
     * comparison covers member order and spacing.
     */
    private fun assertJsonPost(request: HttpRequestBuilder, body: String) = runBlocking {
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/", request.url.path)
        assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
        // readAll has a nullable result, and the !! turns an absent body into an exception instead
        // of a comparison.
        assertEquals(body, request.body.readAll()!!.decodeToString())
    }

    @Test
    fun createIpSetRequestBecomesAJsonPostOfTheSetMembers() = runBlocking {
        val input = CreateIpSetRequest {
            addresses = listOf("192.0.2.44/32", "198.51.100.0/24")
            ipAddressVersion = IpAddressVersion.IPV4
            scope = Scope.REGIONAL
            name = "office"
            tags = listOf(Tag { key = "team"; value = "web" }, Tag { key = "env"; value = "prod" })
        }
        assertJsonPost(
            CreateIPSetOperationSerializer().serialize(ExecutionContext(), input),
            """{"Addresses":["192.0.2.44/32","198.51.100.0/24"],"IPAddressVersion":"IPV4","Name":"office",""" +
                """"Scope":"REGIONAL","Tags":[{"Key":"team","Value":"web"},{"Key":"env","Value":"prod"}]}""",
        )
    }

    @Test
    fun createIpSetLeavesOutUnsetMembersButWritesAnEmptyAddressList() = runBlocking {
        // An empty list is still written as [], while every unset member, including name and
        // scope, is left out.
        val input = CreateIpSetRequest { addresses = emptyList() }
        assertJsonPost(CreateIPSetOperationSerializer().serialize(ExecutionContext(), input), """{"Addresses":[]}""")
    }

    @Test
    fun disassociateWebAclRequestBecomesAJsonPost() = runBlocking {
        val serializer = DisassociateWebACLOperationSerializer()
        val arn = "arn:aws:elasticloadbalancing:us-east-1:123456789012:loadbalancer/app/web/1"
        assertJsonPost(serializer.serialize(ExecutionContext(), DisassociateWebAclRequest { resourceArn = arn }), """{"ResourceArn":"$arn"}""")
        // With resourceArn unset, the body is just {}, still sent with the same method, path and
        // content type.
        assertJsonPost(serializer.serialize(ExecutionContext(), DisassociateWebAclRequest {}), "{}")
    }
}
