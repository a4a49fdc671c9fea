/*
 * Immutable name and value pair of optional strings, built through a nested Builder. Both fields
 * take part in equality, hashing and the printed form. copy edits selected fields of an existing
 * header.
 */
package aws.sdk.kotlin.services.wafv2.model

public class HttpHeader private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HttpHeader = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpHeader(")
        append("name=$name,")
        append("value=$value)")
    }

    override fun hashCode(): Int {
        // Name is folded first. A header with name "a" and a null value hashes to 31 * 97 = 3007,
        // while a null name with value "a" hashes to 97.
        var result = name.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpHeader

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): HttpHeader = Builder(this).apply(block).build()

    public class Builder {
        public var name: String? = null
        public var value: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: HttpHeader) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): HttpHeader = HttpHeader(this)
    }
}
