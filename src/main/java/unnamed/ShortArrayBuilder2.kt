/*
 * Builds a UShortArray by appending values. The constructor seeds the buffer with existing data
 * and sets position just past it. append writes at position after a capacity check, and build
 * returns a copy cut to position.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
internal class ShortArrayBuilder2 @ExperimentalUnsignedTypes constructor(bufferWithData: UShortArray) :
    ArrayBuilder<UShortArray, UShort>() {
    private var buffer: UShortArray
    private var position: Int

    @OptIn(ExperimentalUnsignedTypes::class)
    internal fun append(s: UShort) {
        ensureCapacity()
        buffer[position++] = s
    }

    override fun build(): UShortArray {
        return buffer.copyOf(getPosition())
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity)
            // The buffer grows to at least double its old size: size 4 needing 5 becomes 8, and in
            // init size 3 needing 10 becomes 10.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
    }

    override fun getPosition(): Int {
        return position
    }

    init {
        buffer = bufferWithData
        position = bufferWithData.size
        ensureCapacity(10)
    }
}
