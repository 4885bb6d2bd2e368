/*
 * Wraps the adapter as a position callback that forwards each dismiss to
 * onShippingPromotionDismissClick unchanged.
 */
package nl.brisabex.android.features.search.adapter

private class ShippingPromotionDismissClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.onShippingPromotionDismissClick(position)
    }
}
