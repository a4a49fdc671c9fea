package aws.sdk.kotlin.services.wafv2.model

public class CreateIpSetResponse private constructor(builder: Builder) {
    /**
     * <p> High-level information about an <data>IPSet</data>, returned by operations like create and list. This provides information like the ID, that you can use to retrieve and manage an <data>IPSet</data>, and the ARN, that you provide to the <data>IPSetReferenceStatement</data> to use the address set in a <data>Rule</data>. </p>
     */
    public val summary: IpSetSummary? = builder.summary

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateIpSetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateIpSetResponse(")
        append("summary=$summary)")
    }

    override fun hashCode(): Int {
        // An unset summary hashes to 0, which agrees with equals treating two unset summaries as
        // equal.
        var result = summary.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIpSetResponse

        if (summary != other.summary) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateIpSetResponse = Builder(this).apply(block).build()

    public class Builder {
        public var summary: IpSetSummary? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CreateIpSetResponse) : this() {
            // This seeds the builder with the current summary, so copy with an empty block returns
            // an instance equal to this one.
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): CreateIpSetResponse = CreateIpSetResponse(this)

        // Replaces the summary with a newly built one; fields of any summary set earlier are not
        // carried over.
        public inline fun summary(block: IpSetSummary.Builder.() -> Unit) {
            this.summary = IpSetSummary.invoke(block)
        }
    }
}
