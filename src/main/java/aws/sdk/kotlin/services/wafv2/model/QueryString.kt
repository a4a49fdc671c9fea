/*
 * Models a marker value with no fields: the Builder carries no state, copy ignores its source, and
 * any two instances are equal, so hashCode uses the class hash and gives every instance the same
 * hash.
 */
package aws.sdk.kotlin.services.wafv2.model

public class QueryString private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): QueryString = Builder().apply(block).build()
    }

    override fun toString(): String = "QueryString()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): QueryString = Builder(this).apply(block).build()

    public class Builder {
        public constructor()
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: QueryString) : this()

        @PublishedApi
        internal fun build(): QueryString = QueryString(this)
    }
}
