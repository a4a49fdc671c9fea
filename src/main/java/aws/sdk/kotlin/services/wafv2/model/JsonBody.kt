/*
 * Marker value with no fields, made through the nested Builder. Every instance prints as
 * JsonBody() and equals any other instance of this exact class.
 */
package aws.sdk.kotlin.services.wafv2.model

public class JsonBody private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): JsonBody = Builder().apply(block).build()
    }

    override fun toString(): String = "JsonBody()"

    /**
     * Uses the class hash so it agrees with equals, which treats every instance as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public inline fun copy(block: Builder.() -> Unit = {}): JsonBody = Builder(this).apply(block).build()

    public class Builder {
        public constructor()
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: JsonBody) : this()

        @PublishedApi
        internal fun build(): JsonBody = JsonBody(this)
    }
}
