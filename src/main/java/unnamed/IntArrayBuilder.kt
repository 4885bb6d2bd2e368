package unnamed

/**
 * Implementation of [ArrayBuilder] based on primitive [IntArray] as underlying array.
 */
internal class IntArrayBuilder(bufferWithData: IntArray) : ArrayBuilder<IntArray>() {
  private var buffer: IntArray = bufferWithData

  /**
   * The array's existing elements count as data, so appends go after them.
   */
  override var position = bufferWithData.size
    private set

  init {
    @Suppress("DEPRECATION_ERROR")
    ensureCapacity(10)
  }

  /**
   * Returns a copy trimmed to position, so later appends do not change an array that was already
   * built.
   */
  override fun build(): IntArray = buffer.copyOf(position)

  /**
   * Add the specified [value] as the last element in this builder.
   */
  fun append(value: Int) {
    ensureCapacity()
    buffer[position++] = value
  }

  override fun ensureCapacity(minCapacity: Int) {
    if (buffer.size < minCapacity) {
      // Growth at least doubles the buffer. For example, a size of 10 needing 11 grows to 20.
      buffer = buffer.copyOf(minCapacity.coerceAtLeast(buffer.size * 2))
    }
  }
}
