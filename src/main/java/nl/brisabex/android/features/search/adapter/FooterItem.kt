/*
 * Full-width footer row. Equality covers the saved-search flag, the count and the car-search flag.
 */
package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.features.search.model.FullRowItem

data class FooterItem(
        val isSavedSearch: Boolean,
        val listingCount: Int,
        val isCarSearch: Boolean
) : SearchRecyclerItem(), FullRowItem
