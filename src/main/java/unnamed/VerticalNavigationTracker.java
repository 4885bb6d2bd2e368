/*
 * Sends analytics events for taps on items of a vertical navigation menu and a one-time page view
 * for the MYMP page. Every click method calls the injected tracker with the MYMP category, the
 * same action name and its own fixed label. The only state is a flag that limits the page view to
 * once per instance. The methods need no particular call order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

@StabilityInferred(parameters = 0)
public final class VerticalNavigationTracker {

    /**
     * Shared by every click event, so only the third argument, the label, tells the menu items
     * apart in the reported data.
     */
    @NonNull
    private static final String NAV_ITEM_CLICKED_ACTION = "VerticalNavigationItemClicked";
    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @NonNull
    private final AnalyticsTracker tracker;
    /**
     * Set on the first trackPageViewOnce call and never cleared, so only a new instance can send
     * the MYMP page view again.
     */
    private boolean pageViewTracked;

    public VerticalNavigationTracker(@NonNull AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public final void trackFavoriteAdsClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "FavoriteAds");
    }

    public final void trackFavouriteSellersClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "FavouriteSellers");
    }

    public final void trackMyAdsClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "MyAds");
    }

    public final void trackMyBidsClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "MyBids");
    }

    public final void trackMyPaymentsClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "MyPayments");
    }

    public final void trackOnboardingPagesClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "OnboardingLinkClick");
    }

    public final void trackPageViewOnce() {
        if (!pageViewTracked) {
            // The flag is set before sending, so if sendPageView throws, later calls still skip
            // the page view.
            pageViewTracked = true;
            AnalyticsTracker analyticsTracker = tracker;
            AnalyticsPageType analyticsPageType = AnalyticsPageType.MYMP;
            String labelForTracking = analyticsPageType.labelForTracking;
            // Throws if the MYMP page type has a null label, rather than passing null on to
            // sendPageView.
            Intrinsics.checkNotNullExpressionValue(labelForTracking, "labelForTracking");
            analyticsTracker.sendPageView(labelForTracking, analyticsPageType);
        }
    }

    public final void trackPaymentCartClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "PaymentCart");
    }

    public final void trackRecentlyViewedClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "RecentlyViewed");
    }

    public final void trackReviewsClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "Reviews");
    }

    public final void trackSavedSearchesClicked() {
        tracker.sendEvent(GAEventCategory.MYMP, NAV_ITEM_CLICKED_ACTION, "SavedSearches");
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
