package aws.sdk.kotlin.services.wafv2.model

/**
 * A rule statement used to search web request components for a match against a single regular expression.
 */
class RegexMatchStatement private constructor(builder: Builder) {
    /**
     *  The part of the web request that you want AWS WAF to search. For more information, see [FieldToMatch].
     */
    val fieldToMatch: FieldToMatch? = builder.fieldToMatch

    /**
     *  The string representing the regular expression.
     */
    val regexString: String? = builder.regexString

    /**
     *  Text transformations eliminate some of the unusual formatting that attackers use in web
     *  requests in an effort to bypass AWS WAF. If you specify a transformation, AWS WAF performs the
     *  transformation on [fieldToMatch] before inspecting a request for a match.
     */
    val textTransformations: List<TextTransformation>? = builder.textTransformations

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RegexMatchStatement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegexMatchStatement(")
        append("fieldToMatch=$fieldToMatch,")
        append("regexString=$regexString,")
        append("textTransformations=$textTransformations")
        append(")")
    }

    /**
     * Combines the same three fields that equals compares, so equal statements hash alike. With
     * only regexString set to a string hashing to h, the result is 31 * (31 * 0 + h) + 0 = 31h.
     * With every field null it is 0.
     */
    override fun hashCode(): Int {
        var result = fieldToMatch?.hashCode() ?: 0
        result = 31 * result + (regexString?.hashCode() ?: 0)
        result = 31 * result + (textTransformations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegexMatchStatement

        if (fieldToMatch != other.fieldToMatch) return false
        if (regexString != other.regexString) return false
        // List equality goes element by element in order, so the same transformations in a
        // different order make the statements unequal.
        if (textTransformations != other.textTransformations) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): RegexMatchStatement = Builder(this).apply(block).build()

    class Builder {
        var fieldToMatch: FieldToMatch? = null
        var regexString: String? = null
        var textTransformations: List<TextTransformation>? = null

        constructor()

        @PublishedApi
        internal constructor(x: RegexMatchStatement) : this() {
            fieldToMatch = x.fieldToMatch
            regexString = x.regexString
            textTransformations = x.textTransformations
        }

        @PublishedApi
        internal fun build(): RegexMatchStatement = RegexMatchStatement(this)

        /**
         * Replaces any earlier fieldToMatch with one built from the block, rather than editing the
         * existing value.
         */
        fun fieldToMatch(block: FieldToMatch.Builder.() -> Unit) {
            fieldToMatch = FieldToMatch.invoke(block)
        }
    }
}
