/*
 * Wraps the adapter as a position callback that forwards each promotion click to
 * onShippingPromotionClick.
 */
package nl.brisabex.android.features.search.adapter

private class ShippingPromotionClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.onShippingPromotionClick(position)
    }
}
