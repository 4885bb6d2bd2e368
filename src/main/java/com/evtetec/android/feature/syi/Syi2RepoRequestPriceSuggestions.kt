package com.evtetec.android.feature.syi

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

import nl.brisabex.android.capi.json.SimilarAdsResponse

/**
 * Returns cached similar ads when available; an empty title yields an empty response without a request.
 */
internal suspend fun Syi2Repo.requestPriceSuggestions(title: String?, l2Id: Int): Resource<SimilarAdsResponse> {
    // The cache is checked before the title, so a cached entry for a null or empty title is still
    // returned.
    priceSuggestionsCache.get(title, l2Id)?.let { result -> return Resource.success(result) }
    // Nothing is requested or cached for a null or empty title.
    if (title.isNullOrEmpty()) return Resource.success(SimilarAdsResponse())

    val result = api.getSimilarAds(title, l2Id).toResource()
    // Failures are not cached, so they are retried on the next call.
    if (result.status == ResourceStatus.SUCCESS) {
        priceSuggestionsCache.put(title, l2Id, result.data)
    }
    return result
}
