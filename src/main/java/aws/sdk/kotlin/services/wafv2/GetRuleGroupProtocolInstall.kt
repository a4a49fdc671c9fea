/*
 * Configures a given AwsJsonProtocol.Config by setting its service shape name and its JSON
 * protocol version to 1.1.
 */
package aws.sdk.kotlin.services.wafv2

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetRuleGroupProtocolInstall : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AWSWAF_20190729"
        install.version = "1.1"
    }
}
