/*
 * Wraps the adapter as a (position, checked) function that forwards compare toggles to
 * onCompareClick unchanged.
 */
package nl.brisabex.android.features.search.adapter

private class CompareToggleListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean) {
        adapter.onCompareClick(position, checked)
    }
}
