/*
 * Holds an immutable configuration of a login path, a payload type and password and username field
 * descriptors, created only through the nested Builder. Callers fill a Builder in a lambda, either
 * through the companion invoke or through copy, and build turns its current values into a new
 * instance. Later changes to that Builder do not reach an object already built. equals, hashCode
 * and toString all read the same four fields in the same order.
 */
package aws.sdk.kotlin.services.wafv2.model

public class ManagedRuleGroupConfig private constructor(builder: Builder) {
    public val loginPath: String? = builder.loginPath
    public val passwordField: PasswordField? = builder.passwordField
    public val payloadType: PayloadType? = builder.payloadType
    public val usernameField: UsernameField? = builder.usernameField

    public companion object {
        /**
         * Creates a fresh Builder, runs the block on it and builds, so any field the block leaves
         * alone stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ManagedRuleGroupConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ManagedRuleGroupConfig(")
        append("loginPath=$loginPath,")
        append("passwordField=$passwordField,")
        append("payloadType=$payloadType,")
        append("usernameField=$usernameField)")
    }

    /**
     * Each null field contributes 0 through the nullable hashCode extension, so a config with all
     * four fields unset hashes to 0.
     */
    override fun hashCode(): Int {
        var result = loginPath.hashCode()
        result = 31 * result + (passwordField.hashCode())
        result = 31 * result + (payloadType.hashCode())
        result = 31 * result + (usernameField.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedRuleGroupConfig

        if (loginPath != other.loginPath) return false
        if (passwordField != other.passwordField) return false
        if (payloadType != other.payloadType) return false
        if (usernameField != other.usernameField) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, lets the block override some of them, and
     * returns a new object while the receiver stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ManagedRuleGroupConfig = Builder(this).apply(block).build()

    public class Builder {
        public var loginPath: String? = null
        public var passwordField: PasswordField? = null
        public var payloadType: PayloadType? = null
        public var usernameField: UsernameField? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ManagedRuleGroupConfig) : this() {
            this.loginPath = x.loginPath
            this.passwordField = x.passwordField
            this.payloadType = x.payloadType
            this.usernameField = x.usernameField
        }

        @PublishedApi
        internal fun build(): ManagedRuleGroupConfig = ManagedRuleGroupConfig(this)

        // Replaces passwordField with a freshly built value, so an earlier value is discarded
        // rather than merged.
        public inline fun passwordField(block: PasswordField.Builder.() -> Unit) {
            this.passwordField = PasswordField.invoke(block)
        }

        public inline fun usernameField(block: UsernameField.Builder.() -> Unit) {
            this.usernameField = UsernameField.invoke(block)
        }
    }
}
