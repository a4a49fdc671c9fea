/*
 * Describes a rule group as an immutable value: identifiers, a capacity, label lists, custom
 * response bodies keyed by string, its rules and a visibility setting. A Builder collects the
 * values, starting from nothing through the companion invoke or from an existing group through
 * copy. build hands the Builder to the private constructor, which reads each field once and keeps
 * the collections by reference without copying them. Only visibilityConfig has a block helper, so
 * the lists and the map are set by assigning ready-made collections. equals, hashCode and toString
 * each cover all eleven fields in declaration order.
 */
package aws.sdk.kotlin.services.wafv2.model

public class RuleGroup private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val availableLabels: List<LabelSummary>? = builder.availableLabels
    public val capacity: Long? = builder.capacity
    public val consumedLabels: List<LabelSummary>? = builder.consumedLabels
    public val customResponseBodies: Map<String, CustomResponseBody>? = builder.customResponseBodies
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val labelNamespace: String? = builder.labelNamespace
    public val name: String? = builder.name
    public val rules: List<Rule>? = builder.rules
    public val visibilityConfig: VisibilityConfig? = builder.visibilityConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RuleGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleGroup(")
        append("arn=$arn,")
        append("availableLabels=$availableLabels,")
        append("capacity=$capacity,")
        append("consumedLabels=$consumedLabels,")
        append("customResponseBodies=$customResponseBodies,")
        append("description=$description,")
        append("id=$id,")
        append("labelNamespace=$labelNamespace,")
        append("name=$name,")
        append("rules=$rules,")
        append("visibilityConfig=$visibilityConfig)")
    }

    /**
     * The first field's hash ends up multiplied by 31 to the tenth power, far beyond the Int
     * range, so the arithmetic wraps around silently, which is expected for hashing.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (availableLabels.hashCode())
        // A Long hashes by folding its high and low 32 bits together, so a capacity of 100
        // contributes 100.
        result = 31 * result + (capacity.hashCode())
        result = 31 * result + (consumedLabels.hashCode())
        result = 31 * result + (customResponseBodies.hashCode())
        result = 31 * result + (description.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (labelNamespace.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (rules.hashCode())
        result = 31 * result + (visibilityConfig.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleGroup

        if (arn != other.arn) return false
        if (availableLabels != other.availableLabels) return false
        if (capacity != other.capacity) return false
        if (consumedLabels != other.consumedLabels) return false
        // Map equality ignores entry order but needs the same keys mapped to equal bodies, while
        // the list fields must also match in order.
        if (customResponseBodies != other.customResponseBodies) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (labelNamespace != other.labelNamespace) return false
        if (name != other.name) return false
        if (rules != other.rules) return false
        if (visibilityConfig != other.visibilityConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RuleGroup = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var availableLabels: List<LabelSummary>? = null
        public var capacity: Long? = null
        public var consumedLabels: List<LabelSummary>? = null
        public var customResponseBodies: Map<String, CustomResponseBody>? = null
        public var description: String? = null
        public var id: String? = null
        public var labelNamespace: String? = null
        public var name: String? = null
        public var rules: List<Rule>? = null
        public var visibilityConfig: VisibilityConfig? = null

        public constructor()
        // Copies references only, so a group made by copy shares its rules, label lists and body
        // map with the source unless the block assigns new ones.
        @PublishedApi
        internal constructor(x: RuleGroup) : this() {
            this.arn = x.arn
            this.availableLabels = x.availableLabels
            this.capacity = x.capacity
            this.consumedLabels = x.consumedLabels
            this.customResponseBodies = x.customResponseBodies
            this.description = x.description
            this.id = x.id
            this.labelNamespace = x.labelNamespace
            this.name = x.name
            this.rules = x.rules
            this.visibilityConfig = x.visibilityConfig
        }

        @PublishedApi
        internal fun build(): RuleGroup = RuleGroup(this)

        // Builds a new visibility setting from the block and replaces any previous one.
        public inline fun visibilityConfig(block: VisibilityConfig.Builder.() -> Unit) {
            this.visibilityConfig = VisibilityConfig.invoke(block)
        }
    }
}
