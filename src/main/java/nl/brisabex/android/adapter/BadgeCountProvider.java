package nl.brisabex.android.adapter;

/**
 * Supplies and updates the count shown on a notification badge.
 */
public interface BadgeCountProvider {
    int getBadgeCount();

    /**
     * Sets the count of the notification badge.
     * @param count the count to set on the notification badge
     */
    boolean setCount(int count);
}
