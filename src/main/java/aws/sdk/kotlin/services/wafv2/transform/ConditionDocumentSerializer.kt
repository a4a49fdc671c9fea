/*
 * Writes a Condition as a JSON object, nesting ActionCondition and LabelNameCondition through
 * their own serializers and leaving out whichever is null.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.Condition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConditionDocument(serializer: Serializer, input: Condition) {
    val ACTIONCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ActionCondition"))
    val LABELNAMECONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LabelNameCondition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONCONDITION_DESCRIPTOR)
        field(LABELNAMECONDITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // asSdkSerializable wraps the value together with serializeActionConditionDocument, which
        // writes the nested object. ActionCondition is written before LabelNameCondition, the same
        // order as the descriptor.
        input.actionCondition?.let { field(ACTIONCONDITION_DESCRIPTOR, asSdkSerializable(it, ::serializeActionConditionDocument)) }
        input.labelNameCondition?.let { field(LABELNAMECONDITION_DESCRIPTOR, asSdkSerializable(it, ::serializeLabelNameConditionDocument)) }
    }
}
