/*
 * Configures AWS JSON protocol by setting the service shape name and version 1.1 on invocation.
 */
package aws.sdk.kotlin.services.wafv2

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object UpdateIpSetProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AWSWAF_20190729"
        install.version = "1.1"
    }
}
