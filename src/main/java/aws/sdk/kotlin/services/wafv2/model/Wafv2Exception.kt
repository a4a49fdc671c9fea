package aws.sdk.kotlin.services.wafv2.model

/**
 * An error that the service returned: [errorCode] is its error type, such as
 * "WAFDuplicateItemException", and the message is the one the service sent.
 */
public class Wafv2Exception(public val errorCode: String?, message: String?) : RuntimeException(message)
