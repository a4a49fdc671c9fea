// Stand-in for the runtime's client package: only what this project calls.
package aws.smithy.kotlin.runtime.client

/** The context an operation runs in; the project's serializers only hand it on. */
class ExecutionContext
