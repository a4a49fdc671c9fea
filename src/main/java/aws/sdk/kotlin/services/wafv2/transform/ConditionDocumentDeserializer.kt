/*
 * Reads one JSON object into a Condition, handing its ActionCondition and LabelNameCondition
 * members to their own document deserializers and skipping all others. Either, both or neither may
 * be present, and an absent one stays null.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.Condition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConditionDocument(deserializer: Deserializer): Condition {
    val builder = Condition.Builder()
    val ACTIONCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ActionCondition"))
    val LABELNAMECONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LabelNameCondition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONCONDITION_DESCRIPTOR)
        field(LABELNAMECONDITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it continues from the current
                // position and must consume the whole nested object before this loop asks for the
                // next member.
                ACTIONCONDITION_DESCRIPTOR.index -> builder.actionCondition = deserializeActionConditionDocument(deserializer)
                LABELNAMECONDITION_DESCRIPTOR.index -> builder.labelNameCondition = deserializeLabelNameConditionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
