package com.evtetec.android.core.base.utils.badging

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings

/**
 * A wrapper that implements the BadgeCountProvider interface to
 * expose the stored count for a given key for logged-in sessions
 *
 * It does 2 things:
 *      1. keeps a cached value and only reads the stored count while nothing is cached
 *      2. will silently fail when the user is not logged in (return 0)
 */
class SimpleBadgeProvider(private val storageKey: String) : BadgeCountProvider {

    /**
     * A value of -1 means not loaded; any negative value forces a storage read on the next
     * getBadgeCount.
     */
    private var cachedCount = -1
    private var settings: HzSettings

    init {
        settings = HzSettings(BaseApplication.appContext)
    }

    override fun getBadgeCount(): Int {
        // Report 0 when no user is logged in.
        var result = 0
        // A null or empty user ID counts as logged out, so 0 is returned and the cache is left
        // untouched.
        if (!HzUserSettings.currentUserId.isNullOrEmpty()) {
            if (cachedCount < 0) {
                cachedCount = settings.getCountForKey(storageKey)
            }
            result = cachedCount
        }
        return result
    }

    override fun setCount(count: Int): Boolean {
        // An unchanged count skips the write and returns false; setCount never checks login state.
        if (cachedCount == count) {
            return false
        }
        cachedCount = count
        settings.setCountForKey(storageKey, count)
        return true
    }
}
