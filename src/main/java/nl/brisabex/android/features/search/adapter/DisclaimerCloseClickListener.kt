package nl.brisabex.android.features.search.adapter

/**
 * Click listener that closes the disclaimer card.
 */
private class DisclaimerCloseClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : () -> Unit {
    /**
     * Takes no arguments, so the adapter call carries no position for the card.
     */
    override fun invoke() {
        adapter.onDisclaimerCloseClick()
    }
}
