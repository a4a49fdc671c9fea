/*
 * Pairs an optional default KEEP or DROP behavior with an optional list of Filter objects in an
 * immutable value built through a nested Builder. Equality and hashing cover both fields, and the
 * list is compared element by element through Filter's own equals.
 */
package aws.sdk.kotlin.services.wafv2.model

public class LoggingFilter private constructor(builder: Builder) {
    public val defaultBehavior: FilterBehavior? = builder.defaultBehavior
    public val filters: List<Filter>? = builder.filters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LoggingFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LoggingFilter(")
        append("defaultBehavior=$defaultBehavior,")
        append("filters=$filters)")
    }

    override fun hashCode(): Int {
        // FilterBehavior is an enum, so its hash is identity-based and can differ between runs.
        // This combined hash should not be stored or compared across processes.
        var result = defaultBehavior.hashCode()
        result = 31 * result + (filters.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LoggingFilter

        if (defaultBehavior != other.defaultBehavior) return false
        if (filters != other.filters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LoggingFilter = Builder(this).apply(block).build()

    public class Builder {
        public var defaultBehavior: FilterBehavior? = null
        public var filters: List<Filter>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: LoggingFilter) : this() {
            this.defaultBehavior = x.defaultBehavior
            this.filters = x.filters
        }

        @PublishedApi
        internal fun build(): LoggingFilter = LoggingFilter(this)
    }
}
