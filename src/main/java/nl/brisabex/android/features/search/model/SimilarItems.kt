/*
 * Holds an optional list of relevant items and an optional correlation id.
 */
package nl.brisabex.android.features.search.model

import com.evtetec.android.core.datamodel.RelevantItem

data class SimilarItems(val items: List<RelevantItem>? = null, val correlationId: String? = null)
