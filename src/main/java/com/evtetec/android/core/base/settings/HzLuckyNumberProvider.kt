/*
 * Supplies a random Long. When LuckyNumberStore has none, it draws a fresh number from
 * SecureRandom and stores it, and later reads return the stored value.
 */
package com.evtetec.android.core.base.settings

import android.content.Context

import java.nio.ByteBuffer
import java.security.SecureRandom
import unnamed.LuckyNumberSource

class HzLuckyNumberProvider(
    context: Context
) : LuckyNumberSource {
    private val store = LuckyNumberStore(context)

    override fun getLuckyNumber(): Long {
        val luckyNumber = store.read()
        return luckyNumber ?: generateLuckyNumber().also { number -> store.write(number) }
    }

    private fun generateLuckyNumber(): Long {
        // Long.SIZE 64 divided by Byte.SIZE 8 gives 8 bytes. ByteBuffer reads them big-endian, so
        // the whole Long range, negatives included, is possible.
        val bytes = ByteArray(java.lang.Long.SIZE / java.lang.Byte.SIZE).also { array ->
            SecureRandom().nextBytes(array)
        }

        return ByteBuffer.wrap(bytes).long
    }
}
