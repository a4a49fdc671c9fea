/*
 * Two payload formats with wire strings; fromValue matches exactly and throws
 * NoSuchElementException on unknown input.
 */
package aws.sdk.kotlin.services.wafv2.model

public enum class PayloadType(public val value: String) {
    JSON("JSON"),
    FORM_ENCODED("FORM_ENCODED");

    public companion object {
        public fun fromValue(str: String): PayloadType = entries.first { it.value == str }
    }
}
