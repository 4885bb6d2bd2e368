/*
 * Issues the app's backend requests through one lazily built Retrofit service and routes each
 * reply to EventBus posts, store or controller notifications, or LiveData values handed back to
 * the caller. Each asynchronous request goes through an enqueueRequest helper. The plain variant
 * hands over only the body. The etag variant also passes the Etag header and a freshness flag, so
 * a 304 reply counts as success there. Requests given a tag are kept in a shared map, and starting
 * a new request under the same tag cancels the one still pending. The service is built on first
 * use from the current API endpoint, and in debug builds it can be dropped so the next call
 * rebuilds it.
 */
package unnamed;

import static java.net.HttpURLConnection.HTTP_NOT_MODIFIED;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.Coordinates;
import com.evtetec.android.core.datamodel.FeedItem;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.datamodel.app.Config;
import com.evtetec.android.core.datamodel.calltracking.ActionRegistration;
import com.evtetec.android.core.datamodel.feeds.FeedData;
import com.evtetec.android.core.datamodel.search.SearchParams;
import com.evtetec.android.core.eventbus.SavedSearchDeletedEvent;
import com.evtetec.android.core.eventbus.SearchSavedEvent;
import com.evtetec.android.core.eventbus.category.CategoriesReceivedEvent;
import com.evtetec.android.core.networking.MpNetworkError;
import com.evtetec.android.core.networking.capi.MpFakeMap;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.feature.search.event.MapSearchResultsReceivedEvent;
import com.evtetec.android.feature.search.event.SnippetsReceivedEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.capi.json.JsonDiscoveryMetadata;
import nl.brisabex.android.capi.json.JsonDiscoveryResult;
import nl.brisabex.android.event.SavedSearchConfigReceivedEvent;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;
import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import retrofit2.Response;
import retrofit2.Callback;
import com.evtetec.android.core.networking.CurrentApiConfig;
import retrofit2.Call;
import timber.log.Timber;

public class CapiRepositoryImpl implements SearchAndFeedRepository {

    /**
     * A null tag means the request is never put in cancellableRequests, so nothing can cancel it
     * and it never cancels another request.
     */
    private static final String NO_CANCEL_TAG         = null;
    /**
     * Header read from every reply of the etag variant and passed on as the response etag.
     */
    private static final String ETAG_GET_HEADER       = "Etag";
    /**
     * Items per feed page; page n starts at offset n * 40, so page 2 asks for items 80 to 119.
     */
    public static final int DISCOVERY_FEED_PAGE_SIZE = 40;

    /**
     * Built lazily by getCapiService and reset to null by resetForDebug; every request method
     * reaches it through getCapiService.
     */
    private CapiApi               capiService;
    /**
     * Maps each tag to the call last started under it, so at most one tracked call exists per tag;
     * callbacks and cancelRequestForTag remove entries.
     */
    private RequestTagMap<String, Call<?>> cancellableRequests = new RequestTagMap<>();
    /**
     * HTTP call factory from the constructor, wrapped when the service is built.
     */
    private HttpCall.Factory callFactory;
    /**
     * Supplies the location added to map-search and saved-search queries.
     */
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Plain variant for requests that never need cancelling; it delegates with the null tag.
     */
    private <T> void enqueueRequest(
            Call<T> request,
            ResponseCallback3<T> responseCallback3,
            ErrorCallback errorCallback
    ) {
        enqueueRequest(request, responseCallback3, errorCallback, NO_CANCEL_TAG);
    }

    /**
     * Plain-variant core: a 2xx body goes to responseCallback3, and any other status becomes an
     * error carrying the error body and status code. Retrofit counts only 2xx as successful, so a
     * 304 reply is an error here, unlike in the etag variant.
     */
    private <T> void enqueueRequest(
            Call<T> request,
            ResponseCallback3<T> responseCallback3,
            ErrorCallback errorCallback, String tag
    ) {
        // Registering under a tag first cancels the earlier call, so only the newest request per
        // tag stays live; for example, two quick snippet lookups leave only the second pending.
        if (tag != null) {
            if (cancellableRequests.containsKey(tag)) {
                // There is an existing request with the same tag, cancel it
                Call<?> task = cancellableRequests.remove(tag);
                task.cancel();
            }
            cancellableRequests.put(tag, request);
        }
        request.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // The tag is cleared as soon as any reply arrives, whatever its status.
                if (tag != null) cancellableRequests.remove(tag);
                if (response.isSuccessful()) {
                    responseCallback3.onResponse(response.body());
                } else {
                    errorCallback.onErrorResponse(new MpNetworkError(response.errorBody(), response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // A cancelled call ends silently, so a caller waiting on LiveData for it never
                // receives a value.
                if (call.isCanceled()) {
                    // It was cancelled, do not notify listener
                    return;
                }
                // For tagged calls, only the call still registered under the tag reports its
                // failure; a call that was replaced or already cleared drops it.
                if (tag != null) {
                    if (cancellableRequests.containsKey(tag) && cancellableRequests.get(tag) == call) {
                        // Only the call currently registered for this tag reports its failure
                        cancellableRequests.remove(tag);
                    } else {
                        return;
                    }
                }
                // Reached for untagged calls and for the current holder of a tag.
                errorCallback.onErrorResponse(new MpNetworkError(t));
            }
        });
    }

    /**
     * Etag variant: passes the body, the Etag header and a freshness flag to responseCallback. A
     * 304 counts as success with freshData false, and the body is then null because Retrofit gives
     * no body for non-2xx codes. Any other non-2xx status becomes a generic error that carries
     * neither the server's error body nor its status.
     */
    private <T> void enqueueRequest(
            Call<T> request,
            ResponseCallback<T> responseCallback,
            ErrorCallback errorCallback,
            String tag
    ) {
        if (tag != null) {
            if (cancellableRequests.containsKey(tag)) {
                // There is an existing request with the same tag, cancel it
                Call<?> task = cancellableRequests.remove(tag);
                task.cancel();
                // Each cancellation caused by a new request under the same tag is counted in
                // analytics, with the tag as the label.
                analyticsTracker.sendEvent(GAEventCategory.CAPI,
                        "RequestsCancelled",
                        "CAPI:"+tag
                );
            }
            cancellableRequests.put(tag, request);
        }
        request.enqueue(new Callback<T>() {
            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Every failure is reported here after the tag is cleared, including a cancelled
                // call's failure.
                if (tag != null) cancellableRequests.remove(tag);
                errorCallback.onErrorResponse(new MpNetworkError(t));
            }

            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // A reply for a cancelled call is only counted in analytics; processing then
                // continues as for any other reply.
                if (call.isCanceled()) {
                    // CANCELLED REQUEST RECEIVED
                    analyticsTracker.sendEvent(GAEventCategory.CAPI, "CancelledRequestReceived", "CAPI:"+tag);
                }
                if (tag!=null) cancellableRequests.remove(tag);
                // For example, 200 gives freshData true, 304 gives freshData false with a null
                // body, and 500 reports "Unknown error".
                if (!response.isSuccessful() && response.code() != HTTP_NOT_MODIFIED) {
                    errorCallback.onErrorResponse(new MpNetworkError("Unknown error"));
                } else {
                    responseCallback.onResponse(
                            response.body(),
                            response.headers().get(ETAG_GET_HEADER),
                            response.code() != HTTP_NOT_MODIFIED
                    );
                }
            }
        });
    }

    /**
     * The factory is only stored here; the service that uses it is built on the first
     * getCapiService call.
     */
    public CapiRepositoryImpl(HttpCall.Factory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * Marks the session as no longer running; the map search calls this on failure.
     */
    private void setSearchFinished(int sessionIdToSet) {
        SearchSessionManager.getInstance()
                .getSearchSession(sessionIdToSet)
                .setInProgress(false);
    }

    /**
     * Untagged request; success and failure both go to the saved sellers store together with the
     * seller that was passed in.
     */
    @Override
    public void addSavedSeller(final SellerInformation seller) {
        final SavedSellersStore savedSellersController = MpApplication.getInstance().getSavedSellersController();
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                savedSellersController.notifyAddFinishedWithError(seller, error);
            }
        };
        ResponseCallback3<MessageHolder> responseCallback = new ResponseCallback3<MessageHolder>() {
            @Override
            public void onResponse(MessageHolder TBD) {
                savedSellersController.notifyAddFinished(seller);
            }
        };
        Call<MessageHolder> request = getCapiService().addSavedSeller(new SavedSellerRequest(seller.id));
        enqueueRequest(request, responseCallback, errorHandler);
    }

    @Override
    public void cancelOpenSearches() {
        cancelRequestForTag("fullSearchTag");
    }

    /**
     * The entry is removed before cancelling, so the cancelled call's own callbacks find no entry
     * for it; an unknown tag is ignored.
     */
    @Override
    public void cancelRequestForTag(String tag) {
        if (cancellableRequests.containsKey(tag)) {
            Call<?> task = cancellableRequests.remove(tag);
            task.cancel();
        }
    }

    @Override
    public void cancelSnippetRequests() {
        cancelRequestForTag("adUrnsTag");
    }

    @Override
    public void deleteSavedSearchInBackground(final SearchParams searchParams) {
        // Params that are not a saved search return without a request or an event.
        if (!searchParams.isSavedSearch()) {
            return;
        }

        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().postSticky(new SavedSearchDeletedEvent().setError(error));
            }
        };

        ResponseCallback3<DeleteSavedSearchResponse> responseCallback = new ResponseCallback3<DeleteSavedSearchResponse>() {
            @Override
            public void onResponse(DeleteSavedSearchResponse response) {
                // The server can answer with a 2xx yet report result false; that case posts a
                // sticky error carrying the localized delete-failed text.
                if (response.result) {
                    // The id is read before it is cleared on the params, so the history controller
                    // and the event still get the deleted id.
                    String savedSearchId = searchParams.getSavedSearchId();
                    searchParams.setSavedSearchId(null);
                    MpApplication.getInstance().getSearchHistoryController().savedSearchDeleted(savedSearchId);
                    EventBus.getDefault().post(new SavedSearchDeletedEvent(savedSearchId, searchParams));
                } else {
                    EventBus.getDefault().postSticky(new SavedSearchDeletedEvent().setError(MpApplication.getAppContext().getString(R.string.deleteFailed)));
                }
            }
        };

        Call<DeleteSavedSearchResponse> deleteSavedSearchRequest = getCapiService().deleteSavedSearch(searchParams.getSavedSearchId());
        enqueueRequest(deleteSavedSearchRequest, responseCallback, errorHandler);
    }

    // Deletes the saved search on the calling thread.
    @Override
    public boolean deleteSavedSearchesSynchronously(SearchParams params) {
        // Blocks until the server replies. It returns true only for a 2xx reply whose body reports
        // result true, and any IOException gives false.
        try {
            Call<DeleteSavedSearchResponse> deleteSavedSearchRequest = getCapiService().deleteSavedSearch(params.getSavedSearchId());
            Response<DeleteSavedSearchResponse> response = deleteSavedSearchRequest.execute();
            return (response.isSuccessful() && response.body().result);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void deleteSavedSellers(final ArrayList<String> sellerIds) {
        final SavedSellersStore savedSellersController = MpApplication.getInstance().getSavedSellersController();
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                savedSellersController.notifyDeleteFinishedWithError( sellerIds, error);
            }
        };
        ResponseCallback3<ApiMessage> responseCallback = new ResponseCallback3<ApiMessage>() {
            @Override
            public void onResponse(ApiMessage apiMessage) {
                savedSellersController.notifyDeleteFinished(sellerIds);
            }
        };
        // All ids go in one request as a comma-joined string, e.g. ["a", "b"] becomes "a,b"; an
        // empty list sends an empty string.
        Call<ApiMessage>request = getCapiService().removeSavedSeller(TextUtils.join(",", sellerIds));
        enqueueRequest(request,  responseCallback, errorHandler);
    }

    @Override
    public void getAdSnippets(List<String> adUrns) {
        // Cancels any snippet lookup still pending before the new one starts under the same tag.
        cancelRequestForTag("adUrnsTag");
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().post(new SnippetsReceivedEvent().setError(error));
            }
        };

        ResponseCallback3<AdSnippetHolder> responseCallback = new ResponseCallback3<AdSnippetHolder>() {
            @Override
            public void onResponse(AdSnippetHolder snippetHolder) {
                // Results are posted sticky and errors as normal events, so a subscriber that
                // registers later still receives the last snippets.
                EventBus.getDefault().postSticky(new SnippetsReceivedEvent(snippetHolder.snippets));
            }
        };
        Call<AdSnippetHolder> snippetRequest = getCapiService().getSnippets(TextUtils.join(",", adUrns));
        enqueueRequest(snippetRequest, responseCallback, errorHandler, "adUrnsTag");
    }

    @Override
    public void getAppConfigFile() {
        // Failures are ignored; the application only hears about a config that arrives.
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
            }
        };
        ResponseCallback3<Config> responseCallback = new ResponseCallback3<Config>() {
            @Override
            public void onResponse(Config config) {
                MpApplication.getInstance().onAppConfigReceived(config);
            }
        };
        Call<Config> configRequest = getCapiService().getAppConfig();
        enqueueRequest(configRequest, responseCallback, errorHandler);
    }

    @Override
    public LiveData<Resource<List<FeedData>>> getAvailableCategoryFeeds(int categoryId, String postCode) {
        // Returned at once and filled when the reply arrives; a reply without a feeds list is
        // treated as an error.
        final MutableLiveData<Resource<List<FeedData>>> feedMetaData = new MutableLiveData<>();
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                feedMetaData.setValue(Resource.error(null, null));
            }
        };
        ResponseCallback3<JsonDiscoveryMetadata>  responseCallback = metadata -> {
            ArrayList<FeedData> feeds = metadata.feeds;
            if(feeds == null) {
                feedMetaData.setValue(Resource.error(null, null));
            } else {
                feedMetaData.setValue(Resource.success(feeds));
            }
        };
        // Cancelling the earlier metadata request leaves that request's LiveData without any
        // value, because cancelled calls end silently.
        cancelRequestForTag("categoryFeedMetadataTag");
        Call<JsonDiscoveryMetadata> metadataRequest = getCapiService().getAvailableCategoryFeeds(categoryId, postCode);
        enqueueRequest(metadataRequest, responseCallback, errorHandler, "categoryFeedMetadataTag");
        return feedMetaData;
    }

    @Override
    public LiveData<Resource<List<FeedData>>> getAvailableDiscoveryFeeds(int categoryId) {
        final MutableLiveData<Resource<List<FeedData>>> feedMetaData = new MutableLiveData<>();
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                feedMetaData.setValue(Resource.error(null, null));
            }
        };
        // Same flow as getAvailableCategoryFeeds, but under its own tag and keyed by category
        // only.
        ResponseCallback3<JsonDiscoveryMetadata>  responseCallback = metadata -> {
            ArrayList<FeedData> feeds = metadata.feeds;
            if(feeds == null) {
                feedMetaData.setValue(Resource.error(null, null));
            } else {
                feedMetaData.setValue(Resource.success(feeds));
            }
        };
        cancelRequestForTag("discoveryFeedMetadataTag");
        Call<JsonDiscoveryMetadata> metadataRequest = getCapiService().getAvailableDiscoveryFeeds(categoryId);
        enqueueRequest(metadataRequest, responseCallback, errorHandler, "discoveryFeedMetadataTag");
        return feedMetaData;
    }

    @Override
    public CapiApi getCapiService() {
        if (capiService == null) {
            // Built once from the endpoint current at first use. It adds the trailing slash that
            // Retrofit base URLs need, maps JSON in snake_case and uses the stored call factory.
            // Later endpoint changes apply only after resetForDebug.
            capiService = new P2pApiFactory.Builder()
                    .baseUrl(CurrentApiConfig.INSTANCE.getApiConfig().getApiEndPoint() + "/")
                    .addConverterFactory(JsonConverterFactory.create(JsonMapperProvider.getSnakeCased()))
                    .addCallAdapterFactory(new ResourceCallAdapterFactory())
                    .callFactory(new CallFactoryWrapper(this.callFactory))
                    .build()
                    .create(CapiApi.class);
        }
        return capiService;
    }

    @Override
    public void getCategories(final String requestEtag, final boolean reset) {
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().postSticky(new CategoriesReceivedEvent().setError(error));
            }
        };

        ResponseCallback<CategoriesResponse> responseCallback = new ResponseCallback<CategoriesResponse>() {
            @Override
            public void onResponse(CategoriesResponse response, String responseEtag, boolean freshData) {
                // A changed reply must have a body; a fresh reply without one is turned into an
                // error through the same handler.
                if (freshData && response == null) {
                    errorHandler.onErrorResponse(new MpNetworkError(new IllegalStateException()));
                    return;
                }
                // Fresh data posts the categories with the new etag and the reset flag; a 304
                // posts no categories and the etag that was sent.
                if (freshData) {
                    EventBus.getDefault().postSticky(new CategoriesReceivedEvent(response.categories, responseEtag, reset));
                } else {
                    EventBus.getDefault().postSticky(new CategoriesReceivedEvent(null, requestEtag));
                }
                // The breadcrumb records whether the reply carried changed data.
                MpCrashAnalytics.leaveBreadcrumb("category_cache network response (modified: "+freshData+")");
            }
        };

        Call<CategoriesResponse> request = getCapiService().getCategories(requestEtag);
        enqueueRequest(request, responseCallback, errorHandler, NO_CANCEL_TAG);
    }

    @Override
    public void getConfigs() {
    }

    @Override
    public void getFavoritesAndBids(final String etag) {
        final BidsDataStore myBidsController = MpApplication.getInstance().getMyBidsController();
        final FavoritesStore myFavoritesController = MpApplication.getInstance().getMyFavoritesController();
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                myBidsController.notifyDataLoadFinishedWithError(error);
                myFavoritesController.notifyDataLoadFinishedWithError(error);
            }
        };

        ResponseCallback<FavoritesAndBidsResponse> responseCallback = new ResponseCallback<FavoritesAndBidsResponse>() {
            @Override
            public void onResponse(FavoritesAndBidsResponse response, String responseEtag, boolean freshData) {
                // On a 304 both stores keep their current data; in either case both are told the
                // load finished.
                if (freshData) {
                    // The response etag is copied onto the response before both stores save their
                    // lists with it.
                    response.etag = responseEtag;
                    myBidsController.setData(response.myBids, responseEtag);
                    myFavoritesController.setData(response.mySavedAds, response.etag);
                }
                myBidsController.notifyDataLoadFinished();
                myFavoritesController.notifyDataLoadFinished();
            }
        };

        Call<FavoritesAndBidsResponse> request = getCapiService().getFavoritesAndBids(etag);
        enqueueRequest(request,  responseCallback, errorHandler, NO_CANCEL_TAG);
    }

    @Override
    public LiveData<Resource<List<FeedItem>>> getItemsForCategoryFeed(
            String discoveryId, String feedId, Coordinates coordinates, int page, String postCode
    ) {
        final MutableLiveData<Resource<List<FeedItem>>> feedItems = new MutableLiveData<>();
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                feedItems.setValue(Resource.error(null, null));
            }
        };
        ResponseCallback3<JsonDiscoveryResult> responseCallback = result -> {
            feedItems.setValue(Resource.success(result.listings));
        };
        // Shares its tag with getItemsForHomePageFeed, so starting either one cancels a pending
        // request from the other.
        cancelRequestForTag("discoveryFeedDataTag");
        // Without coordinates, latitude and longitude are both sent as null.
        Double latitude = coordinates == null? null : coordinates.getLatitude();
        Double longitude = coordinates == null? null : coordinates.getLongitude();
        // The offset is page times page size, e.g. page 3 starts at item 120 and asks for 40
        // items.
        Call<JsonDiscoveryResult> dataRequest = getCapiService().getAdsForCategoryFeed(
                discoveryId,
                feedId,
                page * DISCOVERY_FEED_PAGE_SIZE,
                DISCOVERY_FEED_PAGE_SIZE,
                latitude,
                longitude,
                postCode
        );
        enqueueRequest(dataRequest, responseCallback, errorHandler, "discoveryFeedDataTag");
        return feedItems;
    }

    @Override
    public LiveData<Resource<List<FeedItem>>> getItemsForHomePageFeed(
            String resultsId, Coordinates coordinates, int page, String postCode
    ) {
        final MutableLiveData<Resource<List<FeedItem>>> feedItems = new MutableLiveData<>();
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                feedItems.setValue(Resource.error(null, null));
            }
        };
        ResponseCallback3<JsonDiscoveryResult> responseCallback = result -> {
            feedItems.setValue(Resource.success(result.listings));
        };
        cancelRequestForTag("discoveryFeedDataTag");
        Double latitude = coordinates == null? null : coordinates.getLatitude();
        Double longitude = coordinates == null? null : coordinates.getLongitude();
        // Pages by offset as the category feed does, but from a results id instead of a discovery
        // and feed id.
        Call<JsonDiscoveryResult> dataRequest = getCapiService().getAdsForDiscoveryFeed(
                resultsId,
                page * DISCOVERY_FEED_PAGE_SIZE,
                DISCOVERY_FEED_PAGE_SIZE,
                latitude,
                longitude,
                postCode
        );
        enqueueRequest(dataRequest, responseCallback, errorHandler, "discoveryFeedDataTag");
        return feedItems;
    }

    @Override
    public void getMapResultsFor(final SearchParams searchParams, final int sessionId) {
        // Only one map search stays pending; a new one cancels the previous one.
        cancelRequestForTag("fullMapSearchTag");
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                // On failure the session is marked finished before the error event is posted.
                setSearchFinished(sessionId);
                EventBus.getDefault().post(new MapSearchResultsReceivedEvent().setError(error));
            }
        };

        ResponseCallback3<ClusterSearchArea> responseCallback = new ResponseCallback3<ClusterSearchArea>() {
            @Override
            public void onResponse(ClusterSearchArea receivedClusters) {
                SearchSessionManager instance = SearchSessionManager.getInstance();
                SearchResult searchSession = instance.getSearchSession(sessionId);
                // The cluster radius comes from the search params, not from the reply, and is set
                // before the results are processed.
                receivedClusters.radius = searchParams.getClusterDistance();
                instance.processReceivedResultsForMap(receivedClusters, searchSession);
            }
        };
        // The query is assembled into a map from the params and the current location; map searches
        // pass true as the third flag, where saveSearch passes false.
        MpFakeMap<String, Object> map = new MpFakeMap<>();
        SearchQueryBuilder.buildSearchParams(searchParams, false, true, map, locationProvider.getLocation());
        Call<ClusterSearchArea> clusterSearchAreaApiCall = getCapiService().getMapClusters(map);
        enqueueRequest(clusterSearchAreaApiCall, responseCallback, errorHandler, "fullMapSearchTag");
    }

    @Override
    public LiveData<Resource<List<RecommendedItem>>> getRecommendedItemsForL1(int pageNumber, int products) {
        final MutableLiveData<Resource<List<RecommendedItem>>> recommendedItemsRes = new MutableLiveData<>();
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                // The failure carries the parsed error item's message and code along with the HTTP
                // status.
                ApiErrorResponse.ErrorItem errorItem = NetworkErrorsUtils.getError(error);
                recommendedItemsRes.setValue(Resource.error(errorItem.message, null, error.statusCode, errorItem.code));
            }
        };

        ResponseCallback3<List<RecommendedItem>> responseCallback = recommendedItems -> {
            // A null or empty list is reported as an error with an empty message rather than as an
            // empty success.
            if (recommendedItems != null && !recommendedItems.isEmpty()) {
                recommendedItemsRes.setValue(Resource.success(recommendedItems));
            } else {
                recommendedItemsRes.setValue(Resource.error("", null));
            }
        };
        // The page number is sent as a string, e.g. 2 becomes "2"; the request is untagged, so
        // overlapping page requests are not cancelled.
        Call<List<RecommendedItem>> itemRequest = getCapiService().getRecommendedItemsForL1("" + pageNumber, products);
        enqueueRequest(itemRequest, responseCallback, errorHandler);
        return recommendedItemsRes;
    }

    @Override
    public void getSavedSearch(final String id, final Long placedSince) {
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().postSticky(new SavedSearchConfigReceivedEvent().setError(error));
            }
        };

        ResponseCallback3<SavedSearchResponse> responseCallback = new ResponseCallback3<SavedSearchResponse>() {
            @Override
            public void onResponse(SavedSearchResponse savedSearchResponse) {
                Timber.d(savedSearchResponse.toString());
                // The reply's placedSince and id are overwritten with the caller's values before
                // the result is posted sticky.
                savedSearchResponse.searchRequest.placedSince = placedSince;
                savedSearchResponse.id = id;
                EventBus.getDefault().postSticky(new SavedSearchConfigReceivedEvent().setSavedSearchResult(savedSearchResponse));
            }
        };
        Call<SavedSearchResponse> savedSearchRequest = getCapiService().getSavedSearch(id);
        enqueueRequest(savedSearchRequest, responseCallback, errorHandler);
    }

    @Override
    public void getUsersSavedSearches(String etag) {
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                ApiErrorResponse.ErrorItem errorItem = NetworkErrorsUtils.getError(error);
                MpApplication.getInstance().getSearchHistoryController().handleSavedSearchesError(errorItem.message);
            }
        };

        // freshData is not checked. On a 304 the null body is passed on with the etag and the
        // analytics label is an empty string; otherwise the label is the count, e.g. "3".
        ResponseCallback<SavedSearchResponse[]> responseCallback = (savedSearchResponses, responseEtag, freshData) -> {
            MpApplication.getInstance().getSearchHistoryController().handleSavedSearchesReceived(savedSearchResponses, responseEtag);
            analyticsTracker.sendEvent(
                    GAEventCategory.SAVED_SEARCH,
                    "numberSavedSearches",
                    savedSearchResponses != null ? Integer.toString(savedSearchResponses.length) : ""
            );
        };
        Call<SavedSearchResponse[]> savedSearchRequest = getCapiService().getSavedSearches(etag);
        enqueueRequest(savedSearchRequest,  responseCallback,errorHandler, NO_CANCEL_TAG);
    }

    @Override
    public void registerActionFor(ActionRegistration registration, String itemId) {
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                Timber.e(error, "registerAction");
            }
        };

        ResponseCallback3<MessageHolder> responseCallback = new ResponseCallback3<MessageHolder>() {
            @Override
            public void onResponse(MessageHolder apiMessage) {
                //It doesn't send feedback on success.
            }
        };
        // Only the action value and the item id are sent; success is ignored and failure is only
        // logged.
        ActionRegistrationRequest request = new ActionRegistrationRequest();
        request.action = registration.getRegistrationActionValue();
        request.itemId = itemId;
        Call<MessageHolder> actionRegistrationRequest = getCapiService().actionRegistration(request);
        enqueueRequest(actionRegistrationRequest, responseCallback, errorHandler);
    }

    // Requests the ad and ignores both the result and any failure.
    @Override
    public void registerViewIntentForAd(final String adId, String adViewIntentLocation, String genericLocationId, String sellerIntentLocation) {
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
            }
        };
        ResponseCallback3<CapiAd> responseCallback = ad -> { };
        Call<CapiAd> apiCall = getCapiService().getSingleAd(
                adId,
                adViewIntentLocation,
                genericLocationId,
                sellerIntentLocation
        );
        enqueueRequest(apiCall, responseCallback, errorHandler);
    }

    @Override
    public void resetForDebug() {
        // Outside debug builds the service is kept.
        if (BaseApplication.Companion.isDebug()){
            /* Rebuilt with the current API endpoint on next use */
            capiService = null;
        }
    }

    @Override
    public void saveSearch(final SearchParams params) {
        BffRequestErrorHandler errorHandler = new BffRequestErrorHandler() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().post(new SearchSavedEvent().setError(error));
            }
        };

        ResponseCallback3<SavedSearchResponse> responseCallback = new ResponseCallback3<SavedSearchResponse>() {
            @Override
            public void onResponse(SavedSearchResponse operationResponse) {
                // The server-assigned id is stored on the params before the history controller and
                // the subscribers are told.
                params.setSavedSearchId(operationResponse.id);
                MpApplication.getInstance().getSearchHistoryController().savedSearchAdded(params);
                EventBus.getDefault().post(new SearchSavedEvent(operationResponse.id));
            }
        };
        MpFakeMap<String, Object> map = new MpFakeMap<>();
        // Both flags are false here, unlike in the map search.
        SearchQueryBuilder.buildSearchParams(params, false, false, map, locationProvider.getLocation());
        Call<SavedSearchResponse> saveSearchRequest = getCapiService().saveSearch(map);
        enqueueRequest(saveSearchRequest, responseCallback, errorHandler);
    }
}
