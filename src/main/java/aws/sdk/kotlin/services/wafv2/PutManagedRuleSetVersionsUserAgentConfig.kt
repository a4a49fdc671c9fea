/*
 * Installs the package-level awsUserAgentMetadata as static user-agent metadata whenever this
 * function object is invoked.
 */
package aws.sdk.kotlin.services.wafv2

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutManagedRuleSetVersionsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata
    }
}
