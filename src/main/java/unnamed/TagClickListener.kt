package unnamed

/**
 * Told that one of the Instant Match tags was tapped (not which one).
 */
interface TagClickListener {
    fun onTagClicked()
}
