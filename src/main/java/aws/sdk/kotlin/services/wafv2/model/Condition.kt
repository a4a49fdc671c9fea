package aws.sdk.kotlin.services.wafv2.model

/**
 * Immutable: each property is read once from the builder at construction, so changing the builder
 * afterwards does not affect an instance it already built.
 */
public class Condition private constructor(builder: Builder) {
    /**
     * <p> A single action condition. This is the action setting that a log record must contain in order to meet the condition. This is the action that WAF applied to the web request. </p>
     */
    public val actionCondition: ActionCondition? = builder.actionCondition

    /**
     * <p> A single label name condition. This is the fully qualified label name that a log record must contain in order to meet the condition. Fully qualified labels have a prefix, optional namespaces, and label name. The prefix identifies the rule group or web ACL context of the rule that added the label. </p>
     */
    public val labelNameCondition: LabelNameCondition? = builder.labelNameCondition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Condition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Condition(")
        append("actionCondition=$actionCondition,")
        append("labelNameCondition=$labelNameCondition)")
    }

    override fun hashCode(): Int {
        // A null property's hashCode() is 0, so an instance with neither condition set hashes to
        // 31 * 0 + 0 = 0.
        var result = actionCondition.hashCode()
        result = 31 * result + (labelNameCondition.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Condition

        if (actionCondition != other.actionCondition) return false
        if (labelNameCondition != other.labelNameCondition) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Condition = Builder(this).apply(block).build()

    public class Builder {
        public var actionCondition: ActionCondition? = null
        public var labelNameCondition: LabelNameCondition? = null

        public constructor()
        @PublishedApi
        internal constructor(x: Condition) : this() {
            this.actionCondition = x.actionCondition
            this.labelNameCondition = x.labelNameCondition
        }

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        // Builds a whole new value and replaces any action condition already set; nothing is
        // merged into the old one.
        public inline fun actionCondition(block: ActionCondition.Builder.() -> Unit) {
            this.actionCondition = ActionCondition.invoke(block)
        }
        public inline fun labelNameCondition(block: LabelNameCondition.Builder.() -> Unit) {
            this.labelNameCondition = LabelNameCondition.invoke(block)
        }
    }
}
