/*
 * Immutable record of an optional failure reason, response code and solve timestamp, set through a
 * nested Builder. Equality, hashing and the text form all cover the three fields in the same
 * order. copy lets a caller change some fields of an existing instance while keeping the rest.
 */
package aws.sdk.kotlin.services.wafv2.model

public class CaptchaResponse private constructor(builder: Builder) {
    public val failureReason: String? = builder.failureReason
    public val responseCode: Int? = builder.responseCode
    public val solveTimestamp: Long? = builder.solveTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CaptchaResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CaptchaResponse(")
        append("failureReason=$failureReason,")
        append("responseCode=$responseCode,")
        append("solveTimestamp=$solveTimestamp)")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0. With only
     * responseCode = 200 set, the result goes 0, then 200, then 31 * 200 + 0 = 6200.
     */
    override fun hashCode(): Int {
        var result = failureReason.hashCode()
        result = 31 * result + (responseCode.hashCode())
        result = 31 * result + (solveTimestamp.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CaptchaResponse

        if (failureReason != other.failureReason) return false
        if (responseCode != other.responseCode) return false
        if (solveTimestamp != other.solveTimestamp) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CaptchaResponse = Builder(this).apply(block).build()

    public class Builder {
        public var failureReason: String? = null
        public var responseCode: Int? = null
        public var solveTimestamp: Long? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CaptchaResponse) : this() {
            this.failureReason = x.failureReason
            this.responseCode = x.responseCode
            this.solveTimestamp = x.solveTimestamp
        }

        // @PublishedApi lets the inline companion invoke and copy reach this internal build from
        // caller code.
        @PublishedApi
        internal fun build(): CaptchaResponse = CaptchaResponse(this)
    }
}
