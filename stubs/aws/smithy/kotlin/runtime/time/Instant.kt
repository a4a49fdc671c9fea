// Stand-in for the runtime's Instant: only what this project calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

data class Instant(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    companion object {
        /** Reads seconds since the epoch with an optional fraction, such as "1617896453.123". */
        fun fromEpochSeconds(ts: String): Instant {
            val value = BigDecimal(ts)
            val seconds = value.setScale(0, RoundingMode.FLOOR)
            return Instant(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toInt())
        }
    }
}
