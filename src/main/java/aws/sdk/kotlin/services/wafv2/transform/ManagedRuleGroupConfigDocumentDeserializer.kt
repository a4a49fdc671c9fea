/*
 * Reads one JSON object into a ManagedRuleGroupConfig by matching each key to a locally built
 * descriptor and storing its value on a builder, then builds it once the object ends. The nested
 * PasswordField and UsernameField objects are handed to their own document deserializers on the
 * same deserializer. Each of those consumes its whole sub-object before the loop asks for the next
 * key.
 */
package aws.sdk.kotlin.services.wafv2.transform

import aws.sdk.kotlin.services.wafv2.model.ManagedRuleGroupConfig
import aws.sdk.kotlin.services.wafv2.model.PayloadType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeManagedRuleGroupConfigDocument(deserializer: Deserializer): ManagedRuleGroupConfig {
    val builder = ManagedRuleGroupConfig.Builder()
    val LOGINPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LoginPath"))
    val PASSWORDFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PasswordField"))
    val PAYLOADTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PayloadType"))
    val USERNAMEFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UsernameField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGINPATH_DESCRIPTOR)
        field(PASSWORDFIELD_DESCRIPTOR)
        field(PAYLOADTYPE_DESCRIPTOR)
        field(USERNAMEFIELD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and leaves the loop. A key the descriptor
            // does not list is skipped along with its value, so unknown keys do not stop parsing.
            when (findNextFieldIndex()) {
                LOGINPATH_DESCRIPTOR.index -> builder.loginPath = deserializeString()
                PASSWORDFIELD_DESCRIPTOR.index -> builder.passwordField = deserializePasswordFieldDocument(deserializer)
                // The string is converted through PayloadType.fromValue instead of being kept as
                // plain text like LoginPath.
                PAYLOADTYPE_DESCRIPTOR.index -> builder.payloadType = deserializeString().let { PayloadType.fromValue(it) }
                USERNAMEFIELD_DESCRIPTOR.index -> builder.usernameField = deserializeUsernameFieldDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
