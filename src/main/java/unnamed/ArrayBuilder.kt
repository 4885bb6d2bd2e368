/*
 * Abstract contract for a growable array builder: position, capacity growth, then build.
 */
package unnamed

@PublishedApi
internal abstract class ArrayBuilder<Array> {
    internal abstract val position: Int

    internal abstract fun build(): Array

    internal abstract fun ensureCapacity(capacity: Int = position + 1)
}
