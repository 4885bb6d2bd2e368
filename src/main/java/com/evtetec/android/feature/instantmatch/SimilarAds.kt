package com.evtetec.android.feature.instantmatch

import java.io.Serializable
import nl.brisabex.android.capi.json.SimilarAdsResponse

/**
 * Similar ads
 */
class SimilarAds(
    var adsHeader: String? = null,
    var ads: List<SimilarAdsResponse.Ad?>? = emptyList(),
) : Serializable
