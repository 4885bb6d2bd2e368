package nl.brisabex.android.features.searchrefine.presentation

import nl.brisabex.android.activity.search.SearchSession
import nl.brisabex.android.datamodel.SearchNonAttributeEnum

/**
 * Callback interface defining the contract for observing clicks on items within the Search and Refine screen
 * that does not relate to a specific attribute value but has an effect on it anyway.
 */
fun interface OnItemNonAttributeClicked {
    /**
     * Called when an item in the Search and Refine screen is clicked.
     *
     * @param searchSession The [SearchSession] object associated with the item, providing information about the search context.
     * @param type The [SearchNonAttributeEnum] representing the type of item that an action can be performed on.
     */
    fun onClick(searchSession: SearchSession, type: SearchNonAttributeEnum)
}
