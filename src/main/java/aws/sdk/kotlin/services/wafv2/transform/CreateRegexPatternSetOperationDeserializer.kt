package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CreateRegexPatternSetResponse
import aws.sdk.kotlin.services.wafv2.model.Wafv2Exception
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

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

private fun deserializeCreateRegexPatternSetOperationBody(builder: CreateRegexPatternSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Summary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUMMARY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeRegexPatternSetSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Throws the service's error: its code comes from the X-Amzn-ErrorType header, else from the body's
 * __type, keeping the part after a '#' and before a ':'; its message is the body's message or Message.
 */
private suspend fun throwCreateRegexPatternSetError(context: ExecutionContext, response: HttpResponse): Nothing {
    var type: String? = null
    var message: String? = null
    val payload = response.body.readAll()
    if (payload != null && payload.isNotEmpty()) {
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val CAPITALISED_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TYPE_DESCRIPTOR)
            field(MESSAGE_DESCRIPTOR)
            field(CAPITALISED_MESSAGE_DESCRIPTOR)
        }
        JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    TYPE_DESCRIPTOR.index -> type = deserializeString()
                    MESSAGE_DESCRIPTOR.index, CAPITALISED_MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
    val code = (response.headers["X-Amzn-ErrorType"] ?: type)?.substringAfter('#')?.substringBefore(':')
    throw Wafv2Exception(code, message)
}
