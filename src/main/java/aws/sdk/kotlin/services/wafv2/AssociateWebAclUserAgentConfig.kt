/*
 * When invoked as a config function, it sets the user-agent middleware's static metadata to the
 * shared awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.wafv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

// static user-agent metadata for this service
internal object AssociateWebAclUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}
