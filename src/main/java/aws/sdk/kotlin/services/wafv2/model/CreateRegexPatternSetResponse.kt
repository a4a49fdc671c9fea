/*
 * Holds one optional RegexPatternSetSummary, built through a nested Builder. Equality, hashing and
 * toString defer to that summary's own implementations. copy seeds a Builder from an instance so a
 * block can replace the summary.
 */
package aws.sdk.kotlin.services.wafv2.model

public class CreateRegexPatternSetResponse private constructor(builder: Builder) {
    public val summary: RegexPatternSetSummary? = builder.summary

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateRegexPatternSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRegexPatternSetResponse(")
        append("summary=$summary)")
    }

    override fun hashCode(): Int {
        // A missing summary hashes to 0.
        var result = summary.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRegexPatternSetResponse

        if (summary != other.summary) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateRegexPatternSetResponse = Builder(this).apply(block).build()

    public class Builder {
        public var summary: RegexPatternSetSummary? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CreateRegexPatternSetResponse) : this() {
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): CreateRegexPatternSetResponse = CreateRegexPatternSetResponse(this)

        // Builds the nested summary in place through RegexPatternSetSummary's companion invoke,
        // replacing any summary set earlier. This lets callers write summary { ... } without
        // naming the type.
        public inline fun summary(block: RegexPatternSetSummary.Builder.() -> Unit) {
            this.summary = RegexPatternSetSummary.invoke(block)
        }
    }
}
