/*
 * Snapshot for the list: the adapter items plus the count of selected items.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

data class ViewState(
    val items: List<AdapterItemWithLayoutId>,
    val amountOfSelectedItems: Int
)
