package nl.brisabex.android.features.search.model

import nl.brisabex.android.features.search.adapter.SearchRecyclerItem

/**
 * Represents the state of the search results page (SRP) view.
 *
 * @property spanCount number of horizontal spans
 * @property currentItems data to be rendered
 */
data class SrpListState(val spanCount: Int, val currentItems: List<SearchRecyclerItem>)
