/*
 * Implements the CapiEndPoint calls on top of a Retrofit CapiService that is built lazily from the
 * injected OkHttp call factory. Most public methods build a call, pair it with a success listener
 * and an error listener, and hand all three to one of two enqueueRequest overloads. Results leave
 * through sticky or plain EventBus events, through controllers held by MpApplication, or through a
 * MutableLiveData that is returned at once and filled when the response arrives. Calls stored
 * under a tag in cancellableRequests cancel and replace any earlier call with that tag, so only
 * the newest request of that kind reports back. The ETag overload also passes the response ETag
 * and a modified flag, so a 304 can be treated as unchanged data.
 */
package nl.brisabex.android.capi;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.Mapper;
import com.evtetec.android.core.datamodel.Coordinates;
import com.evtetec.android.core.datamodel.RecommendedItem;
import com.evtetec.android.core.datamodel.app.Config;
import com.evtetec.android.core.datamodel.calltracking.ActionRegistration;
import com.evtetec.android.core.datamodel.resource.Resource;
import com.evtetec.android.core.networking.CurrentApiConfig;
import nl.brisabex.android.apis.ErrorListener;
import nl.brisabex.android.apis.Listener;
import com.evtetec.android.core.networking.MpNetworkError;
import com.evtetec.android.core.networking.NetworkErrorsUtils;
import com.evtetec.android.core.networking.capi.ApiError;
import com.evtetec.android.core.networking.capi.DeleteReply;
import com.evtetec.android.core.networking.capi.EtagSuccessListener;
import com.evtetec.android.core.networking.capi.MpFakeMap;
import com.evtetec.android.core.networking.capi.PostReply;
import unnamed.ResourceCallAdapterFactory;
import com.evtetec.android.core.networking.util.NoIOExceptionCallFactory;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.utils.location.LocationProvider;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.search.ClusterResponse;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.activity.search.SnippetResponse;
import nl.brisabex.android.capi.json.ActionRegistrationBody;
import nl.brisabex.android.capi.json.CategoriesJsonWrapper;
import nl.brisabex.android.capi.json.FavoriteSellersResponse;
import nl.brisabex.android.capi.json.FavoritesAndBidsWrapper;
import nl.brisabex.android.capi.json.JsonDiscoveryMetadata;
import nl.brisabex.android.capi.json.JsonDiscoveryResult;
import nl.brisabex.android.capi.json.Result;
import nl.brisabex.android.capi.json.SaveSellerJson;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.FeedItem;
import com.evtetec.android.core.datamodel.feeds.FeedData;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.event.AppConfigReceivedEvent;
import nl.brisabex.android.event.CategoriesReceivedEvent;
import nl.brisabex.android.event.MapSearchResultsReceivedEvent;
import nl.brisabex.android.event.SavedSearchConfigReceivedEvent;
import nl.brisabex.android.event.SavedSearchDeletedEvent;
import nl.brisabex.android.event.SearchHistoryDeletedEvent;
import nl.brisabex.android.event.SearchSavedEvent;
import nl.brisabex.android.event.SnippetsReceivedEvent;
import nl.brisabex.android.mpapi.SavedSearchConfig;
import nl.brisabex.android.service.MyBidsController;
import nl.brisabex.android.service.MyFavoritesController;
import nl.brisabex.android.service.SavedSellersController;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import timber.log.Timber;

public class CapiEndPointImpl implements CapiEndPoint {

    /**
     * Number of feed items asked for per page; it is also the step size used to turn a page index
     * into an item offset in the two feed methods.
     */
    public static final int DISCOVERY_FEED_PAGE_SIZE = 40;

    /**
     * Response header read by the ETag overload of enqueueRequest and handed to
     * EtagSuccessListener.
     */
    private static final String ETAG_GET_HEADER = "Etag";
    /**
     * Null marks a request as not cancellable: enqueueRequest skips all bookkeeping in
     * cancellableRequests when the tag is null.
     */
    private static final String NO_CANCEL_TAG = null;
    /**
     * Holds the newest in-flight call for each cancellable tag. An entry is added when a tagged
     * call is enqueued and removed when it completes, fails or is cancelled, so a tag present here
     * means a call for it is still pending.
     */
    private ArrayMap<String, Call<?>> cancellableRequests = new ArrayMap<>();

    /**
     * Both collaborators are resolved from Koin when the instance is created, so they must be
     * registered before this class is constructed.
     */
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Raw factory given by the caller; getCapiService wraps it in NoIOExceptionCallFactory before
     * handing it to Retrofit.
     */
    private okhttp3.Call.Factory callFactory;

    /**
     * Built on the first getCapiService call and reused afterwards; every request in this class
     * goes through it.
     */
    private CapiService capiService;

    /**
     * Only stores the factory; no Retrofit setup happens until getCapiService is first called.
     */
    public CapiEndPointImpl(okhttp3.Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    /**
     * Shorthand for an untracked request: passing NO_CANCEL_TAG means it can't be cancelled by tag
     * and never replaces another request.
     */
    private <T> void enqueueRequest(Call<T> call, Listener<T> listener, ErrorListener errorListener) {
        enqueueRequest(call, listener, errorListener, NO_CANCEL_TAG);
    }

    @NonNull
    private Interceptor getUserAgentHeaderInterceptor(String userAgent) {
        return new Interceptor() {
            @Override
            public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request requestWithUserAgent = originalRequest.newBuilder().removeHeader("User-Agent")
                        .addHeader("User-Agent", userAgent)
                        .build();
                return chain.proceed(requestWithUserAgent);
            }
        };
    }

    /**
     * Marks the search session as no longer in progress; the session for sessionId must still
     * exist in SearchController, since the result of getSearchSession is used without a null
     * check.
     */
    private void setSearchFinished(final int sessionId) {
        SearchController.getInstance().getSearchSession(sessionId).setInProgress(false);
    }

    @Override
    public void addSavedSeller(final SellerInformation seller) {
        final SavedSellersController savedSellersController = MpApplication.getInstance().getSavedSellersController();

        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                savedSellersController.notifyAddFinishedWithError(seller, error);
            }
        };

        Listener<PostReply> listener = new Listener<PostReply>() {
            @Override
            public void onResponse(PostReply reply) {
                savedSellersController.notifyAddFinished(seller);

            }
        };

        Call<PostReply> call = getCapiService().addSavedSeller(new SaveSellerJson(seller.id));
        enqueueRequest(call, listener, errorListener);
    }

    @Override
    public void cancelOpenSearches() {
        cancelRequestForTag("fullSearchTag");
        cancelRequestForTag("fullMapSearchTag");
    }

    @Override
    public void cancelRequestForTag(String requestTag) {
        if (cancellableRequests.containsKey(requestTag)) {
            Call<?> request = cancellableRequests.remove(requestTag);
            request.cancel();
        }
    }

    @Override
    public void cancelSnippetRequests() {
        cancelRequestForTag("adUrnsTag");
    }

    @Override
    public void deleteAllRecentSearches(final GAEventCategory category) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().postSticky(new SearchHistoryDeletedEvent().setError(error));
            }
        };

        Listener<Result> listener = new Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                EventBus.getDefault().postSticky(new SearchHistoryDeletedEvent().setGAEventCategory(category));
            }
        };

        Call<Result> call = getCapiService().deleteAllRecentSearches();
        enqueueRequest(call, listener, errorListener);
    }

    @Override
    public void deleteSavedSearchInBackground(final SearchParams searchParams) {
        if (!searchParams.isSavedSearch()) {
            return;
        }

        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().postSticky(new SavedSearchDeletedEvent().setError(error));

            }

        };

        Listener<Result> listener = new Listener<Result>() {
            @Override
            public void onResponse(Result result) {
                // The server can answer with HTTP success but result false; that case is reported
                // as a sticky error event carrying the localized deleteFailed text instead of the
                // network error.
                if (result.result) {

                    // The id is copied before the params are cleared, because the history
                    // controller and the event both still need it.
                    final String savedSearchId = searchParams.getSavedSearchId();

                    // We reset the savedSearchId of the params object first so it can't be
                    // used anymore
                    searchParams.setSavedSearchId(null);

                    // Update of search history
                    MpApplication.getInstance().getSearchHistoryController().savedSearchDeleted(savedSearchId);

                    // Success is posted as a plain event, while both failure paths use postSticky.
                    EventBus.getDefault().post(new SavedSearchDeletedEvent().setSavedSearchId(savedSearchId)
                            .setSavedSearchParams(searchParams));
                } else {
                    EventBus.getDefault().postSticky(new SavedSearchDeletedEvent().setError(MpApplication.getAppContext().getString(R.string.
                            deleteFailed)));
                }
            }
        };

        Call<Result> call = getCapiService().deleteSavedSearch(searchParams.getSavedSearchId());
        enqueueRequest(call, listener, errorListener);
    }

    @Override
    public boolean deleteSavedSearchesSynchronously(SearchParams params) {
        try {
            retrofit2.Response<Result> response = getCapiService().deleteSavedSearch(params.getSavedSearchId()).execute();
            return response.isSuccessful() ? response.body().result : false;
        } catch (IOException ioException) {
            return false;
        }
    }

    @Override
    public void deleteSavedSellers(final ArrayList<String> sellerIds) {
        final SavedSellersController savedSellersController = MpApplication.getInstance().getSavedSellersController();

        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                savedSellersController.notifyDeleteFinishedWithError(sellerIds, error);
            }
        };

        Listener<DeleteReply> listener = new Listener<DeleteReply>() {
            @Override
            public void onResponse(DeleteReply deleteReply) {
                savedSellersController.notifyDeleteFinished(sellerIds);
            }
        };

        Call<DeleteReply> call = getCapiService().removeSavedSeller(TextUtils.join(",", sellerIds));
        enqueueRequest(call, listener, errorListener);
    }

    @Override
    public void getAdSnippets(List<String> adUrns) {
        cancelRequestForTag("adUrnsTag");

        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().post(new SnippetsReceivedEvent().setError(error));
            }
        };

        Listener<SnippetResponse> listener = new Listener<SnippetResponse>() {
            @Override
            public void onResponse(SnippetResponse snippetResponse) {
                EventBus.getDefault().postSticky(new SnippetsReceivedEvent().setSnippetResponse(snippetResponse));
            }
        };

        Call<SnippetResponse> call = getCapiService().getSnippets(TextUtils.join(",", adUrns));
        enqueueRequest(call, listener, errorListener, "adUrnsTag");
    }

    @Override
    public void getAppConfigFile() {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().postSticky(new AppConfigReceivedEvent().setError(error));
            }
        };

        Listener<Config> listener = new Listener<Config>() {
            @Override
            public void onResponse(Config config) {
                MpApplication.getInstance().onAppConfigReceived(config);
                EventBus.getDefault().postSticky(new AppConfigReceivedEvent().setData(config));
            }
        };

        Call<Config> call = getCapiService().getAppConfig();
        enqueueRequest(call, listener, errorListener);
    }

    @Override
    public LiveData<Resource<List<FeedData>>> getAvailableCategoryFeeds(int rootId, String modifier) {
        MutableLiveData<Resource<List<FeedData>>> feedMetaData = new MutableLiveData<>();
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                feedMetaData.setValue(Resource.error(null, null));
            }
        };

        Listener<JsonDiscoveryMetadata> listener = metaData -> {

            ArrayList<FeedData> feeds = metaData.feeds;
            if (feeds == null) {
                feedMetaData.setValue(Resource.error(null, null));
            } else {
                feedMetaData.setValue(Resource.success(feeds));
            }
        };
        // Any earlier category-feed metadata request is cancelled so its LiveData is never filled;
        // only the newest caller receives a value.
        cancelRequestForTag("categoryFeedMetadataTag");

        Call<JsonDiscoveryMetadata> call = getCapiService().getAvailableCategoryFeeds(rootId, modifier);

        enqueueRequest(call, listener, errorListener, "categoryFeedMetadataTag");

        return feedMetaData;
    }
    @Override
    public LiveData<Resource<List<FeedData>>> getAvailableDiscoveryFeeds(int version) {
        MutableLiveData<Resource<List<FeedData>>> feedMetaData = new MutableLiveData<>();
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                feedMetaData.setValue(Resource.error(null, null));
            }
        };

        Listener<JsonDiscoveryMetadata> listener = metaData -> {

            ArrayList<FeedData> feeds = metaData.feeds;
            if (feeds == null) {
                feedMetaData.setValue(Resource.error(null, null));
            } else {
                feedMetaData.setValue(Resource.success(feeds));
            }
        };
        cancelRequestForTag("discoveryFeedMetadataTag");

        Call<JsonDiscoveryMetadata> call = getCapiService().getAvailableDiscoveryFeeds(version);

        enqueueRequest(call, listener, errorListener, "discoveryFeedMetadataTag");

        return feedMetaData;
    }

    /**
     * Returns a instance of the CapiService built by retrofit.
     *
     * @return CapiService API service
     */
    @Override
    public CapiService getCapiService() {
        // Lazy creation: the base URL is read from the current API config when the service is
        // first built, so a later change of that config has no effect on an existing instance.
        if (capiService == null) {
            // Retrofit requires a base URL that ends in a slash, hence the appended "/". JSON is
            // mapped with the snake-cased Jackson mapper, and calls can return Resource-wrapped
            // results through ResourceCallAdapterFactory.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(CurrentApiConfig.INSTANCE.getApiConfig().getApiEndPoint() + "/")
                    .addConverterFactory(JacksonConverterFactory.create(Mapper.getSnakeCased()))
                    .addCallAdapterFactory(new ResourceCallAdapterFactory())
                    .callFactory(new NoIOExceptionCallFactory(callFactory))
                    .build();
            capiService = retrofit.create(CapiService.class);
        }
        return capiService;
    }

    @Override
    public void getCategories(final String requestEtag, final boolean reset) {
        // Kept in a variable because the success listener also calls it when a modified response
        // has no body.
        final MpVolleyErrorListener error = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().postSticky(new CategoriesReceivedEvent().setError(error));
            }
        };

        final EtagSuccessListener<CategoriesJsonWrapper> listener =
                new EtagSuccessListener<CategoriesJsonWrapper>() {
                    @Override
                    public void onResponse(CategoriesJsonWrapper response, String etag, boolean modified) {
                        // A null body on a fresh download is handled as an error. On a 304 the
                        // body is null and the data is treated as "unchanged".
                        if (response == null && modified) {
                            error.onErrorResponse(new MpNetworkError(new IllegalStateException()));
                        } else {
                            // Make sure we're saving the new data, if this was a fresh download.
                            if (modified) {
                                EventBus.getDefault().postSticky(new CategoriesReceivedEvent()
                                        .setCategories(response.categories)
                                        .setEtag(etag)
                                        .setReset(reset));
                            } else {
                                // On 304 the event carries only the ETag that was sent and no
                                // categories, so subscribers keep their cached categories.
                                EventBus.getDefault().postSticky(new
                                        CategoriesReceivedEvent().setEtag(requestEtag));
                            }
                            MpCrashAnalytics.leaveBreadcrumb("category_cache network response (modified: " + modified + ")");
                        }
                    }
                };
        // The listener is an EtagSuccessListener, so this uses the ETag overload of
        // enqueueRequest, which reports 304 as a normal response.
        Call<CategoriesJsonWrapper> call = getCapiService().getCategories(requestEtag);
        enqueueRequest(call, listener, error, null);
    }

    @Override
    public void getConfigs() {
    }

    @Override
    public void getFavoritesAndBids(String etag) {
        final MyBidsController myBidsController = MpApplication.getInstance().getMyBidsController();
        final MyFavoritesController myFavoritesController = MpApplication.getInstance().getMyFavoritesController();

        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                // If we have an error, stop the fragment making it stop its loadingthrobber
                myBidsController.notifyDataLoadFinishedWithError(error);
                myFavoritesController.notifyDataLoadFinishedWithError(error);
            }
        };

        EtagSuccessListener<FavoritesAndBidsWrapper> listener = new EtagSuccessListener<FavoritesAndBidsWrapper>() {
            @Override
            public void onResponse(FavoritesAndBidsWrapper response, String etag, boolean modified) {
                // A 304 leaves the controllers' data untouched. Only a modified response replaces
                // both lists, with the new ETag copied into the wrapper first.
                if (modified) {
                    response.etag = etag;
                    myBidsController.setData(response.myBids, etag);
                    myFavoritesController.setData(response.mySavedAds, response.etag);
                }
                // Called for both modified and unmodified responses, so loading ends even when
                // nothing changed.
                myBidsController.notifyDataLoadFinished();
                myFavoritesController.notifyDataLoadFinished();
            }
        };

        Call<FavoritesAndBidsWrapper> call = getCapiService().getFavoritesAndBids(etag);
        enqueueRequest(call, listener, errorListener, null);
    }

    @Override
    public LiveData<Resource<List<FeedItem>>> getItemsForCategoryFeed(String userUrn, String modifier,
                                                                      Coordinates pos, int maxPageSize,
                                                                      String source) {
        MutableLiveData<Resource<List<FeedItem>>> feedItems = new MutableLiveData<>();
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                feedItems.setValue(Resource.error(null, null));
            }
        };

        // The listings are passed on as they are; unlike the metadata calls, a null list is not
        // turned into an error here.
        Listener<JsonDiscoveryResult> listener = result -> feedItems.setValue(Resource.success(result.listings));
        // Shares its tag with getItemsForHomePageFeed, so starting either kind of feed page
        // request cancels a pending one of the other kind.
        cancelRequestForTag("discoveryFeedDataTag");

        Double latitude = pos == null ? null : pos.getLatitude();
        Double longitude = pos == null ? null : pos.getLongitude();
        // The maxPageSize argument is multiplied by the page size to give the item offset: for
        // example 2 gives offset 80, asking for items 80 to 119.
        int offset = maxPageSize * DISCOVERY_FEED_PAGE_SIZE;

        Call<JsonDiscoveryResult> call = getCapiService().getAdsForCategoryFeed(userUrn, modifier, offset,
                DISCOVERY_FEED_PAGE_SIZE, latitude, longitude, source);

        enqueueRequest(call, listener, errorListener, "discoveryFeedDataTag");

        return feedItems;
    }

    @Override
    public LiveData<Resource<List<FeedItem>>> getItemsForHomePageFeed(String feedName, Coordinates pos, int maxPageSize, String modifier) {
        MutableLiveData<Resource<List<FeedItem>>> feedItems = new MutableLiveData<>();
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                feedItems.setValue(Resource.error(null, null));
            }
        };

        Listener<JsonDiscoveryResult> listener = result -> feedItems.setValue(Resource.success(result.listings));
        cancelRequestForTag("discoveryFeedDataTag");

        Double latitude = pos == null ? null : pos.getLatitude();
        Double longitude = pos == null ? null : pos.getLongitude();
        int offset = maxPageSize * DISCOVERY_FEED_PAGE_SIZE;

        Call<JsonDiscoveryResult> call = getCapiService().getAdsForDiscoveryFeed(feedName, offset, DISCOVERY_FEED_PAGE_SIZE, latitude, longitude, modifier);

        enqueueRequest(call, listener, errorListener, "discoveryFeedDataTag");

        return feedItems;
    }

    @Override
    public void getMapResultsFor(final SearchParams searchParams, final int sessionId) {
        cancelRequestForTag("fullMapSearchTag");

        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                // The session is marked finished before the error event is posted, so subscribers
                // see a search that is no longer in progress.
                setSearchFinished(sessionId);
                EventBus.getDefault().post(new MapSearchResultsReceivedEvent().setError(error));
            }
        };

        Listener<ClusterResponse> listener = new Listener<ClusterResponse>() {

            @Override
            public void onResponse(ClusterResponse response) {
                final SearchController controller = SearchController.getInstance();
                final SearchSession searchSession = controller.getSearchSession(sessionId);
                // The cluster radius is not in the response; it is copied from the search params
                // before the controller processes the clusters.
                response.radius = searchParams.getClusterDistance();
                controller.processReceivedResultsForMap(response, searchSession);
            }
        };

        // Query parameters are collected into this map from the search params and the current
        // location, and the map is then passed to the service call.
        MpFakeMap<String, Object> params = new MpFakeMap<>();
        SearchRequestMapBuilder.buildSearchParams(searchParams, false, true, params, locationProvider.getLocation());

        Call<ClusterResponse> call = getCapiService().getMapClusters(params);
        enqueueRequest(call, listener, errorListener, "fullMapSearchTag");
    }

    @Override
    public LiveData<Resource<List<RecommendedItem>>> getRecommendedItemsForL1(int itemId, int hits) {
        MutableLiveData<Resource<List<RecommendedItem>>> recommendedItemsRes = new MutableLiveData<>();

        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                ApiError.Error e = com.evtetec.android.core.networking.NetworkErrorsUtils.getError(error);
                recommendedItemsRes.setValue(Resource.error(e.message, null, error.statusCode, e.code));
            }
        };

        Listener<List<RecommendedItem>> listener = recommendedItems -> {
            if (recommendedItems != null && !recommendedItems.isEmpty()) {
                recommendedItemsRes.setValue(Resource.success(recommendedItems));
            } else {
                recommendedItemsRes.setValue(Resource.error("", null));
            }
        };

        // The service takes the item id as a string, so the int is converted by concatenating it
        // with an empty string.
        Call<List<RecommendedItem>> call = getCapiService().getRecommendedItemsForL1(itemId + "", hits);

        enqueueRequest(call, listener, errorListener);

        return recommendedItemsRes;
    }

    @Override
    public void getSavedSearch(final String searchUrn, final Long placedSince) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().postSticky(new SavedSearchConfigReceivedEvent().setError(error));
            }
        };

        Listener<SavedSearchConfig> listener = searchConfig -> {
            Timber.d(searchConfig.toString());

            searchConfig.searchRequest.placedSince = placedSince;
            searchConfig.id = searchUrn;

            EventBus.getDefault().postSticky(new SavedSearchConfigReceivedEvent().setSavedSearchResult(searchConfig));
        };

        Call<SavedSearchConfig> call = getCapiService().getSavedSearch(searchUrn);
        enqueueRequest(call, listener, errorListener);
    }


    @Override
    public void getSavedSellers() {
        final SavedSellersController savedSellersController = MpApplication.getInstance().getSavedSellersController();

        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                // If we have an error, stop the fragment making it stop its loadingthrobber
                savedSellersController.notifyDataLoadFinishedWithError(error);
            }
        };

        Listener<FavoriteSellersResponse> listener = new Listener<FavoriteSellersResponse>() {
            @Override
            public void onResponse(FavoriteSellersResponse response) {
                savedSellersController.setData(response.savedSellers);
                savedSellersController.notifyDataLoadFinished();

            }
        };

        Call<FavoriteSellersResponse> call = getCapiService().getSavedSellers();
        enqueueRequest(call, listener, errorListener);
    }

    @Override
    public void getUsersSavedSearches(String userId) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                ApiError.Error e = com.evtetec.android.core.networking.NetworkErrorsUtils.getError(error);
                // Only the parsed error message reaches the history controller; the status code is
                // dropped.
                MpApplication.getInstance().getSearchHistoryController().handleSavedSearchesError(e.message);
            }
        };

        EtagSuccessListener<SavedSearchConfig[]> listener = (response, etag, modified) -> {
            MpApplication.getInstance().getSearchHistoryController().handleSavedSearchesReceived(response, etag);
            analyticsTracker.sendEvent(GAEventCategory.SAVED_SEARCH, "numberSavedSearches", (response != null) ? Integer.toString(response.length) : "");
        };

        Call<SavedSearchConfig[]> call = getCapiService().getSavedSearches(userId);
        enqueueRequest(call, listener, errorListener, null);
    }

    @Override
    public void registerActionFor(ActionRegistration action, String adId) {
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                Timber.e(error, "registerAction");
            }
        };

        Listener<PostReply> listener = new Listener<PostReply>() {
            @Override
            public void onResponse(PostReply reply) {
            }
        };

        // The body combines the registration value taken from the action with the ad id.
        ActionRegistrationBody actionRegistrationBody = new ActionRegistrationBody();
        actionRegistrationBody.action = action.getRegistrationActionValue();
        actionRegistrationBody.itemId = adId;

        Call<PostReply> call = getCapiService().actionRegistration(actionRegistrationBody);
        enqueueRequest(call, listener, errorListener);
    }

    @Override
    public void registerViewIntentForAd(String adId, String sourceId, String abTests, String trackingId) {
        // The response is not used; only the request itself matters
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) { }
        };

        Listener<CapiAd> listener = capiAd -> {
        };

        // The ad is fetched only so that the request reaches the server; the CapiAd in the
        // response is discarded.
        Call<CapiAd> call = getCapiService().getSingleAd(adId, sourceId, abTests, trackingId);
        enqueueRequest(call, listener, errorListener);
    }

    @Override
    public void resetForDebug() {
    }

    /**
     * Saves the search. On success the returned id is stored in the search parameters, the
     * SearchHistoryController is informed of it and a SearchSavedEvent is sent through EventBus.
     *
     * @param searchParams The search parameters
     */
    @Override
    public void saveSearch(final SearchParams searchParams) {
        // Errors are posted as plain events, so a subscriber that registers later will not see
        // them.
        MpVolleyErrorListener errorListener = new MpVolleyErrorListener() {
            @Override
            public void customErrorHandler(MpNetworkError error) {
                EventBus.getDefault().post(new SearchSavedEvent().setError(error));
            }
        };

        Listener<SavedSearchConfig> listener = new Listener<SavedSearchConfig>() {
            @Override
            public void onResponse(SavedSearchConfig response) {
                // Update of search history
                searchParams.setSavedSearchId(response.id);
                MpApplication.getInstance().getSearchHistoryController().savedSearchAdded(searchParams);

                EventBus.getDefault().post(new SearchSavedEvent().setSavedSearchId(response.id));
            }
        };


        MpFakeMap<String, Object> params = new MpFakeMap<>();
        // The flag values differ from the map search, which passes true as the third argument;
        // this request is built with both flags false.
        SearchRequestMapBuilder.buildSearchParams(searchParams, false, false, params, locationProvider.getLocation());

        Call<SavedSearchConfig> call = getCapiService().saveSearch(params);
        enqueueRequest(call, listener, errorListener);
    }

    /**
     * Enqueues the request, optionally under a tag so that it can be cancelled.
     *
     * @param call             Request (retrofit)
     * @param listener         Succes listener
     * @param errorListener    error listener
     * @param cancellableTag   Optional, provide if you want your request to be cancelable. A previous
     *                         request with the same tag is cancelled.
     */
    private <T> void enqueueRequest(Call<T> call, Listener<T> listener, ErrorListener errorListener, String cancellableTag) {
        if (cancellableTag != null) {
            if (cancellableRequests.containsKey(cancellableTag)) {
                Call<?> existingCall = cancellableRequests.remove(cancellableTag);
                existingCall.cancel();
            }
            cancellableRequests.put(cancellableTag, call);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull retrofit2.Response<T> response) {
                // A cancelled call was already removed from the map by whoever cancelled it;
                // removing again here could delete a newer call stored under the same tag.
                if (cancellableTag != null && !call.isCanceled()) {
                    cancellableRequests.remove(cancellableTag);
                }

                // HTTP success passes the body, which may be null, to the listener. Any other
                // status becomes an MpNetworkError built from the error body and the status code.
                if (response.isSuccessful()) {
                    listener.onResponse(response.body());
                } else {
                    MpNetworkError error = new MpNetworkError(response.errorBody(), response.code());
                    errorListener.onErrorResponse(error);
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Cancelled calls end silently, so listeners of a replaced request are never told
                // about the cancellation.
                if (call.isCanceled()) {
                    return;
                }
                if (cancellableTag != null) {
                    if (cancellableRequests.containsKey(cancellableTag)) {
                        // The error is reported only if this call is still the one registered for
                        // the tag. If a newer call took the tag, or the tag is gone, the failure
                        // is dropped.
                        if (cancellableRequests.get(cancellableTag) == call) {
                            cancellableRequests.remove(cancellableTag);
                        } else {
                            // Another method call launched a new cancellable request with the same
                            // tag, we should not take any actions
                            return;
                        }
                    } else {
                        return;
                    }
                }
                final MpNetworkError mpNetworkError = new MpNetworkError(t);
                errorListener.onErrorResponse(mpNetworkError);
            }
        });
    }

    /**
     * ETag-aware variant: besides the body it reports the ETag header and whether the data
     * changed. Replacing a pending call also sends an analytics event naming the tag.
     */
    private <T> void enqueueRequest(Call<T> call, final EtagSuccessListener<T> listener, ErrorListener errorListener, String cancellableTag) {
        if (cancellableTag != null) {
            if (cancellableRequests.containsKey(cancellableTag)) {
                Call<?> existingCall = cancellableRequests.remove(cancellableTag);
                existingCall.cancel();
                analyticsTracker.sendEvent(GAEventCategory.CAPI, "RequestsCancelled", "CAPI:" + cancellableTag);
            }
            cancellableRequests.put(cancellableTag, call);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                if (cancellableTag != null) {
                    cancellableRequests.remove(cancellableTag);
                }
                errorListener.onErrorResponse(new MpNetworkError(t));
            }

            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull retrofit2.Response<T> response) {
                // A response for a cancelled call is still handled below; the analytics event only
                // records that it arrived.
                if (call.isCanceled()) {
                    analyticsTracker.sendEvent(GAEventCategory.CAPI, "CancelledRequestReceived", "CAPI:" + cancellableTag);
                }

                if (cancellableTag != null && !call.isCanceled()) {
                    cancellableRequests.remove(cancellableTag);
                }

                // A 304 counts as a valid response with modified false and, normally, a null body.
                // Any other failure status is reported as a generic "Unknown error" without the
                // status code or error body.
                if (response.isSuccessful() || response.code() == 304) {
                    listener.onResponse(response.body(), response.headers().get(ETAG_GET_HEADER), response.code() != 304); // if modified
                } else {
                    errorListener.onErrorResponse(new MpNetworkError("Unknown error"));
                }
            }
        });
    }
}
