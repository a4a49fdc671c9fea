/*
 * Lists the two scopes, each tied to its wire string value.
 */
package aws.sdk.kotlin.services.wafv2.model

public enum class Scope(public val value: String) {
    CLOUDFRONT("CLOUDFRONT"),
    REGIONAL("REGIONAL"),
}
