/*
 * Groups eight optional selector objects in one immutable value built through a nested Builder.
 * Nothing here checks how many are set, so any combination builds, including none. Each selector
 * can be assigned directly or created in place by a same-named Builder function that runs that
 * selector's companion invoke. copy hands the existing selector objects to the new Builder without
 * rebuilding them.
 */
package aws.sdk.kotlin.services.wafv2.model

public class FieldToMatch private constructor(builder: Builder) {
    public val allQueryArguments: AllQueryArguments? = builder.allQueryArguments
    public val body: Body? = builder.body
    public val jsonBody: JsonBody? = builder.jsonBody
    public val method: Method? = builder.method
    public val queryString: QueryString? = builder.queryString
    public val singleHeader: SingleHeader? = builder.singleHeader
    public val singleQueryArgument: SingleQueryArgument? = builder.singleQueryArgument
    public val uriPath: UriPath? = builder.uriPath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FieldToMatch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldToMatch(")
        append("allQueryArguments=$allQueryArguments,")
        append("body=$body,")
        append("jsonBody=$jsonBody,")
        append("method=$method,")
        append("queryString=$queryString,")
        append("singleHeader=$singleHeader,")
        append("singleQueryArgument=$singleQueryArgument,")
        append("uriPath=$uriPath)")
    }

    /**
     * Each field's hash is folded in declaration order as 31 * result + hash, with null as 0, and
     * Int overflow simply wraps. The shown marker selectors hash by class, so for them only
     * presence matters. An object holding just body differs from one holding just jsonBody,
     * because both the class hash and its place in the chain differ.
     */
    override fun hashCode(): Int {
        var result = allQueryArguments.hashCode()
        result = 31 * result + (body.hashCode())
        result = 31 * result + (jsonBody.hashCode())
        result = 31 * result + (method.hashCode())
        result = 31 * result + (queryString.hashCode())
        result = 31 * result + (singleHeader.hashCode())
        result = 31 * result + (singleQueryArgument.hashCode())
        result = 31 * result + (uriPath.hashCode())
        return result
    }

    /**
     * Compares field by field in the same order as hashCode and stops at the first mismatch.
     * Marker selectors such as Body compare equal whenever both sides hold one, so any two Body
     * values match in that slot.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldToMatch

        if (allQueryArguments != other.allQueryArguments) return false
        if (body != other.body) return false
        if (jsonBody != other.jsonBody) return false
        if (method != other.method) return false
        if (queryString != other.queryString) return false
        if (singleHeader != other.singleHeader) return false
        if (singleQueryArgument != other.singleQueryArgument) return false
        if (uriPath != other.uriPath) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): FieldToMatch = Builder(this).apply(block).build()

    public class Builder {
        public var allQueryArguments: AllQueryArguments? = null
        public var body: Body? = null
        public var jsonBody: JsonBody? = null
        public var method: Method? = null
        public var queryString: QueryString? = null
        public var singleHeader: SingleHeader? = null
        public var singleQueryArgument: SingleQueryArgument? = null
        public var uriPath: UriPath? = null

        public constructor()
        // Assigns the source's selector references as they are. The built copy therefore shares
        // those nested objects until the block replaces one.
        @PublishedApi
        internal constructor(x: FieldToMatch) : this() {
            this.allQueryArguments = x.allQueryArguments
            this.body = x.body
            this.jsonBody = x.jsonBody
            this.method = x.method
            this.queryString = x.queryString
            this.singleHeader = x.singleHeader
            this.singleQueryArgument = x.singleQueryArgument
            this.uriPath = x.uriPath
        }

        @PublishedApi
        internal fun build(): FieldToMatch = FieldToMatch(this)

        // Each of these functions builds one selector with its own companion invoke and overwrites
        // whatever that slot held. Calling body { } twice leaves a single Body, and calling it
        // after body = x replaces x.
        public inline fun allQueryArguments(block: AllQueryArguments.Builder.() -> Unit) {
            this.allQueryArguments = AllQueryArguments.invoke(block)
        }

        public inline fun body(block: Body.Builder.() -> Unit) {
            this.body = Body.invoke(block)
        }

        public inline fun jsonBody(block: JsonBody.Builder.() -> Unit) {
            this.jsonBody = JsonBody.invoke(block)
        }

        public inline fun method(block: Method.Builder.() -> Unit) {
            this.method = Method.invoke(block)
        }

        public inline fun queryString(block: QueryString.Builder.() -> Unit) {
            this.queryString = QueryString.invoke(block)
        }

        public inline fun singleHeader(block: SingleHeader.Builder.() -> Unit) {
            this.singleHeader = SingleHeader.invoke(block)
        }

        public inline fun singleQueryArgument(block: SingleQueryArgument.Builder.() -> Unit) {
            this.singleQueryArgument = SingleQueryArgument.invoke(block)
        }

        public inline fun uriPath(block: UriPath.Builder.() -> Unit) {
            this.uriPath = UriPath.invoke(block)
        }
    }
}
