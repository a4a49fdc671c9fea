/*
 * Carries two optional Boolean flags and an optional metric name as an immutable value built
 * through its Builder. The companion invoke applies a block to an empty Builder, so unset settings
 * stay null rather than defaulting to false. copy loads the Builder from this instance before its
 * block runs. equals and hashCode cover all three settings in declaration order.
 */
package aws.sdk.kotlin.services.wafv2.model

public class VisibilityConfig private constructor(builder: Builder) {
    public val cloudWatchMetricsEnabled: Boolean? = builder.cloudWatchMetricsEnabled
    public val metricName: String? = builder.metricName
    public val sampledRequestsEnabled: Boolean? = builder.sampledRequestsEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VisibilityConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VisibilityConfig(")
        append("cloudWatchMetricsEnabled=$cloudWatchMetricsEnabled,")
        append("metricName=$metricName,")
        append("sampledRequestsEnabled=$sampledRequestsEnabled)")
    }

    override fun hashCode(): Int {
        // Folds the settings as (a * 31 + b) * 31 + c, with null counted as 0; for true, null,
        // false that is (1231 * 31 + 0) * 31 + 1237 = 1184228.
        var result = cloudWatchMetricsEnabled.hashCode()
        result = 31 * result + (metricName.hashCode())
        result = 31 * result + (sampledRequestsEnabled.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VisibilityConfig

        if (cloudWatchMetricsEnabled != other.cloudWatchMetricsEnabled) return false
        if (metricName != other.metricName) return false
        if (sampledRequestsEnabled != other.sampledRequestsEnabled) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): VisibilityConfig = Builder(this).apply(block).build()

    public class Builder {
        public var cloudWatchMetricsEnabled: Boolean? = null
        public var metricName: String? = null
        public var sampledRequestsEnabled: Boolean? = null

        public constructor()
        @PublishedApi
        internal constructor(x: VisibilityConfig) : this() {
            this.cloudWatchMetricsEnabled = x.cloudWatchMetricsEnabled
            this.metricName = x.metricName
            this.sampledRequestsEnabled = x.sampledRequestsEnabled
        }

        @PublishedApi
        internal fun build(): VisibilityConfig = VisibilityConfig(this)
    }
}
