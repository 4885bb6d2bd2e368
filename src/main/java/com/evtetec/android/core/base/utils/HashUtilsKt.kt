/*
 * Hashes a string's bytes with a named MessageDigest algorithm and renders the digest as lowercase
 * hex. It is exposed as sha1 and sha256.
 */
@file:JvmName("HashUtilsKt")

package com.evtetec.android.core.base.utils

import java.security.MessageDigest

private fun hashString(type: String, input: String): String {
    val bytes = MessageDigest.getInstance(type).digest(input.toByteArray())
    val result = StringBuilder(bytes.size * 2)

    bytes.forEach {
        val i = it.toInt()
        // Masking after the shift removes the sign bits of negative bytes. For example, byte -1
        // becomes "ff".
        result.append("0123456789abcdef"[i shr 4 and 0x0f])
        result.append("0123456789abcdef"[i and 0x0f])
    }

    return result.toString()
}

fun String.sha1(): String = hashString("SHA-1", this)

fun String.sha256(): String = hashString("SHA-256", this)
