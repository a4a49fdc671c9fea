/*
 * Wraps an optional count action as an immutable value. The Builder is the only way to create one,
 * and copy reuses it to derive a changed instance.
 */
package aws.sdk.kotlin.services.wafv2.model

public class RuleAction private constructor(builder: Builder) {
    public val count: CountAction? = builder.count

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RuleAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleAction(")
        append("count=$count)")
    }

    override fun hashCode(): Int {
        var result = count.hashCode()
        return result
    }

    /**
     * Two actions are equal when their count values are equal or both unset; the class check
     * rejects other types, including an OverrideAction that holds the same count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleAction

        if (count != other.count) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RuleAction = Builder(this).apply(block).build()

    public class Builder {
        public var count: CountAction? = null

        public constructor()
        @PublishedApi
        internal constructor(x: RuleAction) : this() {
            this.count = x.count
        }

        @PublishedApi
        internal fun build(): RuleAction = RuleAction(this)

        // Builds a fresh count value and drops any earlier one.
        public inline fun count(block: CountAction.Builder.() -> Unit) {
            this.count = CountAction.invoke(block)
        }
    }
}
