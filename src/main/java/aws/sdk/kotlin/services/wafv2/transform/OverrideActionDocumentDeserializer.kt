/*
 * Reads one JSON object into an OverrideAction whose only kept member, Count, is parsed as a
 * nested CountAction; other members are skipped.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.OverrideAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOverrideActionDocument(deserializer: Deserializer): OverrideAction {
    val builder = OverrideAction.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Count"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Parsing here runs three levels deep, from OverrideAction to CountAction to
                // CustomRequestHandling, all on one deserializer, so each nested reader must
                // finish its object before control returns to this loop.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeCountActionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
