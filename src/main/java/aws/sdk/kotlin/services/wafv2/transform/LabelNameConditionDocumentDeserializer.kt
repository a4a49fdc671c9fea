/*
 * Reads one JSON object into a LabelNameCondition, keeping its LabelName string; the Condition
 * deserializer calls it with the shared deserializer for a LabelNameCondition member.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.LabelNameCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLabelNameConditionDocument(deserializer: Deserializer): LabelNameCondition {
    val builder = LabelNameCondition.Builder()
    val LABELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Any member other than LabelName is consumed by skipValue, so extra keys in the
                // input do not stop parsing.
                LABELNAME_DESCRIPTOR.index -> builder.labelName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
