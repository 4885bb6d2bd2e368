/*
 * Builds an HTTP Basic Authorization header value by joining the credentials with a colon and
 * Base64-encoding the bytes in the given charset.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okio.ByteString.Companion.encode

object BasicAuth {
    @JvmStatic
    @JvmOverloads
    fun basic(username: String, password: String, charset: Charset = StandardCharsets.ISO_8859_1): String {
        val usernameAndPassword = "$username:$password"
        val encoded = usernameAndPassword.encode(charset).base64()
        return "Basic $encoded"
    }
}
