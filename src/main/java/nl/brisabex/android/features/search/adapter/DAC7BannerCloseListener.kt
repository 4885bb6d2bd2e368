/*
 * Turns the adapter's onDAC7BannerClose into a stateless no-argument callback that forwards each
 * call.
 */
package nl.brisabex.android.features.search.adapter

private class DAC7BannerCloseListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : () -> Unit {
    override fun invoke() {
        adapter.onDAC7BannerClose()
    }
}
