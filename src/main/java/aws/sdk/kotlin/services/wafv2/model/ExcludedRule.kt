/*
 * Immutable holder for one optional name, built through a nested Builder with the companion invoke
 * or copy. The name alone decides equality, hash and printed form.
 */
package aws.sdk.kotlin.services.wafv2.model

public class ExcludedRule private constructor(builder: Builder) {
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExcludedRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExcludedRule(")
        append("name=$name)")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExcludedRule

        // Two instances are equal only when both are exactly this class and their names match,
        // which includes both being null.
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ExcludedRule = Builder(this).apply(block).build()

    public class Builder {
        public var name: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ExcludedRule) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ExcludedRule = ExcludedRule(this)
    }
}
