/*
 * Immutable snapshot of six optional request attributes, including a list of HttpHeader values,
 * assembled through a nested Builder. Equality compares every field in turn, the header list by
 * element and order. Hashing folds the same fields in the same order, so equal objects hash alike.
 * copy starts a Builder from the current values and shares the header list reference, and a block
 * then overrides chosen fields before build.
 */
package aws.sdk.kotlin.services.wafv2.model

public class HttpRequest private constructor(builder: Builder) {
    public val clientIp: String? = builder.clientIp
    public val country: String? = builder.country
    /**
     * Header order matters for equals and hashCode because List equality is positional. The same
     * headers in another order give an unequal object.
     */
    public val headers: List<HttpHeader>? = builder.headers
    public val httpVersion: String? = builder.httpVersion
    public val method: String? = builder.method
    public val uri: String? = builder.uri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HttpRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpRequest(")
        append("clientIp=$clientIp,")
        append("country=$country,")
        append("headers=$headers,")
        append("httpVersion=$httpVersion,")
        append("method=$method,")
        append("uri=$uri)")
    }

    /**
     * With every field null the result is 0. Each 31 * result step may overflow and wrap, which
     * Int arithmetic allows without error.
     */
    override fun hashCode(): Int {
        var result = clientIp.hashCode()
        result = 31 * result + (country.hashCode())
        result = 31 * result + (headers.hashCode())
        result = 31 * result + (httpVersion.hashCode())
        result = 31 * result + (method.hashCode())
        result = 31 * result + (uri.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpRequest

        if (clientIp != other.clientIp) return false
        if (country != other.country) return false
        if (headers != other.headers) return false
        if (httpVersion != other.httpVersion) return false
        if (method != other.method) return false
        if (uri != other.uri) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): HttpRequest = Builder(this).apply(block).build()

    public class Builder {
        public var clientIp: String? = null
        public var country: String? = null
        public var headers: List<HttpHeader>? = null
        public var httpVersion: String? = null
        public var method: String? = null
        public var uri: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: HttpRequest) : this() {
            this.clientIp = x.clientIp
            this.country = x.country
            this.headers = x.headers
            this.httpVersion = x.httpVersion
            this.method = x.method
            this.uri = x.uri
        }

        @PublishedApi
        internal fun build(): HttpRequest = HttpRequest(this)
    }
}
