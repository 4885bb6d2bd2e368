/*
 * Holds bytes as URL-safe Base64 text, encoded once and returned by `toString`.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class UrlSafeBase64(bytes: ByteArray) {
    /**
     * Encoded here, so later changes to the array never alter the text.
     */
    val value: String = Base64.UrlSafe.encode(bytes)
    override fun toString(): String = value
}
