/*
 * Forwards each compare toggle, with its position and checked state unchanged, to the adapter's
 * onCompareClick.
 */
package nl.brisabex.android.features.search.adapter

/**
 * Compare toggle listener: (position, checked).
 */
private class CompareClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean) {
        adapter.onCompareClick(position, isChecked)
    }
}
