/*
 * Collects booleans in a growable array: the constructor seeds it with existing data and sets
 * position to that data's length, append writes at position, and build returns a trimmed copy.
 */
package unnamed

@InternalApi
class BooleanArrayBuilder(bufferWithData: BooleanArray): ArrayBuilder<BooleanArray>() {
    private var buffer: BooleanArray

    override var position: Int
        private set

    init {
        buffer = bufferWithData
        position = bufferWithData.size
        ensureCapacity(10)
    }

    override fun build(): BooleanArray {
        // Copies only the first position entries, so spare capacity never appears in the result.
        return buffer.copyOf(position)
    }

    override fun ensureCapacity(index: Int) {
        val buffer = buffer
        if (buffer.size < index) {
            // Grows to at least double the current length: a length-10 buffer asked for 11 becomes
            // length 20.
            this.buffer = buffer.copyOf(index.coerceAtLeast(buffer.size * 2))
        }
    }

    internal fun append(data: Boolean) {
        ensureCapacity()
        buffer[position++] = data
    }
}
