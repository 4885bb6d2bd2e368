package unnamed

/**
 * y defaults to zero, so horizontal-only callers may pass just x.
 */
@Immutable
sealed interface Draggable {
    /**
     * Should dispatch drag delta to a specific element
     */
    fun dragTo(x: Float, y: Float = 0f)
}
