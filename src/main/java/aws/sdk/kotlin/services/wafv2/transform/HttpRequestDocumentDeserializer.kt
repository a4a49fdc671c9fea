/*
 * Reads one JSON object describing an HTTP request into an HttpRequest. Five string members map
 * straight to builder fields, and Headers is read as a list whose elements go through
 * deserializeHttpHeaderDocument. Members can come in any order and unknown ones are skipped, so an
 * absent member leaves its field null.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.HttpHeader
import aws.sdk.kotlin.services.wafv2.model.HttpRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHttpRequestDocument(deserializer: Deserializer): HttpRequest {
    val builder = HttpRequest.Builder()
    val CLIENTIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientIP"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Country"))
    val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Headers"))
    // The JSON names are cased differently from the builder fields, ClientIP for clientIp and
    // HTTPVersion for httpVersion, so each descriptor name must match the wire name exactly.
    val HTTPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HTTPVersion"))
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Method"))
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("URI"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTIP_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(HEADERS_DESCRIPTOR)
        field(HTTPVERSION_DESCRIPTOR)
        field(METHOD_DESCRIPTOR)
        field(URI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLIENTIP_DESCRIPTOR.index -> builder.clientIp = deserializeString()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeString()
                HEADERS_DESCRIPTOR.index -> builder.headers = deserializer.deserializeList(HEADERS_DESCRIPTOR) {
                    // A new list is built for each Headers member, so if Headers appears twice
                    // only the second list is kept.
                    val col0 = mutableListOf<HttpHeader>()
                    while (hasNextElement()) {
                        // Null elements are consumed and left out, so a Headers array of [h1,
                        // null] yields one header.
                        val el0 = if (nextHasValue()) { deserializeHttpHeaderDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                HTTPVERSION_DESCRIPTOR.index -> builder.httpVersion = deserializeString()
                METHOD_DESCRIPTOR.index -> builder.method = deserializeString()
                URI_DESCRIPTOR.index -> builder.uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
