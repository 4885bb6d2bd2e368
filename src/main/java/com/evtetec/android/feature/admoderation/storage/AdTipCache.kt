package com.evtetec.android.feature.admoderation.storage

import android.util.LruCache
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.feature.admoderation.api.models.TipOption

/**
 * This is an in-memory cache that is used for storing and retrieving ad tipping options and
 * entries for ads that are already tipped. This cache is used to prevent multiple API calls to
 * fetch the same data. This cache is cleared when the logged-in user changes.
 */
internal class AdTipCache(private val hzUserSettings: HzUserSettings) {
    /**
     * With LruCache's default size of one per entry, this holds up to 10240 ads.
     */
    private var lruCache: LruCache<String, CacheEntry> = LruCache(10 * 1024)
    private var userID: String? = null // Track the current user

    /**
     * The first logged-in access also clears anything stored while logged out, since userID starts
     * as null.
     */
    private fun purgeCacheOnUserChange() {
        if (userID != hzUserSettings.currentUserId) {
            lruCache.evictAll()
            userID = hzUserSettings.currentUserId
        }
    }

    operator fun get(adId: String): CacheEntry? {
        // While logged out, no purge runs and the last user's entries stay readable.
        if (hzUserSettings.isUserLoggedIn) {
            purgeCacheOnUserChange()
        }
        return lruCache[adId]
    }

    /**
     * LruCache.put throws on a null entry.
     */
    fun put(adId: String, entry: CacheEntry?) {
        if (hzUserSettings.isUserLoggedIn) {
            purgeCacheOnUserChange()
        }
        lruCache.put(adId, entry)
    }

    data class CacheEntry(
        val tipOptions: List<TipOption> = emptyList(),
        val isAdReported: Boolean = false,
    )
}
