/*
 * Builds a growable UByteArray. Appending starts after the supplied data, one byte at a time, and
 * build returns a copy cut to position.
 */
package unnamed

@ExperimentalApi
@ExperimentalUnsignedTypes
@ExperimentalSerializationApi
internal class ByteArrayBuilder internal constructor(
    bufferWithData: UByteArray
) : ArrayBuilder<UByteArray>() {
    private var buffer: UByteArray = bufferWithData
    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(value: UByte) {
        ensureCapacity()
        buffer[position++] = value
    }

    internal override fun build(): UByteArray = buffer.copyOf(position)

    internal override fun ensureCapacity(requested: Int) {
        if (buffer.size < requested) {
            // Grows to the larger of requested and double the current size. For example, size 4
            // with a request of 5 becomes 8.
            val newSize = requested.coerceAtLeast(buffer.size * 2)
            buffer = buffer.copyOf(newSize)
        }
    }
}
