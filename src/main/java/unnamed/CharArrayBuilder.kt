/*
 * Appends chars after the given data, growing the buffer; build copies out only the written part.
 */
package unnamed

@ExperimentalApi
internal class CharArrayBuilder(bufferWithData: CharArray) : ArrayBuilder<CharArray>() {

    private var buffer = bufferWithData

    override var position = bufferWithData.size
        private set

    init {
        // a small non-empty buffer
        ensureCapacity(10)
    }

    override fun build(): CharArray {
        return buffer.copyOf(position)
    }

    internal fun append(c: Char) {
        ensureCapacity()
        buffer[position++] = c
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Takes the larger of the need and double the size: 10 needing 11 becomes 20.
            buffer = buffer.copyOf(maxOf(requiredCapacity, 2 * buffer.size))
        }
    }
}
