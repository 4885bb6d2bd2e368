package unnamed

/**
 * What the ad form's Buy It Now switch shows: whether it is there at all, and whether it is on.
 */
data class BuyItNowUiModel(private val visible: Boolean, val buyItNowEnabled: Boolean) {
    fun isVisible(): Boolean = visible
}
