/*
 * Declares the contract for badge counts keyed by BadgeType: reading one count or a total, setting
 * a count with or without updating the badge, resetting counters, clearing notifications, and
 * exposing a LiveData count that can be observed against a lifecycle. The string keys and the -99
 * marker are declared twice, once on the interface and once on the nested BadgeKeys holder, which
 * Companion exposes as one shared instance.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.evtetec.android.core.base.utils.badging.BadgeType;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.annotation.MainThread;

public interface BadgeManager {
    @NotNull
    String DRAFTS_COUNT = "DraftsCount";
    @NotNull
    String PAYMENT_CART_ITEMS = "PaymentCartItems";
    int UNKNOWN_MARKER = -99;
    @NotNull
    String UNREAD_ALERTS = "UnreadAlertsCount";
    @NotNull
    String UNREAD_MESSAGES = "UnreadMessagesCount";
    @NotNull
    BadgeKeys Companion = BadgeKeys.$$INSTANCE;

    void clearBadgeNotifications();

    @NotNull
    Unit getAlertBadgeCountInBackground();

    int getBadgeCount(@NotNull BadgeType badgeType);

    @NotNull
    @MainThread
    LiveData<Integer> getLiveBadgeCount();

    @NotNull
    Unit getPaymentCartBadgeCountInBackground();

    int getTotalBadgeCount();

    void observeLiveBadgeCount(@NotNull LifecycleProvider lifecycleProvider, @NotNull Observer<Integer> observer);

    void resetCounters();

    boolean setBadgeCount(@NotNull BadgeType badgeType, int count);

    void setCountAndBadge(@NotNull BadgeType badgeType, int count);

    void setShortcutBadge();

    public static final class BadgeKeys {
        public static final int UNKNOWN_MARKER = -99;
        static final BadgeKeys $$INSTANCE = new BadgeKeys();

        @NotNull
        public static final String DRAFTS_COUNT = "DraftsCount";

        @NotNull
        public static final String UNREAD_ALERTS = "UnreadAlertsCount";

        @NotNull
        public static final String UNREAD_MESSAGES = "UnreadMessagesCount";

        @NotNull
        public static final String PAYMENT_CART_ITEMS = "PaymentCartItems";

        private BadgeKeys() {
        }
    }
}
