/*
 * Packs a sequence of op, from, to triples into one flat IntArray, with no object per element. set
 * writes a triple, forEach reads the first count triples forward or backward, and copyOf grows or
 * shrinks the storage.
 */
package unnamed

// Each op is stored as three consecutive ints: op, from, to.
@JvmInline
value class OpArray private constructor(private val values: IntArray) {

    constructor(size: Int) : this(IntArray(size * ElementSize))

    val size: Int get() = values.size / ElementSize

    /**
     * A negative count does nothing. A count above size throws once the index runs past the array.
     */
    fun forEach(count: Int, reversed: Boolean = false, action: (op: Int, from: Int, to: Int) -> Unit) {
        if (count < 0) {
            return
        }
        if (reversed) {
            for (i in count - 1 downTo 0) {
                // Triple i starts at i * 3, so i = 2 reads values[6], values[7] and values[8].
                val j = i * ElementSize
                action(values[j], values[j + 1], values[j + 2])
            }
        } else {
            for (i in 0 until count) {
                val j = i * ElementSize
                action(values[j], values[j + 1], values[j + 2])
            }
        }
    }

    /**
     * Growing pads the new triples with zeros, and shrinking drops the trailing ones.
     */
    fun copyOf(newSize: Int) =
        OpArray(values.copyOf(newSize * ElementSize))

    operator fun set(index: Int, op: Int, from: Int, to: Int) {
        val j = index * ElementSize
        values[j] = op
        values[j + 1] = from
        values[j + 2] = to
    }

    private companion object {
        const val ElementSize = 3
    }
}
