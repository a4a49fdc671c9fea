/*
 * Describes one rule as an immutable value: a name, a priority, an action and an override action,
 * a statement, labels, and captcha and visibility settings. Every field is optional and build
 * performs no validation, so any combination, including none at all, yields an instance. A Builder
 * is filled either through its properties or through block helpers that each build a nested value
 * from that type's own Builder. copy starts the Builder from an existing rule, so a change
 * produces a new rule and leaves the original as it was. equals, hashCode and toString cover all
 * eight fields.
 */
package aws.sdk.kotlin.services.wafv2.model

public class Rule private constructor(builder: Builder) {
    public val action: RuleAction? = builder.action
    public val captchaConfig: CaptchaConfig? = builder.captchaConfig
    public val name: String? = builder.name
    public val overrideAction: OverrideAction? = builder.overrideAction
    public val priority: Int? = builder.priority
    public val ruleLabels: List<Label>? = builder.ruleLabels
    public val statement: Statement? = builder.statement
    public val visibilityConfig: VisibilityConfig? = builder.visibilityConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Rule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Rule(")
        append("action=$action,")
        append("captchaConfig=$captchaConfig,")
        append("name=$name,")
        append("overrideAction=$overrideAction,")
        append("priority=$priority,")
        append("ruleLabels=$ruleLabels,")
        append("statement=$statement,")
        append("visibilityConfig=$visibilityConfig)")
    }

    /**
     * Worked example: with only priority = 5 set, the steps give 0, 0, 0, 0 and 5, then 155, 4805
     * and 148955, because each later null field multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + (captchaConfig.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (overrideAction.hashCode())
        result = 31 * result + (priority.hashCode())
        result = 31 * result + (ruleLabels.hashCode())
        result = 31 * result + (statement.hashCode())
        result = 31 * result + (visibilityConfig.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Rule

        if (action != other.action) return false
        if (captchaConfig != other.captchaConfig) return false
        if (name != other.name) return false
        if (overrideAction != other.overrideAction) return false
        if (priority != other.priority) return false
        // List equality compares elements in order, so the same labels in a different order make
        // two rules unequal.
        if (ruleLabels != other.ruleLabels) return false
        if (statement != other.statement) return false
        if (visibilityConfig != other.visibilityConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Rule = Builder(this).apply(block).build()

    public class Builder {
        public var action: RuleAction? = null
        public var captchaConfig: CaptchaConfig? = null
        public var name: String? = null
        public var overrideAction: OverrideAction? = null
        public var priority: Int? = null
        public var ruleLabels: List<Label>? = null
        public var statement: Statement? = null
        public var visibilityConfig: VisibilityConfig? = null

        public constructor()
        // Assigns references only, so the new Builder and the source rule share the same
        // ruleLabels list object.
        @PublishedApi
        internal constructor(x: Rule) : this() {
            this.action = x.action
            this.captchaConfig = x.captchaConfig
            this.name = x.name
            this.overrideAction = x.overrideAction
            this.priority = x.priority
            this.ruleLabels = x.ruleLabels
            this.statement = x.statement
            this.visibilityConfig = x.visibilityConfig
        }

        @PublishedApi
        internal fun build(): Rule = Rule(this)

        // Each block helper builds its nested value from a fresh Builder and replaces the field,
        // so after two calls only the second result remains.
        public inline fun action(block: RuleAction.Builder.() -> Unit) {
            this.action = RuleAction.invoke(block)
        }

        public inline fun captchaConfig(block: CaptchaConfig.Builder.() -> Unit) {
            this.captchaConfig = CaptchaConfig.invoke(block)
        }

        public inline fun overrideAction(block: OverrideAction.Builder.() -> Unit) {
            this.overrideAction = OverrideAction.invoke(block)
        }

        public inline fun statement(block: Statement.Builder.() -> Unit) {
            this.statement = Statement.invoke(block)
        }

        public inline fun visibilityConfig(block: VisibilityConfig.Builder.() -> Unit) {
            this.visibilityConfig = VisibilityConfig.invoke(block)
        }
    }
}
