/*
 * Collects string keys for feed state: category, feed id, location, clicked index, selected ad,
 * and first, last and selected item positions on re-entry. A private constructor and one shared
 * INSTANCE make it a constant holder.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class FeedAnalyticsKeys {
    @NonNull
    public static final String CATEGORY_ID = "categoryId";
    @NonNull
    public static final String CLICKED_FEED_INDEX = "clickedFeedIndex";
    @NonNull
    public static final String FEED_ID = "feedId";
    @NonNull
    public static final String FEED_LOCATION_LATITUDE = "feedLocationLatitude";
    @NonNull
    public static final String FEED_LOCATION_LONGITUDE = "feedLocationLongitude";
    @NonNull
    public static final String FIRST_ITEM_ON_REENTER = "firstVisibleItemPosOnReenter";
    @NonNull
    public static final FeedAnalyticsKeys INSTANCE = new FeedAnalyticsKeys();
    @NonNull
    public static final String LAST_ITEM_ON_REENTER = "lastVisibleItemPosOnReenter";
    @NonNull
    public static final String SELECTED_AD_URN = "selectedAdUrn";
    @NonNull
    public static final String SELECTED_ITEM_ON_REENTER = "selectedItemPosOnReenter";
    @NonNull
    public static final String STARTING_PAGE = "startingPage";

    private FeedAnalyticsKeys() {
    }
}
