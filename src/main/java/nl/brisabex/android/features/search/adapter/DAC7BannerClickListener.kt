/*
 * Turns the adapter's onDAC7BannerClick into a stateless no-argument callback that forwards every
 * call.
 */
package nl.brisabex.android.features.search.adapter

/**
 * DAC7 banner click listener.
 */
private class DAC7BannerClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : () -> Unit {
    override fun invoke() {
        adapter.onDAC7BannerClick()
    }
}
