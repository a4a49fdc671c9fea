package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CreateRegexPatternSetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializes HTTP responses for the CreateRegexPatternSet operation.
 * This class is responsible for converting the HTTP response returned by an AWS service into a
 * corresponding Kotlin response object for the CreateRegexPatternSet operation.
 * If the HTTP response indicates an error, this deserializer triggers the appropriate error-handling logic.
 * Otherwise, it builds a CreateRegexPatternSetResponse object from the HTTP response body (if present).
 */
class CreateRegexPatternSetOperationDeserializer : HttpDeserialize<CreateRegexPatternSetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateRegexPatternSetResponse {
        // Non-success statuses go to throwCreateRegexPatternSetError before any body is read.
        if (!response.status.isSuccess()) {
            throwCreateRegexPatternSetError(context, response)
        }
        val builder = CreateRegexPatternSetResponse.Builder()
        // When readAll returns null, nothing is deserialized and every builder field stays unset,
        // so an empty response is built.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateRegexPatternSetOperationBody(builder, payload)
        }
        return builder.build()
    }
}
