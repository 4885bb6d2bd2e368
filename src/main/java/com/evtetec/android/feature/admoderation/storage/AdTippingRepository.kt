/*
 * Fetches each ad's tipping options and its already-tipped status from the API, submits tips, and
 * keeps the results per ad ID in the shared AdTipCache. Each write copies the ad's existing cache
 * entry and changes only one field, so options and reported status cached by different calls are
 * kept together. Only successful responses with a body are cached.
 */
package com.evtetec.android.feature.admoderation.storage

import com.evtetec.android.feature.admoderation.api.models.AdTip
import com.evtetec.android.feature.admoderation.api.models.TipOption
import com.evtetec.android.feature.admoderation.api.models.AdTippedCheckResponse
import com.evtetec.android.feature.admoderation.storage.Result2.Error
import com.evtetec.android.feature.admoderation.storage.Result2.Success
import unnamed.BffErrorParser
import unnamed.AdFlaggingApi

internal open class AdTippingRepository(
    private val adTipInMemoryCache: AdTipCache,
    private val adTippingApi: AdFlaggingApi,
) {
    private suspend fun fetchTippingOptions(adId: String): List<TipOption> {
        val response = adTippingApi.fetchTippingOptionsForAdId(adId)
        val adTips = if (response.isSuccessful) response.body() else null

        adTips?.let {
            // If the request fails or the body is null, nothing is cached and an empty list is
            // returned.
            adTipInMemoryCache.put(adId, adTipInMemoryCache[adId]?.copy(tipOptions = it) ?: AdTipCache.CacheEntry(tipOptions = it))
        }
        return adTips ?: emptyList()
    }

    open suspend fun getTippingReasons(adId: String): List<TipOption> {
        // An empty cached list is treated as a cache miss
        val cacheEntry: List<TipOption>? = adTipInMemoryCache[adId]?.tipOptions?.takeIf { it.isNotEmpty() }
        // A fetched empty list is still cached, but the check above treats it as a miss, so every
        // later call requests it again.
        return cacheEntry ?: fetchTippingOptions(adId)
    }

    open suspend fun isAdTipped(adId: String): Boolean {
        val cachedEntry = adTipInMemoryCache[adId]
        if (cachedEntry != null) {
            return cachedEntry.isAdReported
        }

        val response = adTippingApi.isAdAlreadyTipped(adId)
        val body: AdTippedCheckResponse? = if (response.isSuccessful) response.body() else null

        // A failed request or null body returns false without caching, so the next call asks the
        // API again.
        return if (body != null) {
            val adIsTipped = body.adIsReported

            adTipInMemoryCache.put(
                adId = adId,
                entry = adTipInMemoryCache[adId]?.copy(isAdReported = adIsTipped) ?: AdTipCache.CacheEntry(isAdReported = adIsTipped),
            )
            adIsTipped
        } else {
            false
        }
    }

    open suspend fun tipAd(
        adId: String,
        reason: String,
        token: String,
        name: String? = null,
        email: String? = null,
        description: String? = null,
    ): Result2<Unit> {
        val adTip = AdTip(
            adId = adId,
            token = token,
            reasonKey = reason,
            userName = name,
            userEmail = email,
            userMessage = description,
        )

        return with(adTippingApi.flagAd(adTip)) {
            if (isSuccessful) {
                // Marking the ad reported after a successful flag lets later isAdTipped calls
                // return true from the cache without a request.
                adTipInMemoryCache.put(
                    adId = adId,
                    entry = adTipInMemoryCache[adId]?.copy(isAdReported = true) ?: AdTipCache.CacheEntry(isAdReported = true),
                )
                Success(Unit)
            } else {
                // Parses the error body into a code and message; with no body or nothing parsed, a
                // default Error is returned.
                errorBody()?.let {
                    BffErrorParser
                        .parseBffError(it)
                        ?.let { error ->
                            Error(error.code, error.message)
                        } ?: Error()
                } ?: Error()
            }
        }
    }
}
