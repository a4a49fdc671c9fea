/*
 * Holds an optional priority and an optional type string as an immutable value, created only
 * through the nested Builder. The companion invoke runs a configuration block on a fresh Builder.
 * copy first loads a Builder with this instance's values, so its block changes only what it
 * assigns. Equality and hashing cover both fields, so instances with the same values can stand in
 * for each other as map keys.
 */
package aws.sdk.kotlin.services.wafv2.model

public class TextTransformation private constructor(builder: Builder) {
    public val priority: Int? = builder.priority
    public val type: String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TextTransformation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TextTransformation(")
        append("priority=$priority,")
        append("type=$type)")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so an instance with both fields unset hashes to 31 * 0 + 0 =
        // 0.
        var result = priority.hashCode()
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TextTransformation

        if (priority != other.priority) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TextTransformation = Builder(this).apply(block).build()

    public class Builder {
        public var priority: Int? = null
        public var type: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: TextTransformation) : this() {
            this.priority = x.priority
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): TextTransformation = TextTransformation(this)
    }
}
