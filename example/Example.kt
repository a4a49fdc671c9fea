/*
 * Builds an IP-set creation request and turns it into an HTTP request with the operation
 * serializer. It prints that request's method, path, Content-Type header and body text. It then
 * parses a JSON rule-group document and prints the object that comes back.
 */
import aws.sdk.kotlin.services.wafv2.model.CreateIpSetRequest
import aws.sdk.kotlin.services.wafv2.model.IpAddressVersion
import aws.sdk.kotlin.services.wafv2.model.Scope
import aws.sdk.kotlin.services.wafv2.model.Tag
import aws.sdk.kotlin.services.wafv2.transform.CreateIPSetOperationSerializer
import aws.sdk.kotlin.services.wafv2.transform.deserializeRuleGroupDocument
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking

/**
 * runBlocking runs main inside a coroutine, so the suspending body read below can be called from
 * plain startup code.
 */
fun main() = runBlocking {
    val input = CreateIpSetRequest {
        name = "office"
        scope = Scope.REGIONAL
        ipAddressVersion = IpAddressVersion.IPV4
        addresses = listOf("192.0.2.0/24")
        tags = listOf(Tag { key = "team"; value = "web" })
    }
    val request = CreateIPSetOperationSerializer().serialize(ExecutionContext(), input)
    println("${request.method} ${request.url.path}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    // The !! throws if readAll yields null. Otherwise the bytes are decoded as UTF-8 text for
    // printing.
    println(request.body.readAll()!!.decodeToString())

    val document = """
        {"Name":"example","Id":"a1b2","Capacity":50,"Rules":[{"Name":"block-bots","Priority":1,
         "Statement":{"RegexMatchStatement":{"RegexString":"bot","FieldToMatch":{"SingleHeader":{"Name":"user-agent"}},
         "TextTransformations":[{"Priority":0,"Type":"LOWERCASE"}]}},"Action":{"Count":{}}}]}
    """.trimIndent()
    println(deserializeRuleGroupDocument(JsonDeserializer(document.encodeToByteArray())))
}
