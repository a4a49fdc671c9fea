/*
 * Writes a LabelNameCondition as a JSON object with one member, LabelName, which
 * serializeConditionDocument uses as a nested value.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.LabelNameCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLabelNameConditionDocument(serializer: Serializer, input: LabelNameCondition) {
    val LABELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABELNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With labelName null no member is written, and the result is an empty object.
        input.labelName?.let { field(LABELNAME_DESCRIPTOR, it) }
    }
}
