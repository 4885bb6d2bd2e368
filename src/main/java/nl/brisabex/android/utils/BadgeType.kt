/*
 * Delegates each badge kind's count reads and writes to its assigned provider.
 */
package nl.brisabex.android.utils

import nl.brisabex.android.adapter.BadgeCountProvider

/**
 * The provider is a var, so reassigning it redirects all later reads and writes.
 */
enum class BadgeType(var badgeProvider: BadgeCountProvider){
    MESSAGES(SimpleBadgeProvider("UnreadMessagesCount")),
    ALERTS(SimpleBadgeProvider("UnreadAlertsCount")),
    DRAFTS (SimpleBadgeProvider("DraftsCount"));

    val badgeCount: Int
        get() = badgeProvider.badgeCount

    fun setCount(count: Int): Boolean {
        return badgeProvider.setCount(count)
    }

}
