/*
 * Reads one JSON object into a CustomResponseBody, taking Content and ContentType as strings and
 * skipping unknown members.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CustomResponseBody
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomResponseBodyDocument(deserializer: Deserializer): CustomResponseBody {
    val builder = CustomResponseBody.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Content"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The two strings are stored independently, so Content can be set while
                // ContentType stays null, and nothing here checks that they agree.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                // Members may appear in any order; the loop matches each one by descriptor index
                // and stops at the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
