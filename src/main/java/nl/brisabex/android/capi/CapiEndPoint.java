package nl.brisabex.android.capi;

import androidx.lifecycle.LiveData;

import com.evtetec.android.core.datamodel.Coordinates;
import com.evtetec.android.core.datamodel.RecommendedItem;
import com.evtetec.android.core.datamodel.calltracking.ActionRegistration;
import com.evtetec.android.core.datamodel.resource.Resource;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.capi.json.JsonDiscoveryMetadata;
import com.evtetec.android.core.datamodel.FeedItem;
import com.evtetec.android.core.datamodel.feeds.FeedData;
import com.evtetec.android.core.datamodel.SellerInformation;

/**
 * Interface to show the functions that are offered by the CAPI end point.
 */
public interface CapiEndPoint {
  /**
   * These tags are passed with requests so that cancelRequestForTag can cancel one group of
   * requests without touching the others.
   */
  String FULL_SEARCH_TAG = "fullSearchTag";
  String KEYWORD_SUGGESTIONS_TAG = "keywordSuggestionsTag";
  String FULL_MAP_SEARCH_TAG = "fullMapSearchTag";
  String AD_URNS_TAG = "adUrnsTag";
  String DISCOVERY_FEED_DATA_TAG = "discoveryFeedDataTag";
  String CATEGORY_FEED_METADATA_TAG = "categoryFeedMetadataTag";
  String DISCOVERY_FEED_METADATA_TAG = "discoveryFeedMetadataTag";

  /**
   * Exposes the underlying service for calls this interface does not wrap.
   */
  CapiService getCapiService();

  void getAdSnippets(List<String> adUrnList);

  void getConfigs();
  void getCategories(String catId, boolean userSpecificResourceAllowed);

  void getAppConfigFile();

  void getFavoritesAndBids(String userId);

  void getUsersSavedSearches(String urn);

  void deleteSavedSearchInBackground(SearchParams searchParams);

  /**
   * Unlike deleteSavedSearchInBackground, this one runs synchronously and returns a boolean result
   * to the caller.
   */
  boolean deleteSavedSearchesSynchronously(SearchParams searchParams);

  void saveSearch(SearchParams searchParams);

  /**
   * The saved search to add is identified by both a uid and an id.
   */
  void getSavedSearch(String uidToBeAdded, Long idToBeAdded);

  void getSavedSellers();

  void addSavedSeller(SellerInformation seller);

  /**
   * Takes a list, so several saved sellers can be removed in one call.
   */
  void deleteSavedSellers(ArrayList<String> seller);

  /**
   * Registers that the user intended to view an ad, carrying the seller and distributor
   * identifiers.
   */
  void registerViewIntentForAd(
      String userId,
      String sellerName,
      String accountId,
      String distributorIdentifier);

  /**
   * Fetches the feed items for the home page feed of the given feed type.
   */
  LiveData<Resource<List<FeedItem>>> getItemsForHomePageFeed(String feedType, Coordinates coordinates,
      int page, String tag);

  /**
   * get the available Feeds that can be set up.
   */
  LiveData<Resource<List<FeedData>>> getAvailableCategoryFeeds(int remoteId, String tag);

  /**
   * get the available Feeds that can be set up.
   */
  LiveData<Resource<List<FeedData>>> getAvailableDiscoveryFeeds(int remoteId);

  /**
   * Fetches the feed items for the discovery feed with the given feed contract identification.
   */
  LiveData<Resource<List<FeedItem>>> getItemsForCategoryFeed(
      String feedType, String feedId, Coordinates coordinates, int page, String tag
  );

  /**
   * Fetches the recommended items for the given L1 category.
   */
  LiveData<Resource<List<RecommendedItem>>> getRecommendedItemsForL1(
      int categoryId, int page
  );

  /**
   * The session id is passed along with the map search parameters.
   */
  void getMapResultsFor(SearchParams fromSearchParams, int sessionId);

  /**
   * Cancels the open searches.
   */
  void cancelOpenSearches();

  /**
   * Cancels outstanding getAdSnippets requests only, and leaves search requests running.
   */
  void cancelSnippetRequests();

  /**
   * Cancels requests started with the given tag, for example one of the tag constants above.
   */
  void cancelRequestForTag(String tag);

  /**
   * For debug or testing senarios only.
   */
  void resetForDebug();

  /**
   * This methods sends a ActionRegistration for the given adId.
   */
  void registerActionFor(ActionRegistration registration, String adId);

  /**
   * Deletes all the recent searches of a user.
   *
   * @param accountGaEventCategory GAEventCategory for master or personal account
   */
  void deleteAllRecentSearches(GAEventCategory accountGaEventCategory);
}
