/*
 * Wraps one optional custom request handling value in an immutable object created only through its
 * nested Builder, either from scratch via the companion invoke or seeded from an existing instance
 * via copy. Equality, hashing and the printed form depend solely on that field.
 */
package aws.sdk.kotlin.services.wafv2.model

public class CountAction private constructor(builder: Builder) {
    /**
     * <p> Defines custom handling for the web request. </p>
     */
    public val customRequestHandling: CustomRequestHandling? = builder.customRequestHandling

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CountAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CountAction(")
        append("customRequestHandling=$customRequestHandling)")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, so all empty instances
        // share one hash.
        var result = customRequestHandling.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CountAction

        if (customRequestHandling != other.customRequestHandling) return false

        return true
    }

    /**
     * The builder starts from this instance's value, so an empty block yields an equal but
     * distinct object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CountAction = Builder(this).apply(block).build()

    public class Builder {
        public var customRequestHandling: CustomRequestHandling? = null

        public constructor()
        // PublishedApi lets the public inline copy reach this internal constructor.
        @PublishedApi
        internal constructor(x: CountAction) : this() {
            this.customRequestHandling = x.customRequestHandling
        }

        @PublishedApi
        internal fun build(): CountAction = CountAction(this)

        // Replaces any earlier value with a newly built one rather than merging into it.
        public inline fun customRequestHandling(block: CustomRequestHandling.Builder.() -> Unit) {
            this.customRequestHandling = CustomRequestHandling.invoke(block)
        }
    }
}
