@file:JvmName("ByteArrayUtils")

package nl.brisabex.android.utils

import java.nio.ByteBuffer
import java.util.UUID

/**
 * Extension function to convert a UUID to a ByteArray.
 * The size of a UUID (128 / 8) = 16 bytes are allocated into a ByteArray.
 */
fun UUID.getBytes(): ByteArray {
    val byteBuffer = ByteBuffer.allocate(UUID_SIZE)
    // ByteBuffer is big-endian by default, so the most significant half comes first.
    byteBuffer.putLong(this.mostSignificantBits)
    byteBuffer.putLong(this.leastSignificantBits)
    return byteBuffer.array()
}

/**
 * (64 / 8) * 2 = 16 bytes, room for two longs.
 */
private const val UUID_SIZE = (java.lang.Long.SIZE / java.lang.Byte.SIZE) * 2
