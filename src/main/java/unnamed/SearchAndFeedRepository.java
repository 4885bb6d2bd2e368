/*
 * Declares the data operations behind search and feeds: running and cancelling searches, loading
 * ad snippets, categories and configuration, reading category, discovery and home-page feeds, and
 * managing saved searches and saved sellers. Methods returning LiveData of Resource hand feed and
 * recommendation lists to observers, while the void methods return nothing to the caller.
 */
package unnamed;

import com.evtetec.android.core.datamodel.RecommendedItem;
import com.evtetec.android.core.datamodel.Coordinates;
import com.evtetec.android.core.datamodel.FeedItem;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.datamodel.calltracking.ActionRegistration;
import com.evtetec.android.core.datamodel.feeds.FeedData;
import nl.brisabex.android.activity.search.SearchParams;

import java.util.ArrayList;
import java.util.List;

public interface SearchAndFeedRepository {

    /**
     * These string constants are tag names; cancelRequestForTag takes a tag as a String of the
     * same kind.
     */
    public static final String AD_URNS_TAG = "adUrnsTag";

    public static final String CATEGORY_FEED_METADATA_TAG = "categoryFeedMetadataTag";

    public static final String DISCOVERY_FEED_DATA_TAG = "discoveryFeedDataTag";

    public static final String DISCOVERY_FEED_METADATA_TAG = "discoveryFeedMetadataTag";

    public static final String FULL_MAP_SEARCH_TAG = "fullMapSearchTag";

    public static final String FULL_SEARCH_TAG = "fullSearchTag";

    void addSavedSeller(SellerInformation seller);

    void cancelOpenSearches();

    void cancelRequestForTag(String tag);

    void cancelSnippetRequests();

    void deleteSavedSearchInBackground(SearchParams params);

    /**
     * Unlike deleteSavedSearchInBackground, this variant blocks and returns a boolean result to
     * the caller.
     */
    boolean deleteSavedSearchesSynchronously(SearchParams params);

    void deleteSavedSellers(ArrayList<String> sellerIds);

    void getAdSnippets(List<String> adUrns);

    void getAppConfigFile();

    androidx.lifecycle.LiveData<Resource<List<FeedData>>> getAvailableCategoryFeeds(int categoryId, String adUrn);

    androidx.lifecycle.LiveData<Resource<List<FeedData>>> getAvailableDiscoveryFeeds(int categoryId);

    CapiApi getCapiService();

    void getCategories(String parentCategoryId, boolean shouldOverwriteExistingSections);

    void getConfigs();

    void getFavoritesAndBids(String adUrn);

    /**
     * The category feed variant adds a feedId ahead of the location, distance and custom
     * parameters it shares with the home-page feed.
     */
    androidx.lifecycle.LiveData<Resource<List<FeedItem>>> getItemsForCategoryFeed(String feedId, String adUrn, Coordinates coordinatesInput, int searchDistance, String customParams);

    androidx.lifecycle.LiveData<Resource<List<FeedItem>>> getItemsForHomePageFeed(String adUrn, Coordinates coordinatesInput, int searchDistance, String customParams);

    void getMapResultsFor(SearchParams searchParams, int maxResults);

    androidx.lifecycle.LiveData<Resource<List<RecommendedItem>>> getRecommendedItemsForL1(int searchDistance, int categoryId);

    /**
     * The timestamp is a boxed Long, so the type lets callers pass null.
     */
    void getSavedSearch(String savedSearchId, Long timestamp);

    void getUsersSavedSearches(String adUrn);

    void registerActionFor(ActionRegistration actionRequest, String adUrn);

    void registerViewIntentForAd(String intent, String adUrn, String phoneNumber, String source);

    void resetForDebug();

    void saveSearch(SearchParams searchParams);
}
