/*
 * Builds the HTTP request for creating an IP set. The serializer class sets a POST to path "/" and
 * takes its body from serializeCreateIPSetOperationBody. That function writes the request's
 * non-null fields into one JSON object and returns its bytes. The Content-Type header is added
 * only when none is set yet.
 */
@file:JvmName("CreateIPSetOperationSerializerKt")

package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CreateIpSetRequest
import aws.sdk.kotlin.services.wafv2.model.IpAddressVersion
import aws.sdk.kotlin.services.wafv2.model.Scope
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializes HTTP requests for the CreateIPSet operation.
 * This class is responsible for converting the CreateIPSet operation request into the appropriate HTTP request format.
 * It sets the HTTP method to POST, configures the URL path to "/", and serializes the operation body.
 */
class CreateIPSetOperationSerializer : HttpSerialize<CreateIpSetRequest> {
    /**
     * The context is not read here; it is only passed on to the body function.
     */
    override suspend fun serialize(context: ExecutionContext, input: CreateIpSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateIPSetOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateIPSetOperationBody(context: ExecutionContext, input: CreateIpSetRequest): ByteArray {
    val serializer = JsonSerializer()

    // These descriptors give each field its JSON key, and they are rebuilt on every call.
    val ADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Addresses"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val IPADDRESSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IPAddressVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Scope"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    // The object descriptor groups the six field descriptors into the struct that serializeStruct
    // writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESSES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IPADDRESSVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the JSON, while an empty list writes it as
        // "Addresses": [].
        if (input.addresses != null) {
            listField(ADDRESSES_DESCRIPTOR) {
                for (el0 in input.addresses) {
                    serializeString(el0)
                }
            }
        }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Enum fields such as the IP address version and scope are written as their value strings,
        // not as Kotlin names.
        input.ipAddressVersion?.let { field(IPADDRESSVERSION_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.scope?.let { field(SCOPE_DESCRIPTOR, it.value) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with serializeTagDocument, so it is written as a nested
                    // JSON object inside the Tags array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // The result holds only the keys that were set; with only the name "x" it is {"Name":"x"}.
    return serializer.toByteArray()
}
