/*
 * Serialisable price suggestion; ads defaults to an empty list but may be set to null.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

import nl.brisabex.android.capi.json.SimilarAdsResponse

class SuggestedPriceRange(
    var noPriceContent: Content? = null,
    var priceRange: PriceRange? = null,
    var ads: List<SimilarAdsResponse.Ad>? = emptyList()
) : Serializable
