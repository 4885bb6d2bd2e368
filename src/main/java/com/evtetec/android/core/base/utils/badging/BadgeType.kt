/*
 * Gives each badge kind a fixed storage key and passes reads and writes of its count to a provider
 * built for that key, returning whatever the provider returns.
 */
package com.evtetec.android.core.base.utils.badging

import com.evtetec.android.core.base.utils.badging.BadgeCountProvider as BadgeCounter
import com.evtetec.android.core.base.utils.badging.SimpleBadgeProvider as CachedBadgeCounter

enum class BadgeType(
    private val key: String,
) {
    MESSAGES("UnreadMessagesCount"),
    ALERTS("UnreadAlertsCount"),
    DRAFTS("DraftsCount"),
    PAYMENTS("PaymentCartItems"),
    ;

    /**
     * Built on first use and then reused, so each constant keeps one provider made from its own
     * key.
     */
    val badgeProvider: BadgeCounter by lazy { CachedBadgeCounter(key) }

    fun getBadgeCount(): Int {
        return badgeProvider.getBadgeCount()
    }

    fun setCount(count: Int): Boolean {
        return badgeProvider.setCount(count)
    }
}
