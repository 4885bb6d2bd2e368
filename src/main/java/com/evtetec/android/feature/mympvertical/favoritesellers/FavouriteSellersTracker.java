/*
 * Sends favourite seller analytics events through the shared analytics tracker: page views, load
 * counts, display, click and delete of a seller. Seller events first set custom dimensions on the
 * tracker and then send the event, so the dimensions describe the seller in that event. Display
 * events are sent once per seller ID for the life of this object.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.HashMap;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MyMpUrlBuilder;
import androidx.annotation.NonNull;
import unnamed.NumberExtKt;
import unnamed.ParameterCount;

@ParameterCount(parameters = 0)
public final class FavouriteSellersTracker {
    public static final int $stable = 8;
    @NonNull
    private final AnalyticsTracker tracker;
    /**
     * Holds each seller ID already reported as displayed; entries are only added, never removed,
     * so a seller shown again after scrolling or reloading is not reported twice.
     */
    @NonNull
    private final HashMap<String, Boolean> sellersShownTracked;

    public FavouriteSellersTracker(@NonNull AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        sellersShownTracked = new HashMap<>();
    }

    /**
     * AdMarkt sellers count as Hybrid when isAmountGreaterThanZero holds for their listing count,
     * and Admarkt otherwise; a false or null AdMarkt flag gives C2C. Example: AdMarkt with 3
     * listings gives Hybrid, AdMarkt with a null count goes through the same check.
     */
    private final String getAdSellerTypeCustomDimension(FavouriteSellersViewState.FavouriteSeller favouriteSeller) {
        if (Intrinsics.areEqual(favouriteSeller.getAdMarktSeller(), Boolean.TRUE)) {
            if (NumberExtKt.isAmountGreaterThanZero(favouriteSeller.getNumberOfListings())) {
                return "Hybrid";
            } else {
                return "Admarkt";
            }
        } else {
            return "C2C";
        }
    }

    /**
     * SMB only for a seller whose profile flag is exactly true; false or null gives C2C.
     */
    private final String getSellerTypeCustomDimension(FavouriteSellersViewState.FavouriteSeller favouriteSeller) {
        return Intrinsics.areEqual(favouriteSeller.getHasSellerProfile(), Boolean.TRUE) ? "SMB" : "C2C";
    }

    /**
     * The three dimensions must be set before sendEvent so the delete event carries this seller's
     * values; the label is the seller's list index as text.
     */
    public final void removeFavouriteSellerSelected(@NonNull FavouriteSellersViewState.FavouriteSeller favouriteSeller) {
        Intrinsics.checkNotNullParameter(favouriteSeller, "favouriteSeller");
        tracker.set(CustomDimension.SELLER_ID, favouriteSeller.getSellerId());
        tracker.set(CustomDimension.SELLER_TYPE, getSellerTypeCustomDimension(favouriteSeller));
        tracker.set(CustomDimension.AD_SELLER_TYPE, getAdSellerTypeCustomDimension(favouriteSeller));
        tracker.sendEvent(
                GAEventCategory.FAVOURITE_SELLERS,
                "SellerDeleted",
                String.valueOf(favouriteSeller.getListIndex()));
    }

    /**
     * Only the seller ID dimension is set here, and the AdMarkt seller type travels as the event
     * label rather than as a dimension.
     */
    public final void trackFavoriteSellerShown(@NonNull FavouriteSellersViewState.FavouriteSeller favouriteSeller) {
        Intrinsics.checkNotNullParameter(favouriteSeller, "favouriteSeller");
        if (!sellersShownTracked.containsKey(favouriteSeller.getSellerId())) {
            tracker.set(CustomDimension.SELLER_ID, favouriteSeller.getSellerId());
            tracker.sendEvent(
                    GAEventCategory.FAVOURITE_SELLERS,
                    "SellerDisplayed",
                    getAdSellerTypeCustomDimension(favouriteSeller));
            sellersShownTracked.put(favouriteSeller.getSellerId(), Boolean.TRUE);
        }
    }

    /**
     * Same dimensions and label as a delete, but with the click action, so both events can be
     * compared by list position.
     */
    public final void trackFavouriteSellerSelected(@NonNull FavouriteSellersViewState.FavouriteSeller favouriteSeller) {
        Intrinsics.checkNotNullParameter(favouriteSeller, "favouriteSeller");
        tracker.set(CustomDimension.SELLER_ID, favouriteSeller.getSellerId());
        tracker.set(CustomDimension.SELLER_TYPE, getSellerTypeCustomDimension(favouriteSeller));
        tracker.set(CustomDimension.AD_SELLER_TYPE, getAdSellerTypeCustomDimension(favouriteSeller));
        tracker.sendEvent(
                GAEventCategory.FAVOURITE_SELLERS,
                "SellerClicked",
                String.valueOf(favouriteSeller.getListIndex()));
    }

    /**
     * The label is the count as text, so 0 is sent as "0" for an empty result.
     */
    public final void trackFavouriteSellersReceived(int sellersCount) {
        tracker.sendEvent(
                GAEventCategory.FAVOURITE_SELLERS,
                "SellersLoaded",
                String.valueOf(sellersCount));
    }

    /**
     * The page URL is built from the My Marktplaats path template, with null passed as the format
     * argument.
     */
    public final void trackPageView() {
        tracker.sendPageView(
                MyMpUrlBuilder.buildMyMpPageUrl("/MYMP/MYSELLERS%s", null),
                AnalyticsPageType.MY_FAVORITE_SELLERS);
    }
}
