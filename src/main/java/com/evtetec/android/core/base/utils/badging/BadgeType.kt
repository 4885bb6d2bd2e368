package com.evtetec.android.core.base.utils.badging

enum class BadgeType(
    private val key: String,
) {
    MESSAGES("UnreadMessagesCount"),
    ALERTS("UnreadAlertsCount"),
    DRAFTS("DraftsCount"),
    PAYMENTS("PaymentCartItems"),
    ;

    /**
     * Each type builds its counter once, on first access, from its own key.
     */
    val badgeProvider: BadgeCounter by lazy { CachedBadgeCounter(key) }

    fun getBadgeCount(): Int {
        return badgeProvider.getBadgeCount()
    }

    fun setCount(count: Int): Boolean {
        return badgeProvider.setCount(count)
    }
}
