/*
 * Carries five optional strings describing a regex pattern set as an immutable value. Instances
 * are made by running a block on a Builder and calling build, either from empty values through the
 * companion invoke or from an existing summary through copy. equals compares all five fields,
 * hashCode folds them in declaration order, and toString prints every one.
 */
package aws.sdk.kotlin.services.wafv2.model

public class RegexPatternSetSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val lockToken: String? = builder.lockToken
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegexPatternSetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegexPatternSetSummary(")
        append("arn=$arn,")
        append("description=$description,")
        append("id=$id,")
        append("lockToken=$lockToken,")
        append("name=$name)")
    }

    /**
     * Folds the fields with multiplier 31, starting from arn; if only name is set, the result is
     * just name's hash, because every earlier null term is 0.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (description.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (lockToken.hashCode())
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegexPatternSetSummary

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (lockToken != other.lockToken) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Fields the block does not touch keep this summary's values, so copy { name = null } clears
     * only the name.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegexPatternSetSummary = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null
        public var description: String? = null
        public var id: String? = null
        public var lockToken: String? = null
        public var name: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: RegexPatternSetSummary) : this() {
            this.arn = x.arn
            this.description = x.description
            this.id = x.id
            this.lockToken = x.lockToken
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): RegexPatternSetSummary = RegexPatternSetSummary(this)
    }
}
