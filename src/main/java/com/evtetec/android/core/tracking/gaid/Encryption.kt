/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hex, or null when the platform has
 * no MD5.
 */
package com.evtetec.android.core.tracking.gaid

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Encryption {

    fun getMd5Hash(input: String): String? {
        return try {
            val md = MessageDigest.getInstance("MD5")

            val messageDigest = md.digest(input.toByteArray(Charsets.UTF_8))
            val md5 = StringBuilder()
            // OR-ing with 0x100 forces three hex digits, so byte 0x0A gives "10a" and substring
            // keeps "0a". The result is 32 characters.
            for (byte in messageDigest) {
                // two lowercase hex digits per byte, zero-padded
                md5.append(Integer.toHexString((byte.toInt() and 0xff) or 0x100).substring(1, 3))
            }

            md5.toString()
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
