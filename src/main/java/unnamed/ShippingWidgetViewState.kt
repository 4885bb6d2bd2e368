/*
 * Holds the shipping widget's display state, with GONE as a hidden state with empty texts.
 */
package unnamed

data class ShippingWidgetViewState(
    val isVisible: Boolean,
    val widgetTitle: String,
    val shippingMethodText: String,
    val shouldShowDiscoverabilityMessage: Boolean = true,
) {
    companion object {
        val GONE = ShippingWidgetViewState(false, "", "")
    }
}
