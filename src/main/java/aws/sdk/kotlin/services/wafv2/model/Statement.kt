/*
 * Holds up to two nested statements, a regex match and a reference to a rule group, as an
 * immutable value. Both are optional, and build neither requires one nor forbids setting both. The
 * Builder takes each one either as a finished object or through a block helper that builds it in
 * place, and copy seeds the Builder from an existing statement.
 */
package aws.sdk.kotlin.services.wafv2.model

public class Statement private constructor(builder: Builder) {
    public val regexMatchStatement: RegexMatchStatement? = builder.regexMatchStatement
    public val ruleGroupReferenceStatement: RuleGroupReferenceStatement? = builder.ruleGroupReferenceStatement

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Statement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Statement(")
        append("regexMatchStatement=$regexMatchStatement,")
        append("ruleGroupReferenceStatement=$ruleGroupReferenceStatement)")
    }

    override fun hashCode(): Int {
        // If both are unset the hash is 0; with only the second set the result equals that
        // statement's own hash, since 31 times 0 is 0.
        var result = regexMatchStatement.hashCode()
        result = 31 * result + (ruleGroupReferenceStatement.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Statement

        if (regexMatchStatement != other.regexMatchStatement) return false
        if (ruleGroupReferenceStatement != other.ruleGroupReferenceStatement) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Statement = Builder(this).apply(block).build()

    public class Builder {
        public var regexMatchStatement: RegexMatchStatement? = null
        public var ruleGroupReferenceStatement: RuleGroupReferenceStatement? = null

        public constructor()
        @PublishedApi
        internal constructor(x: Statement) : this() {
            this.regexMatchStatement = x.regexMatchStatement
            this.ruleGroupReferenceStatement = x.ruleGroupReferenceStatement
        }

        @PublishedApi
        internal fun build(): Statement = Statement(this)

        // This helper is not inline, so the block is passed as a function object; the outcome is
        // still a freshly built value that replaces any earlier one.
        public fun regexMatchStatement(block: RegexMatchStatement.Builder.() -> Unit) {
            this.regexMatchStatement = RegexMatchStatement.invoke(block)
        }

        public inline fun ruleGroupReferenceStatement(block: RuleGroupReferenceStatement.Builder.() -> Unit) {
            this.ruleGroupReferenceStatement = RuleGroupReferenceStatement.invoke(block)
        }
    }
}
