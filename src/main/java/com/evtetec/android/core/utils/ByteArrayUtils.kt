@file:JvmName("ByteArrayUtils")

package com.evtetec.android.core.utils

import java.nio.ByteBuffer
import java.util.UUID

private const val UUID_SIZE = 16

/**
 * Converts UUID to byte array
 *
 * @return a non-null byte array
 */
fun UUID.getBytes(): ByteArray {

    // Holds two 8-byte longs, most significant first, in ByteBuffer's default big-endian order.
    val byteBuffer = ByteBuffer.allocate(UUID_SIZE)
    byteBuffer.putLong(mostSignificantBits)
    byteBuffer.putLong(leastSignificantBits)

    return byteBuffer.array()
}
