package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.datamodel.RelevantItem

/**
 * Equality includes correlationId, so the same item with another id differs.
 */
data class SimilarItem(val item: RelevantItem, val correlationId: String?) : SearchRecyclerItem()
