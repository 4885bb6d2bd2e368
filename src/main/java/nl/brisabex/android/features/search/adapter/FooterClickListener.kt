/*
 * Turns the adapter's onFooterClick into a no-argument callback, and each invocation forwards one
 * call.
 */
package nl.brisabex.android.features.search.adapter

/**
 * Footer click listener.
 */
private class FooterClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : () -> Unit {
    override fun invoke() {
        adapter.onFooterClick()
    }
}
