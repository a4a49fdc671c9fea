// Stand-in for the runtime's HTTP types: only what this project calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import java.util.TreeMap

enum class HttpMethod { GET, POST }

class HttpStatusCode(val value: Int)

/** True for a 2xx status. */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

abstract class HttpBody {
    object Empty : HttpBody()
}

/** The body's bytes, or null when there is no body. */
suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

/** Header names compare without regard to case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only when it is not already set. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
