/*
 * Maps KEEP and DROP to constants. fromValue matches case-sensitively and throws
 * NoSuchElementException for any other string.
 */
package aws.sdk.kotlin.services.wafv2.model

public enum class FilterBehavior(public val value: String) {
    KEEP("KEEP"),
    DROP("DROP");

    public companion object {
        public fun fromValue(str: String): FilterBehavior = entries.first { it.value == str }
    }
}
