package com.evtetec.android.feature.mympvertical.core;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import unnamed.AnalyticsTracker;
import unnamed.AppResources;
import unnamed.ItemClickListener;
import unnamed.LocationProvider;
import unnamed.PartialAdUtilsKt;
import unnamed.ResourceIds7;
import unnamed.SelectableItemAdapter;

/**
 * Ad list adapter that sorts its items in place by a SortOrder and hides rows whose titles do not
 * match the title filter.
 */
public abstract class PartialAdsListAdapter extends SelectableItemAdapter<PartialAd> {

    /**
     * Comparator results: SMALLER puts the first ad above the second, BIGGER below it.
     */
    public static final int SMALLER = -1;
    public static final int BIGGER  = +1;

    public enum SortOrder {
        DEFAULT(ResourceIds7.Id.defaultSort),
        MOST_VIEWED(ResourceIds7.Id.hiView),
        LEAST_VIEWED(ResourceIds7.Id.lowView),
        HI_BID(ResourceIds7.Id.hiBid),
        LOW_BID(ResourceIds7.Id.lowBid),
        HI_OWN_BID(ResourceIds7.Id.hiOwnBid),
        LOW_OWN_BID(ResourceIds7.Id.lowOwnBid),
        HI_PRICE(ResourceIds7.Id.hiPrice),
        LOW_PRICE(ResourceIds7.Id.lowPrice),
        CATEGORY(ResourceIds7.Id.category),
        DISTANCE(ResourceIds7.Id.distance);

        /**
         * Ties each sort order to the menu item that selects it.
         */
        public final int menuId;

        SortOrder(int menuId) {
            this.menuId = menuId;
        }
    }

    public SortOrder currentSortOrder;
    private String titleContainsFilter;

    public PartialAdsListAdapter(Context context, List<PartialAd> ads, ItemClickListener clickHandler) {
        super(context, ads, clickHandler);
    }

    @Override
    public void add(PartialAd object) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(object);

        // sortIndex is 1-based insertion order: the first added ad gets 1. The sort orders use it
        // to keep the loaded order among ads that tie.
        object.sortIndex = items.size();
    }

    private void sendFilterGAIfNeeded(String previousFilter, String currentFilter, final String eventAction) {
        // Sends an event only when going from no filter to some filter; editing or clearing an
        // existing filter sends nothing.
        if (TextUtils.isEmpty(previousFilter) && !TextUtils.isEmpty(currentFilter)) {
            ((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class)).sendEvent(GAEventCategory.MYMP, eventAction, "NewFilterEntered");
        }
    }

    private void sort(List<PartialAd> partialAds, Comparator<PartialAd> comparator) {
        // Sorts the backing list in place, so every row can move and the whole list is redrawn.
        Collections.sort(partialAds, comparator);
        notifyDataSetChanged();
    }

    /**
     * This method returns the previous item we can actually show. e.g. if we filter on title, skip all items without that string
     *
     * @param currentPosition Currentposition we are in the list.
     * @return previous item that is actually shown.
     */
    public PartialAd getPreviousVisibleItem(int currentPosition) {
        // Checks positions currentPosition-1 down to 0, e.g. 2, 1, 0 for 3; returns null when none
        // pass the filter or currentPosition is 0 or less.
        do {
            currentPosition--;
            if (currentPosition >= 0) {
                if (shouldShowItemUsingCurrentFilters(getItem(currentPosition))) {
                    return getItem(currentPosition);// it can be NULL
                }
            }
        } while (currentPosition > 0);
        return null;
    }

    public void setFilterOnTitleContains(String actualFilterOnTitleContains, String eventActionOnFilter) {
        String currentFilter = this.titleContainsFilter;
        // The old filter is read first so the event fires only on the first non-empty filter.
        this.titleContainsFilter = actualFilterOnTitleContains;
        sendFilterGAIfNeeded(currentFilter, titleContainsFilter, eventActionOnFilter);
    }

    public boolean setSorting(LocationProvider locationProvider, SortOrder sortOrder) {
        // Stored even when DISTANCE sorting is refused below.
        currentSortOrder = sortOrder;
        final Context ctx = context;
        switch (sortOrder) {

            case LEAST_VIEWED:
                sort(items, (item, item2) -> item.viewAdCount - item2.viewAdCount);

                break;

            case MOST_VIEWED:
                sort(items, (item, item2) -> item2.viewAdCount - item.viewAdCount);

                break;


            case HI_BID:
                sort(items, (ad1, ad2) -> {
                    // if both have no bid, order by sort index instead of having them without bid on top.
                    if (ad1.highestBid == 0 && ad2.highestBid == 0) {
                        // Both without a bid: keep insertion order.
                        return ad1.sortIndex - ad2.sortIndex;
                    }
                    if (ad1.highestBid != 0 && ad2.highestBid != 0) {
                        // Highest bid first: bids 500 and 200 give 200 - 500 = -300, so 500 goes
                        // above.
                        return (int) (ad2.highestBid - ad1.highestBid);
                    }
                    // the ad with a bid placed should always be above the ad without bid
                    return ad1.highestBid == 0 ? BIGGER : SMALLER;
                });
                break;


            case LOW_BID:
                sort(items, (ad1, ad2) -> {
                    // if both have no bid, order by sort index instead of having them without bid on top.
                    if (ad1.highestBid == 0 && ad2.highestBid == 0) {
                        return ad1.sortIndex - ad2.sortIndex;
                    }
                    if (ad1.highestBid != 0 && ad2.highestBid != 0) {
                        return (int) (ad1.highestBid - ad2.highestBid);
                    }
                    // the ad with a bid placed should always be above the ad without bid
                    return ad1.highestBid == 0 ? BIGGER : SMALLER;
                });
                break;

            case HI_OWN_BID:
                // A myBid of 0 is not treated specially here, unlike highestBid above.
                sort(items, (ad1, ad2) -> (int) (ad2.myBid - ad1.myBid));
                break;

            case LOW_OWN_BID:
                sort(items, (ad1, ad2) -> (int) (ad1.myBid - ad2.myBid));
                break;

            case HI_PRICE:
                sort(items, (ad1, ad2) -> {
                    // First compare both prices, if both have no price place them after each other (based on sortindex)
                    if (ad1.getPriceAmount() == null && ad2.getPriceAmount() == null) {
                        return ad1.sortIndex - ad2.sortIndex;
                    }
                    if (ad1.getPriceAmount() != null && ad2.getPriceAmount() != null) {
                        // Highest price first; ads without an amount go below all priced ads.
                        return (int) (ad2.getPriceAmount() - ad1.getPriceAmount());
                    }
                    return ad1.getPriceAmount() == null ? BIGGER : SMALLER;
                    // We want ads with nulls after ads with prices
                });
                break;

            case LOW_PRICE:
                //Free before item with no price before item with price
                sort(items, (ad1, ad2) -> {
                    // Sort key per ad, later rules overriding earlier ones: amount, else
                    // Long.MAX_VALUE; no sortable price type gives Long.MAX_VALUE - sortIndex;
                    // FREE gives -1. So free ads come first, then priced ads, then non-sortable
                    // ads in reverse insertion order (sortIndex 5 before 2), then sortable ads
                    // with no amount.
                    long price1 = ad1.getPriceAmount() != null ? ad1.getPriceAmount() : Long.MAX_VALUE;
                    // If price has no sortable price, set price to top of item without price
                    if (ad1.getPriceType() == null || !ad1.getPriceType().hasSortablePrice()) {
                        price1 = Long.MAX_VALUE - ad1.sortIndex;
                    }
                    // If price is free, set price to top of item at all prices
                    if (PriceType.FREE.equals(ad1.getPriceType())) {
                        price1 = -1;
                    }

                    long price2 = ad2.getPriceAmount() != null ? ad2.getPriceAmount().longValue() : Long.MAX_VALUE;
                    // If price has no sortable price, set price to top of item without price
                    if (ad2.getPriceType() == null || !ad2.getPriceType().hasSortablePrice()) {
                        price2 = Long.MAX_VALUE - ad2.sortIndex;
                    }
                    // If price is free, set price to top of item at all prices
                    if (PriceType.FREE.equals(ad2.getPriceType())) {
                        price2 = -1;
                    }

                    //compare prices
                    return price1 == price2 ? 0 : (price1 < price2 ? SMALLER : BIGGER);
                });
                break;

            case DISTANCE:
                // Do we actually have a location?
                final Location location = locationProvider.getLocation();

                // Without a location the order is left as it is and false is returned after the
                // message, though currentSortOrder already says DISTANCE.
                if (location != null) {
                    sort(items, (ad1, ad2) -> {
                        boolean ad1HasInvalidCoordinates = PartialAdUtilsKt.hasInvalidCoordinates(ad1);
                        boolean ad2HasInvalidCoordinates = PartialAdUtilsKt.hasInvalidCoordinates(ad2);

                        // If both have invalid coordinates, place them after each other (based on sortindex)
                        if (ad1HasInvalidCoordinates && ad2HasInvalidCoordinates) {
                            return ad1.sortIndex - ad2.sortIndex;
                        }
                        // Ads with invalid coordinates go above every ad that has a position.
                        if (ad1HasInvalidCoordinates) {
                            return SMALLER;
                        }
                        if (ad2HasInvalidCoordinates) {
                            return BIGGER;
                        }

                        // So now we have 2 locations

                        float[] distance1 = new float[1];
                        float[] distance2 = new float[1];
                        // distanceBetween writes the distance in metres into index 0 of the array.
                        Location.distanceBetween(location.getLatitude(), location.getLongitude(), ad1.adAddress.latitude, ad1.adAddress.longitude, distance1);
                        Location.distanceBetween(location.getLatitude(), location.getLongitude(), ad2.adAddress.latitude, ad2.adAddress.longitude, distance2);

                        // Compared as floats, so 1500.2 goes above 1500.7.
                        return Float.compare(distance1[0], distance2[0]);
                    });
                } else {
                    InfoDialogFragment.showWithMessage(
                            0,
                            AppResources.StringIds.noLocationAvailableSortingNotAvailable,
                            (FragmentActivity) ctx// assumes the adapter's context is the activity
                    );
                    return false;
                }

                break;

            case CATEGORY:

                sort(items, (ad1, ad2) -> {
                    // Ads in the same category keep their original order
                    if (ad1.categoryId == ad2.categoryId) {
                        return ad1.sortIndex - ad2.sortIndex;
                    }
                    // Both categories and their parents must be resolvable; they are dereferenced
                    // without null checks.
                    CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);

                    MpCategory cat1 = categoryCache.getCachedCategory(ad1.categoryId);
                    MpCategory cat2 = categoryCache.getCachedCategory(ad2.categoryId);

                    // Categories with the same parent are sorted by category name
                    if (cat1.getParentCategory().categoryId == cat2.getParentCategory().categoryId) {
                        return cat1.getName().compareToIgnoreCase(cat2.getName());
                    } else {
                        // Sort top level categories by name
                        return cat1.getParentCategory().getName().compareToIgnoreCase(cat2.getParentCategory().getName());

                    }
                });

                break;

            // default sits next to DEFAULT so any order not listed falls back to it.
            default:
            case DEFAULT:
                sort(items, (ad1, ad2) -> {
                    // Ads allowing extension come first, most recently added first, and the rest
                    // keep insertion order: with sortIndex 1 to 4 where 2 and 4 allow extension,
                    // the order is 4, 2, 1, 3.
                    if (ad1.isExtensionAllowed() ^ ad2.isExtensionAllowed()) {
                        //If only 1 allows extension; place this one above the other
                        return ad1.isExtensionAllowed() ? SMALLER : BIGGER;
                    } else if (ad1.isExtensionAllowed() && ad2.isExtensionAllowed()) {
                        // If both allow extension, compare by reversed sortindex
                        return ad2.sortIndex - ad1.sortIndex;
                    } else {

                        return ad1.sortIndex - ad2.sortIndex;
                    }
                });
                break;
        }
        return true;
    }

    @Override
    public boolean shouldHideItemAtPosition(int position) {
        // Positions include header rows, so headerCount is subtracted to index items.
        return !shouldShowItemUsingCurrentFilters(this.items.get(position - headerCount()));
    }

    /**
     * This method handles Filter logic.
     *
     * @param item ad item.
     * @return true if we should show this; false if we want to filter this out.
     */
    public boolean shouldShowItemUsingCurrentFilters(PartialAd item) {
        // Only a null filter shows everything; an empty filter splits into one empty term, which
        // shows every ad with a non-empty title.
        if (item == null || this.titleContainsFilter == null) {
            // no filters specified
            return true;
        }
        if (TextUtils.isEmpty(item.title)) {
            return false;
        }

        String lowerCaseText = item.title.toLowerCase();
        // Splits on single spaces; every term must appear somewhere in the title, in any order and
        // ignoring case, e.g. "red bike" matches "Bike, red". Double spaces make empty terms that
        // always match.
        String[] filterTerms = titleContainsFilter.split(" ");

        for (String term : filterTerms) {
            if (!lowerCaseText.contains(term.toLowerCase())) {
                return false;
            }
        }
        return true;
    }
}
