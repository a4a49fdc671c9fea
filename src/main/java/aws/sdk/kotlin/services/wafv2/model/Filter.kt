/*
 * Combines an optional KEEP or DROP behavior, an optional list of Condition values and an optional
 * requirement string. The result is an immutable object made through a nested Builder. equals and
 * hashCode cover all three fields, and the list is compared by its own equals.
 */
package aws.sdk.kotlin.services.wafv2.model

public class Filter private constructor(builder: Builder) {
    public val behavior: FilterBehavior? = builder.behavior
    /**
     * Kept as the same List reference the Builder held; no copy is made here.
     */
    public val conditions: List<Condition>? = builder.conditions
    public val requirement: String? = builder.requirement

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Filter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Filter(")
        append("behavior=$behavior,")
        append("conditions=$conditions,")
        append("requirement=$requirement)")
    }

    /**
     * The list contributes its content-based List hash, so equal lists in the same order hash
     * alike. A null list contributes 0 while an empty list contributes 1, and the two also compare
     * unequal.
     */
    override fun hashCode(): Int {
        var result = behavior.hashCode()
        result = 31 * result + (conditions.hashCode())
        result = 31 * result + (requirement.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Filter

        if (behavior != other.behavior) return false
        if (conditions != other.conditions) return false
        if (requirement != other.requirement) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Filter = Builder(this).apply(block).build()

    public class Builder {
        public var behavior: FilterBehavior? = null
        public var conditions: List<Condition>? = null
        public var requirement: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: Filter) : this() {
            this.behavior = x.behavior
            this.conditions = x.conditions
            this.requirement = x.requirement
        }

        @PublishedApi
        internal fun build(): Filter = Filter(this)
    }
}
