/*
 * Keeps one price-suggestion response, keyed by the title and l2Id of the last put. A later put
 * replaces all three fields at once.
 */
package com.evtetec.android.feature.syi

import nl.brisabex.android.capi.json.SimilarAdsResponse

class PriceSuggestionsCache {

    private var title: String? = null
    private var l2Id: Int? = null
    private var suggestions: SimilarAdsResponse? = null

    fun get(title: String?, l2Id: Int): SimilarAdsResponse? {
        // Null and empty titles count as equal. Before any put, l2Id is null and never equals the
        // Int argument, so get returns null.
        return if (this.title.orEmpty() == title.orEmpty() && this.l2Id == l2Id) {
            return suggestions
        } else {
            null
        }
    }

    fun put(title: String?, l2Id: Int, suggestions: SimilarAdsResponse?) {
        this.title = title
        this.l2Id = l2Id
        this.suggestions = suggestions
    }
}
