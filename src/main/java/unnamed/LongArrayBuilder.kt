/*
 * Collects longs into a primitive array. It starts from the given array's contents with position
 * at its length and grows the buffer when needed. build returns a copy trimmed to position.
 */
package unnamed

/**
 * Builder for [LongArray] that avoids boxing.
 */
@ExperimentalApi
class LongArrayBuilder(bufferWithData: LongArray) : ArrayBuilder<LongArray>() {
    private var buffer: LongArray = bufferWithData
    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun build(): LongArray {
        return buffer.copyOf(position)
    }

    internal fun append(t: Long) {
        ensureCapacity()
        buffer[position++] = t
    }

    override fun ensureCapacity(newSize: Int) {
        if (buffer.size < newSize) {
            // Grows to at least double the current size: a buffer of 10 that needs 11 becomes 20.
            val newBuffer = LongArray(newSize.coerceAtLeast(buffer.size * 2))
            buffer.copyInto(newBuffer, 0, 0, buffer.size)
            buffer = newBuffer
        }
    }
}
