/*
 * Immutable pair of optional content text and content type, created via the nested Builder. Both
 * fields take part in equals, hashCode and toString. copy starts a Builder from an existing
 * instance so a block can change either field.
 */
package aws.sdk.kotlin.services.wafv2.model

public class CustomResponseBody private constructor(builder: Builder) {
    public val content: String? = builder.content
    public val contentType: String? = builder.contentType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CustomResponseBody = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomResponseBody(")
        append("content=$content,")
        append("contentType=$contentType)")
    }

    /**
     * Folds content first, then contentType, with multiplier 31 and null as 0. Content "a" with a
     * null type gives 31 * 97 + 0 = 3007, while the same string as type alone gives 97.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + (contentType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomResponseBody

        if (content != other.content) return false
        if (contentType != other.contentType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CustomResponseBody = Builder(this).apply(block).build()

    public class Builder {
        public var content: String? = null
        public var contentType: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: CustomResponseBody) : this() {
            this.content = x.content
            this.contentType = x.contentType
        }

        // @PublishedApi lets the inline companion invoke and copy call this internal build.
        @PublishedApi
        internal fun build(): CustomResponseBody = CustomResponseBody(this)
    }
}
