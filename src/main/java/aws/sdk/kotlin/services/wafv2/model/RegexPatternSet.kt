package aws.sdk.kotlin.services.wafv2.model

/**
 * A set of regular expressions to use in a web request match rule.
 *  You can check the syntax for Go regular expressions on many regular expression validation web sites, such as the https://golang.org/pkg/regexp/syntax/ (external website).
 * 
 *  * Rule statements that search for patterns always operate on a single component of the web request. For example, a rule statement can search only the query string or only the HTTP method. Rule statements can't search multiple components in a single statement.
 * 
 *  When you feed a request into AWS WAF for inspection, AWS WAF first parses the request into its separate component parts, such as the querystring . Each rule statement then inspects only the one component that it's configured for. AWS WAF doesn't reassemble the request to make it available as a single continuous string for inspection against a regular expression.
 */
class RegexPatternSet private constructor(builder: Builder) {
    /**
     *  The Amazon Resource Name (ARN) of the entity.
     */
    val arn: String? = builder.arn

    /**
     *  A description of the set that helps with identification.
     */
    val description: String? = builder.description

    /**
     *  A unique identifier for the set. This ID is returned in the responses to create and list commands. You use this ID to do things like get, update, and delete a set, and you use it to reference the set in a rule statement. 
     */
    val id: String? = builder.id

    /**
     *  The name of the set. You cannot change the name after you create the set.
     */
    val name: String? = builder.name

    /**
     *  The regular expression patterns that you want AWS WAF to search for in web requests.
     */
    val regularExpressionList: List<Regex>? = builder.regularExpressionList

    companion object {
        /**
         * Every field starts null in a fresh Builder, and build performs no checks. A set may
         * therefore be built with no id, name or patterns at all.
         */
        operator fun invoke(block: Builder.() -> Unit): RegexPatternSet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegexPatternSet(")
        append("arn=$arn,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("regularExpressionList=$regularExpressionList")
        append(")")
    }

    /**
     * Hashes the same five fields that equals compares, in the same order. A null field adds 0
     * before the next multiply by 31, so with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (regularExpressionList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegexPatternSet

        // Two sets with the same id but a different description or pattern list are unequal,
        // because identity is not based on id alone.
        if (arn != other.arn) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // Compares the lists element by element through Regex.equals, so the same patterns in
        // another order count as different.
        if (regularExpressionList != other.regularExpressionList) return false

        return true
    }

    /**
     * The copy shares the source's regularExpressionList instance. Assigning a new list in the
     * block leaves the source untouched.
     */
    inline fun copy(block: Builder.() -> Unit = {}): RegexPatternSet = Builder(this).apply(block).build()

    class Builder {
        var arn: String? = null
        var description: String? = null
        var id: String? = null
        var name: String? = null
        var regularExpressionList: List<Regex>? = null

        constructor()

        @PublishedApi
        internal constructor(x: RegexPatternSet) : this() {
            arn = x.arn
            description = x.description
            id = x.id
            name = x.name
            regularExpressionList = x.regularExpressionList
        }

        @PublishedApi
        internal fun build(): RegexPatternSet =
            RegexPatternSet(this)
    }
}
