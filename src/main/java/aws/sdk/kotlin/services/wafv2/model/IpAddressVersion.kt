/*
 * Two address-family constants, each carrying its string form in value.
 */
package aws.sdk.kotlin.services.wafv2.model

public enum class IpAddressVersion(public val value: String) {
    IPV4("IPV4"),
    IPV6("IPV6"),
}
