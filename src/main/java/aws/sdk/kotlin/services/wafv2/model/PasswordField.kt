/*
 * Holds an optional identifier string as an immutable value. Instances come only from the Builder,
 * and two are equal exactly when their identifiers are equal, with both null counting as equal.
 */
package aws.sdk.kotlin.services.wafv2.model

public class PasswordField private constructor(builder: Builder) {
    public val identifier: String? = builder.identifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PasswordField = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PasswordField(")
        append("identifier=$identifier)")
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0, matching equals, which treats two null identifiers as
        // equal.
        var result = identifier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PasswordField

        if (identifier != other.identifier) return false

        return true
    }

    /**
     * Starts from this identifier, applies the block, and builds a separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PasswordField = Builder(this).apply(block).build()

    public class Builder {
        public var identifier: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: PasswordField) : this() {
            this.identifier = x.identifier
        }

        @PublishedApi
        internal fun build(): PasswordField = PasswordField(this)
    }
}
