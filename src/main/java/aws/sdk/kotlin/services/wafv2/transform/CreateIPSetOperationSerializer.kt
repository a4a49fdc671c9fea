package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CreateIpSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Serializes HTTP requests for the CreateIPSet operation.
 * This class is responsible for converting the CreateIPSet operation request into the appropriate HTTP request format.
 * It sets the HTTP method to POST, configures the URL path to "/", and serializes the operation body.
 */
class CreateIPSetOperationSerializer : HttpSerialize<CreateIpSetRequest> {
    /**
     * Builds a POST to "/" whose JSON body carries only the request fields that are set.
     */
    override suspend fun serialize(context: ExecutionContext, input: CreateIpSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateIPSetOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only adds the JSON 1.1
            // media type when the header is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
