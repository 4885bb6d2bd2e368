/*
 * Reads instant-match data from an Intent extra and reshapes it into a SimilarAdsResponse that
 * holds exactly one segment.
 */
package com.evtetec.android.feature.syi

import android.content.Intent
import android.os.Parcelable

import com.evtetec.android.feature.instantmatch.ImDataModel
import com.evtetec.android.feature.instantmatch.PriceRange

import nl.brisabex.android.capi.json.SimilarAdsResponse

/**
 * Returns null when the extra is missing or is not an ImDataModel.
 */
internal val Intent.imData: ImDataModel?
    get() = getParcelableExtra<Parcelable>("horizon.imsyi.data") as? ImDataModel

private fun PriceRange.toCapiPriceRange(): SimilarAdsResponse.PriceRange = SimilarAdsResponse.PriceRange().also { capiPriceRange ->
    capiPriceRange.min = min
    capiPriceRange.max = max
}

/**
 * The segment always gets a fixed title; its price range stays null when the model has none.
 */
private fun ImDataModel.toSegment(): SimilarAdsResponse.Segment = SimilarAdsResponse.Segment().also { segment ->
    segment.title = "Segment 01"
    segment.priceRange = priceRange?.toCapiPriceRange()
    segment.ads = ads
}

internal fun ImDataModel.toSimilarAds(): SimilarAdsResponse = SimilarAdsResponse().also { simAds ->
    simAds.segments = listOf(toSegment())
}
