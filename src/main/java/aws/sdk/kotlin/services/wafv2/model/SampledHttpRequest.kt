/*
 * Records one sampled web request as an immutable value: the action taken, the captcha result,
 * labels, the request itself, inserted headers, the response code, a rule name, a timestamp and a
 * weight. It is assembled in a Builder, which starts empty through the companion invoke or is
 * seeded from an existing sample through copy. build passes the Builder to the private
 * constructor, which reads every field once. Nested captcha and request values can be built in
 * place through block helpers, while the lists, the timestamp and the numbers are assigned
 * directly. equals, hashCode and toString cover all nine fields.
 */
package aws.sdk.kotlin.services.wafv2.model

import aws.smithy.kotlin.runtime.time.Instant

public class SampledHttpRequest private constructor(builder: Builder) {
    public val action: String? = builder.action
    public val captchaResponse: CaptchaResponse? = builder.captchaResponse
    public val labels: List<Label>? = builder.labels
    public val request: HttpRequest? = builder.request
    public val requestHeadersInserted: List<HttpHeader>? = builder.requestHeadersInserted
    /**
     * Nullable Int: unset and 0 are distinct values for equals, but an unset code hashes the same
     * as 0.
     */
    public val responseCodeSent: Int? = builder.responseCodeSent
    public val ruleNameWithinRuleGroup: String? = builder.ruleNameWithinRuleGroup
    public val timestamp: Instant? = builder.timestamp
    public val weight: Long? = builder.weight

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SampledHttpRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SampledHttpRequest(")
        append("action=$action,")
        append("captchaResponse=$captchaResponse,")
        append("labels=$labels,")
        append("request=$request,")
        append("requestHeadersInserted=$requestHeadersInserted,")
        append("responseCodeSent=$responseCodeSent,")
        append("ruleNameWithinRuleGroup=$ruleNameWithinRuleGroup,")
        append("timestamp=$timestamp,")
        append("weight=$weight)")
    }

    /**
     * Worked example: with only responseCodeSent = 403 set, the fold reaches 403 at that step, and
     * three later null fields scale it to 403 × 29791 = 12005773.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + (captchaResponse.hashCode())
        result = 31 * result + (labels.hashCode())
        result = 31 * result + (request.hashCode())
        result = 31 * result + (requestHeadersInserted.hashCode())
        result = 31 * result + (responseCodeSent.hashCode())
        result = 31 * result + (ruleNameWithinRuleGroup.hashCode())
        result = 31 * result + (timestamp.hashCode())
        result = 31 * result + (weight.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SampledHttpRequest

        if (action != other.action) return false
        if (captchaResponse != other.captchaResponse) return false
        if (labels != other.labels) return false
        if (request != other.request) return false
        if (requestHeadersInserted != other.requestHeadersInserted) return false
        if (responseCodeSent != other.responseCodeSent) return false
        if (ruleNameWithinRuleGroup != other.ruleNameWithinRuleGroup) return false
        if (timestamp != other.timestamp) return false
        // Fields are compared in declaration order and the first mismatch returns false, so later
        // fields are not read.
        if (weight != other.weight) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SampledHttpRequest = Builder(this).apply(block).build()

    public class Builder {
        public var action: String? = null
        public var captchaResponse: CaptchaResponse? = null
        public var labels: List<Label>? = null
        public var request: HttpRequest? = null
        public var requestHeadersInserted: List<HttpHeader>? = null
        public var responseCodeSent: Int? = null
        public var ruleNameWithinRuleGroup: String? = null
        public var timestamp: Instant? = null
        public var weight: Long? = null

        public constructor()
        // Used by copy; it assigns each field, so the lists and nested objects are shared with the
        // source sample.
        @PublishedApi
        internal constructor(x: SampledHttpRequest) : this() {
            this.action = x.action
            this.captchaResponse = x.captchaResponse
            this.labels = x.labels
            this.request = x.request
            this.requestHeadersInserted = x.requestHeadersInserted
            this.responseCodeSent = x.responseCodeSent
            this.ruleNameWithinRuleGroup = x.ruleNameWithinRuleGroup
            this.timestamp = x.timestamp
            this.weight = x.weight
        }

        @PublishedApi
        internal fun build(): SampledHttpRequest = SampledHttpRequest(this)

        // Each helper builds a nested value from a fresh Builder and overwrites the field, so
        // fields set by an earlier call are not carried over.
        public inline fun captchaResponse(block: CaptchaResponse.Builder.() -> Unit) {
            this.captchaResponse = CaptchaResponse.invoke(block)
        }

        public inline fun request(block: HttpRequest.Builder.() -> Unit) {
            this.request = HttpRequest.invoke(block)
        }
    }
}
