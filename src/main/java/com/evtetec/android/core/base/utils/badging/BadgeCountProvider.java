package com.evtetec.android.core.base.utils.badging;

/**
 * The boolean from setCount tells callers whether the badge was actually updated.
 */
public interface BadgeCountProvider {

    /**
     * Set the badge count.
     *
     * @param unreadCount the number to display
     * @return whether the count was set
     */
    boolean setCount(int unreadCount);

    /**
     * Get the current count of unread messages
     * @return badge unread count
     */
    int getBadgeCount();
}
