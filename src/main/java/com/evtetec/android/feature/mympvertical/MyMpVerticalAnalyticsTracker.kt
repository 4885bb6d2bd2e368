/*
 * Sends analytics for this vertical. It reports one page view per tracker instance and one
 * navigation-click event per row, all under the same category and action with a label for each
 * row.
 */
package com.evtetec.android.feature.mympvertical

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class MyMpVerticalAnalyticsTracker(private val tracker: AnalyticsTracker) {
    /**
     * Once set, this flag is never cleared. Koin builds a new tracker inside each view model, so
     * each view model reports at most one page view.
     */
    private var pageViewTracked = false

    /**
     * The flag is set before sending, so if sendPageView throws, a later call does not retry the
     * page view.
     */
    fun trackPageViewOnce() {
        if (!pageViewTracked) {
            pageViewTracked = true
            tracker.sendPageView(
                AnalyticsPageType.MYMP.labelForTracking,
                AnalyticsPageType.MYMP,
            )
        }
    }

    /**
     * Each click method below sends the same category and action, differs only in its label, and
     * returns whatever sendEvent returns.
     */
    fun trackRecentlyViewedClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "RecentlyViewed",
        )

    fun trackReviewsClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "Reviews",
        )

    fun trackFavoriteAdsClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "FavoriteAds",
        )

    fun trackSavedSearchesClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "SavedSearches",
        )

    fun trackFavouriteSellersClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "FavouriteSellers",
        )

    fun trackMyAdsClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "MyAds",
        )

    fun trackMyBidsClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "MyBids",
        )

    fun trackMyPaymentsClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "MyPayments",
        )

    fun trackOnboardingPagesClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "OnboardingLinkClick",
        )

    fun trackPaymentCartClicked() =
        tracker.sendEvent(
            GAEventCategory.MYMP,
            NAV_ITEM_CLICKED_ACTION,
            "PaymentCart",
        )

    companion object {
        // This one action name is shared by all ten click events.
        private const val NAV_ITEM_CLICKED_ACTION = "VerticalNavigationItemClicked"
    }
}
