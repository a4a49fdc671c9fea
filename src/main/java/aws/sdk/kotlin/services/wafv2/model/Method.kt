/*
 * Represents a marker with no fields: build creates an empty instance, copy ignores its source,
 * and every instance equals every other, so hashCode comes from the class alone to stay consistent
 * with equals.
 */
package aws.sdk.kotlin.services.wafv2.model

public class Method private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Method = Builder().apply(block).build()
    }

    override fun toString(): String = "Method()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): Method = Builder(this).apply(block).build()

    public class Builder {
        public constructor()
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: Method) : this()

        @PublishedApi
        internal fun build(): Method = Method(this)
    }
}
