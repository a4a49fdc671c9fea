/*
 * Pairs an optional arn string with an optional list of excluded rules as an immutable value,
 * created through the Builder by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.wafv2.model

public class RuleGroupReferenceStatement private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val excludedRules: List<ExcludedRule>? = builder.excludedRules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RuleGroupReferenceStatement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleGroupReferenceStatement(")
        append("arn=$arn,")
        append("excludedRules=$excludedRules)")
    }

    /**
     * An unset list hashes to 0 and an empty list to 1 under the list hash contract, so with arn
     * unset the results are 0 and 1; equals likewise treats null and an empty list as different.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (excludedRules.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleGroupReferenceStatement

        if (arn != other.arn) return false
        if (excludedRules != other.excludedRules) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RuleGroupReferenceStatement = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var excludedRules: List<ExcludedRule>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: RuleGroupReferenceStatement) : this() {
            // The excluded-rules list is shared with the source, not duplicated.
            this.arn = x.arn
            this.excludedRules = x.excludedRules
        }

        @PublishedApi
        internal fun build(): RuleGroupReferenceStatement = RuleGroupReferenceStatement(this)
    }
}
