/*
 * Holds the five URL-safe Base64 parts of a JWE, in compact-serialization order.
 */
package unnamed

data class JWEObject(
    val header: UrlSafeBase64,
    val encryptedKey: UrlSafeBase64,
    val initializationVector: UrlSafeBase64,
    val cipherText: UrlSafeBase64,
    val authTag: UrlSafeBase64,
)
