/*
 * Sets fixed AWS JSON protocol fields for the CreateRegexPatternSet operation when the runtime
 * invokes it as a config function.
 */
package aws.sdk.kotlin.services.wafv2

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

// service-specific configuration for AWS JSON protocols
internal object CreateRegexPatternSetJsonProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "AWSWAF_20190729"
        // Each call assigns the same constants, so reinstalling is harmless.
        install.version = "1.1"
    }
}
