/*
 * Converts the response to JsonAds, wrapping each item's listing in an incomplete AdProxy tagged
 * with the response's correlation id; histograms and flags pass through.
 */
package nl.brisabex.android.features.search.model

import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.capi.json.Histograms
import nl.brisabex.android.capi.json.JsonAds
import com.evtetec.android.core.datamodel.AdProxy

@StabilityInferred(parameters = 0)
data class FlexibleSearchResponse @JvmOverloads constructor(
    val items: List<SearchResultItem>? = null,
    val searchHistograms: Histograms? = null,
    val bigViewAllowed: Boolean? = null,
    val correlationId: String? = null,
    val hasErrors: Boolean? = false,
) {
    fun toJsonAds(): JsonAds {
        // Local copy shadows AdProxy's correlationId inside apply, so the response's id is the one
        // assigned.
        val correlationId = correlationId
        return JsonAds(
            ad = items?.map {
               // Items without a listing are dropped; null items yields a null ad list.
               val item = it.listing?.let { it1 -> AdProxy(it1) }
                 item?.apply {
                     setComplete(false)
                     this.correlationId = correlationId
                 }
            }?.filterNotNull(),
            histograms = searchHistograms,
            bigViewAllowed = bigViewAllowed,
            hasErrors = hasErrors,
        )
    }
}
