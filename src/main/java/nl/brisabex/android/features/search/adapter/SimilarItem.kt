/*
 * Search list entry for one RelevantItem, with an optional correlation id.
 */
package nl.brisabex.android.features.search.adapter

import com.evtetec.android.core.datamodel.RelevantItem

data class SimilarItem(val item: RelevantItem, val correlationId: String?) : SearchRecyclerItem()
