/*
 * Reads a FieldToMatch from a JSON object. Each of the eight known member names is mapped to a
 * struct descriptor. As the object is walked, each matching member is handed to its own document
 * deserializer, which reads the nested object and returns a model that is stored on the builder.
 * Members missing from the input stay unset on the builder.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.FieldToMatch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFieldToMatchDocument(deserializer: Deserializer): FieldToMatch {
    val builder = FieldToMatch.Builder()
    val ALLQUERYARGUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AllQueryArguments"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Body"))
    val JSONBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JsonBody"))
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Method"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QueryString"))
    val SINGLEHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SingleHeader"))
    val SINGLEQUERYARGUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SingleQueryArgument"))
    val URIPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UriPath"))
    // Registering the fields here is what lets findNextFieldIndex map a JSON key to the index of
    // one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLQUERYARGUMENTS_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(JSONBODY_DESCRIPTOR)
        field(METHOD_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(SINGLEHEADER_DESCRIPTOR)
        field(SINGLEQUERYARGUMENT_DESCRIPTOR)
        field(URIPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested readers take the outer deserializer, not this struct's iterator. Each
                // one consumes the whole member value before the loop asks for the next field.
                ALLQUERYARGUMENTS_DESCRIPTOR.index -> builder.allQueryArguments = deserializeAllQueryArgumentsDocument(deserializer)
                BODY_DESCRIPTOR.index -> builder.body = deserializeBodyDocument(deserializer)
                JSONBODY_DESCRIPTOR.index -> builder.jsonBody = deserializeJsonBodyDocument(deserializer)
                METHOD_DESCRIPTOR.index -> builder.method = deserializeMethodDocument(deserializer)
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeQueryStringDocument(deserializer)
                SINGLEHEADER_DESCRIPTOR.index -> builder.singleHeader = deserializeSingleHeaderDocument(deserializer)
                SINGLEQUERYARGUMENT_DESCRIPTOR.index -> builder.singleQueryArgument = deserializeSingleQueryArgumentDocument(deserializer)
                URIPATH_DESCRIPTOR.index -> builder.uriPath = deserializeUriPathDocument(deserializer)
                // The loop ends at the close of the object. Member names that match none of the
                // descriptors fall to skipValue, so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
