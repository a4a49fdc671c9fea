package aws.sdk.kotlin.services.wafv2.model

/**
 * A single regular expression. This is used in a [RegexPatternSet].
 *  * You can check the syntax for Go regular expressions on many regular expression validation web sites, such as the https://golang.org/pkg/regexp/syntax/ (external website).
 * 
 *  * Rule statements that search for patterns always operate on a single component of the web request. For example, a rule statement can search only the query string or only the HTTP method. Rule statements can't search multiple components in a single statement.
 * 
 *  When you feed a request into AWS WAF for inspection, AWS WAF first parses the request into its separate component parts, such as the querystring . Each rule statement then inspects only the one component that it's configured for. AWS WAF doesn't reassemble the request to make it available as a single continuous string for inspection against a regular expression.
 */
class Regex private constructor(builder: Builder) {
    /**
     *  The string representing the regular expression.
     */
    val regexString: String? = builder.regexString

    /**
     * Lets callers write Regex { regexString = "..." }. Any field the block leaves unset stays
     * null, because build performs no checks.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit): Regex = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Regex(")
        append("regexString=$regexString")
        append(")")
    }

    override fun hashCode(): Int {
        // A null regexString hashes to 0, which keeps this consistent with equals, where two nulls
        // count as equal.
        val result = regexString?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance never equals an object of any other
        // class.
        if (other == null || this::class != other::class) return false

        other as Regex

        if (regexString != other.regexString) return false

        return true
    }

    /**
     * Builder(this) and build() carry PublishedApi because this public inline function is expanded
     * into callers outside the module.
     */
    inline fun copy(block: Builder.() -> Unit = {}): Regex = Builder(this).apply(block).build()

    class Builder {
        var regexString: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: Regex) : this() {
            regexString = x.regexString
        }

        @PublishedApi
        internal fun build(): Regex = Regex(this)
    }
}
