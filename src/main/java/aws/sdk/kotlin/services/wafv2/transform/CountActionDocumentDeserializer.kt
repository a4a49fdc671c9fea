/*
 * Reads one JSON object into a CountAction whose only kept member, CustomRequestHandling, is
 * parsed by deserializeCustomRequestHandlingDocument; other members are skipped.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.CountAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCountActionDocument(deserializer: Deserializer): CountAction {
    val builder = CountAction.Builder()
    val CUSTOMREQUESTHANDLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomRequestHandling"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMREQUESTHANDLING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // That nested call reads from the same deserializer and returns a
                // CustomRequestHandling built from an empty Builder, so a present member yields a
                // non-null but empty value, while a missing member leaves the field null.
                CUSTOMREQUESTHANDLING_DESCRIPTOR.index -> builder.customRequestHandling = deserializeCustomRequestHandlingDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
