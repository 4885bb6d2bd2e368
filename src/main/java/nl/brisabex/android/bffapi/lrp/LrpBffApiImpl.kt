/*
 * Runs listing-page searches, keyword suggestion lookups and banner targeting requests through
 * LRPApiService, and feeds search results into sessions held by the search controller. A
 * per-instance concurrent map keeps the latest call under each tag. Starting a search or a
 * suggestion lookup first cancels the previous call under the same tag. Callback searches go from
 * onSearch to an enqueued call, then to onSearchResponse or onFailure. These either pass the
 * processed session to the success callback, or clear the session's in-progress flag, post an
 * error event and call the error callback. The suspend search wraps that callback flow, while
 * flexibleSearch awaits a suspend endpoint directly.
 */
package nl.brisabex.android.bffapi.lrp

import com.evtetec.android.core.datamodel.AdProxy
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.eventbus.search.SearchResultsReceivedEvent
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.networking.capi.MpFakeMap
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.capi.json.JsonAds
import nl.brisabex.android.capi.json.JsonSearchResult
import nl.brisabex.android.capi.json.KeywordSuggestions
import nl.brisabex.android.features.search.model.SearchResultItemType
import nl.brisabex.android.features.search.repo.LrpItemsRequestBuilder
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse2
import retrofit2.Callback as Callback2
import de.greenrobot.event.EventBus
import unnamed.LocationProvider
import nl.brisabex.android.mpapi.LRPApiService
import com.evtetec.android.core.utils.PostcodeUtils
import unnamed.Resource
import nl.brisabex.android.capi.SearchRequestMapBuilder
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import nl.brisabex.android.activity.search.SearchController as SearchSessionManager
import kotlinx.coroutines.yield
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LrpBffApiImpl(
    private val apiService: LRPApiService,
    private val eventBus: EventBus = EventBus.getDefault(),
    private val searchController: SearchSessionManager = SearchSessionManager.getInstance(),
    private val cancellableRequests: ConcurrentMap<String, ApiCall<*>> = ConcurrentHashMap(),
    private val locationProvider: LocationProvider,
    private val lrpItemsRequestBuilder: LrpItemsRequestBuilder = LrpItemsRequestBuilder(locationProvider),
) : LrpBffApi {

    /**
     * Removing and cancelling in one step means a tag with no entry is a no-op, and a later
     * failure check no longer finds the cancelled call under its tag.
     */
    private fun cancelRequestForTag(tag: String) {
        cancellableRequests.remove(tag)?.cancel()
    }

    /**
     * The call is registered before it is enqueued, so the entry already exists when a callback
     * compares itself against the tag.
     */
    private fun <T> enqueueCancellableRequest(call: ApiCall<T>, tag: String, callback: Callback2<T>) {
        cancellableRequests[tag] = call
        call.enqueue(callback)
    }

    /**
     * Runs synchronously on the calling thread; the entry stays in the map after completion until
     * the next call under the tag replaces or cancels it.
     */
    private fun <T> executeCancellableRequest(call: ApiCall<T>, tag: String): ApiResponse2<T> {
        cancellableRequests[tag] = call
        return call.execute()
    }

    private suspend fun getDisplayTargeting(
        positions: List<BannerTargetingPosition>?,
        postcode: String?,
        categoryId: String?,
        page: Int?,
        parameters: Map<String, ArrayList<String>>?,
        targetingSource: String?,
    ): ApiResponse2<ArrayList<TargetingConfiguration>>? {
        var result: ApiResponse2<ArrayList<TargetingConfiguration>>? = null

        // A null or empty position list makes no request and returns null.
        if (positions != null && positions.isNotEmpty()) {
            // Positions are joined with the default ", " separator of each element's toString, so
            // two positions A and B become "A, B".
            result = apiService.getLrpTargetingConfigurations(
                LrpTargetingConfigRequest(
                    positions = positions.joinToString(),
                    postcode = PostcodeUtils.extractPostcode(postcode),
                    q = categoryId,
                    searchCategoryId = page,
                    sellerId = targetingSource.takeIf {
                        // A blank or null source is sent as null rather than as an empty string.
                        !targetingSource.isNullOrBlank()
                    },
                    attr = parameters ?: emptyMap()
                )
            )
        }
        return result
    }

    private fun onSearch(
        sessionId: Int,
        params: SearchParams,
        onSuccessCallback: ((SearchResult) -> Unit)? = null,
        onErrorCallBack: ((MpNetworkError) -> Unit)? = null,
    ) {
        // The session is flagged busy before the request is sent; only the error path in this
        // class clears the flag again.
        searchController.getSearchSession(sessionId).isInProgress = true
        cancelRequestForTag(SEARCH_TAG)
        enqueueCancellableRequest(
            apiService.getSearchResults(params.toMap()),
            SEARCH_TAG,
            object : Callback2<JsonSearchResult> {
                override fun onResponse(
                    call: ApiCall<JsonSearchResult>,
                    response: ApiResponse2<JsonSearchResult>,
                ) {
                    onSearchResponse(sessionId, response, onSuccessCallback, onErrorCallBack)
                }

                override fun onFailure(
                    call: ApiCall<JsonSearchResult>,
                    t: Throwable,
                ) {
                    // A cancelled call only notifies its own caller: it posts no event and leaves
                    // the session flag as it is.
                    if (call.isCanceled) {
                        onErrorCallBack?.invoke(MpNetworkError(t))
                        return
                    }

                    // Only the call still registered under the search tag reports an error; a call
                    // already replaced by a newer search only tells its own caller.
                    if (cancellableRequests.containsKey(SEARCH_TAG) && cancellableRequests[SEARCH_TAG] === call) {
                        cancellableRequests.remove(SEARCH_TAG)
                        onSearchError(sessionId, MpNetworkError(t), onErrorCallBack)
                    } else {
                        onErrorCallBack?.invoke(MpNetworkError(t))
                    }
                }
            }
        )
    }

    private fun onSearchError(
        sessionId: Int,
        networkError: MpNetworkError,
        onErrorCallBack: ((MpNetworkError) -> Unit)?,
    ) {
        searchController.getSearchSession(sessionId).isInProgress = false
        eventBus.post(SearchResultsReceivedEvent().setError(networkError))
        onErrorCallBack?.invoke(networkError)
    }

    private fun onSearchResponse(
        sessionId: Int,
        response: ApiResponse2<JsonSearchResult>,
        onSuccessCallback: ((SearchResult) -> Unit)?,
        onErrorCallBack: ((MpNetworkError) -> Unit)?,
    ) {
        // The search tag entry is dropped before the body is examined, whether the response
        // succeeded or not.
        cancellableRequests.remove(SEARCH_TAG)
        val jsonSearchResult = response.body()
        // A success code with a null body counts as an error and is reported with the response's
        // status code.
        if (response.isSuccessful && jsonSearchResult != null) {
            val jsonAds = jsonSearchResult.toJsonAds()
            val searchSession = searchController.getSearchSession(sessionId)
            searchController.processReceivedResults(jsonAds, searchSession)
            onSuccessCallback?.invoke(searchSession)
        } else {
            onSearchError(
                sessionId = sessionId,
                networkError = MpNetworkError(response.errorBody(), response.code()),
                onErrorCallBack = onErrorCallBack,
            )
        }
    }

    /**
     * Each listing is mutated in place, marked incomplete and given the result's correlation id,
     * before being wrapped in AdProxy.
     */
    private fun JsonSearchResult.toJsonAds() = JsonAds(
        listings?.map {
            it.complete = false
            it.correlationId = correlationId
            AdProxy(it)
        },
        searchHistograms,
        bigViewAllowed,
        analytics,
        searchHeader,
        sellerInformation,
        searchCorrection,
        RelevantItemsWrapper(similarItems, similarItemsCorrelationId),
        false
    )

    private fun SearchParams.toMap(): MpFakeMap<String, Any> {
        // buildSearchParams fills the map in place, using the current location from
        // locationProvider.
        val map = MpFakeMap<String, Any>()
        SearchRequestMapBuilder.buildSearchParams(
            this,
            false,
            false,
            map,
            locationProvider.getLocation(),
        )
        return map
    }

    override fun doSearch(sessionId: Int, searchParams: SearchParams) {
        // No callbacks are passed, so the results only reach the search controller, and errors
        // only reach the event bus.
        onSearch(sessionId, searchParams)
    }

    override suspend fun flexibleSearch(
        sessionId: Int,
        params: SearchParams,
        types: Array<SearchResultItemType>,
    ): Resource<SearchResult> {
        // Only an enqueued search under the search tag is cancelled; the fetch below is not
        // registered under any tag.
        cancelRequestForTag(SEARCH_TAG)
        val searchSession = searchController.getSearchSession(sessionId)

        MpCrashAnalytics.leaveBreadcrumb("LrpBffApi.flexibleSearch(searchSession.isInProgress ${searchSession.isInProgress})")
        searchSession.isInProgress = true

        val request = lrpItemsRequestBuilder.lrpItemsRequest(params, types)
        val response = apiService.fetchLrpItems(request)
        val responseBody = response.body()
        // yield lets a cancelled coroutine throw here, so a superseded response never reaches the
        // session.
        yield()
        MpCrashAnalytics.leaveBreadcrumb("LrpBffApi.flexibleSearch(responseBody received - ${responseBody?.items?.size})")
        return if (response.isSuccessful && responseBody != null) {
            searchController.processReceivedResults(responseBody.toJsonAds(), searchSession)
            responseBody.items?.let { searchSession.addFlexibleSearchItems(it) }
            Resource.success(searchSession)
        } else {
            // Only the failure path clears the in-progress flag here; on success the session is
            // handed back as it is after processing.
            searchSession.isInProgress = false
            Resource.error(MpNetworkError(response.errorBody(), response.code()).message)
        }
    }

    override suspend fun getDisplayTargetingForListingBFF(
        list: List<BannerTargetingPosition>?,
        postCode: String?,
        catName: String?,
        categoryId: Int?,
        map: Map<String, ArrayList<String>>?,
        targetingSource: String?,
    ): ApiResponse2<ArrayList<TargetingConfiguration>>? =
        getDisplayTargeting(list, postCode, catName, categoryId, map, targetingSource)

    override fun getKeywordSuggestions(l1RootCategoryId: Int, prefix: String): KeywordSuggestions {
        // Any lookup still registered under the suggestion tag is cancelled first, so only the
        // newest prefix is served.
        cancelRequestForTag(KEYWORD_SUGGESTIONS_TAG)
        val response = executeCancellableRequest(apiService.getKeywordSuggestions(l1RootCategoryId, prefix), KEYWORD_SUGGESTIONS_TAG)
        return if (response.isSuccessful) {
            // A failed status or a missing body both give an empty suggestion list for the same
            // prefix and category.
            response.body() ?: KeywordSuggestions.emptyListFor(prefix, l1RootCategoryId)
        } else {
            KeywordSuggestions.emptyListFor(prefix, l1RootCategoryId)
        }
    }

    override suspend fun search(sessionId: Int, params: SearchParams): Resource<SearchResult> =
        suspendCoroutine { cont ->
            onSearch(
                sessionId = sessionId,
                params = params,
                onSuccessCallback = { cont.resume(Resource.success(it)) },
                onErrorCallBack = { cont.resume(Resource.error(it.message)) }
            )
        }

    /**
     * These tags are the keys of the cancellable request map, so each feature has at most one
     * registered call at a time.
     */
    companion object {
        private const val KEYWORD_SUGGESTIONS_TAG = "keywordSuggestionsBffTag"
        private const val SEARCH_TAG = "searchBffTag"
    }
}
