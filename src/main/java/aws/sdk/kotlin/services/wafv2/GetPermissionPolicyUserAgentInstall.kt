/*
 * Sets the static metadata of a given UserAgent.Config to awsUserAgentMetadata, the value each
 * user-agent installer here assigns.
 */
package aws.sdk.kotlin.services.wafv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetPermissionPolicyUserAgentInstall : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}
