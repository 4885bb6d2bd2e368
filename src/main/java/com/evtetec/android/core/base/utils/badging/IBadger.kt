package com.evtetec.android.core.base.utils.badging

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Badging interface - should have a constant for each publicly supported badge type
 *
 */
interface IBadger {

    /**
     * Typed Unit, so reading these yields no value, only whatever work the implementation does.
     */
    fun getPaymentCartBadgeCountInBackground()
    fun getAlertBadgeCountInBackground()

    /**
     * Resets all counts to 0.
     */
    fun resetCounters()

    /**
     * Set the value of a particular count and possibly update the UI
     *
     * @param type the type of count to be set
     * @param count the count to be set
     * @return true if the count has changed
     */
    fun setBadgeCount(type: BadgeType, count: Int): Boolean

    /**
     * Set the value of a particular count and possibly update the UI
     *
     * @param type the type of count to be set
     * @param count the count to be set
     */
    fun setCountAndBadge(type: BadgeType, count: Int)

    /**
     * Set the badge for the app based on the sum of all known types of counts
     */
    fun setShortcutBadge()

    fun clearBadgeNotifications()

    /**
     * Get the sum total of all the known types of badges
     */
    fun getTotalBadgeCount(): Int

    /**
     * Get an observable which contains the current total badge count and will update when that variable changes
     */
    @MainThread
    fun getLiveBadgeCount(): LiveData<Int>

    /**
     * Observe the total (sum) value of all the badge counts
     */
    fun observeLiveBadgeCount(lifecycleOwner: LifecycleOwner, observer: Observer<Int>)

    companion object {
        // IDs for supported types of counts.
        const val UNREAD_ALERTS = "UnreadAlertsCount"
        const val UNREAD_MESSAGES = "UnreadMessagesCount"
        const val DRAFTS_COUNT = "DraftsCount"
        const val PAYMENT_CART_ITEMS = "PaymentCartItems"

        // Negative; SimpleBadgeProvider treats any negative cached count as not yet loaded.
        const val UNKNOWN_MARKER = -99
    }
}
