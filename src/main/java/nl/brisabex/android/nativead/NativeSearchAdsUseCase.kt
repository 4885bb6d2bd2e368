/*
 * Loads sponsored native ads for a search results page and reports their events back to the
 * repository. fetchNativeAdvertisements asks for one header ad and one listing ad in a single
 * repository call. It publishes each ad through its own LiveData and then passes the whole result
 * to trackImpressions. The last accepted request is remembered, so an identical repeat call
 * fetches nothing. Load, click, view and video-completion events are each tagged with the page
 * type derived from the current visualisation.
 */
package nl.brisabex.android.nativead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.brisabex.android.activity.search.ItemsVisualisation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import nl.brisabex.android.config.AppFeatureConfig
import nl.brisabex.android.nativead.model.PageType
import kotlinx.coroutines.Dispatchers as AppDispatchers
import nl.brisabex.android.nativead.model.NativeAdEvent
import nl.brisabex.android.nativead.model.NativeAdvertisementRequest
import nl.brisabex.android.nativead.model.NativeAdSearchRequest
import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.model.PageRequest

class NativeSearchAdsUseCase(
    private val nativeAdRepo: NativeAdRepo,
    private val monolithConfig: AppFeatureConfig,
    private val ioContext: CoroutineContext = AppDispatchers.IO
) {

    /**
     * Holds the last search and listing page type that passed the duplicate check; only
     * fetchNativeAdvertisements reads or replaces it.
     */
    private var loadNativeSearchAdsRequest: LoadRequest? = null

    /**
     * Header ad slot; it is null after clearNativeAds or when a fetch returns no SRP_HEADER ad.
     */
    private val _srpHeaderNativeAd = MutableLiveData<NativeAdvertisement?>()
    val srpHeaderNativeAd: LiveData<NativeAdvertisement?> = _srpHeaderNativeAd

    private val _listingNativeAd = MutableLiveData<NativeAdvertisement?>()
    val listingNativeAd: LiveData<NativeAdvertisement?> = _listingNativeAd

    /**
     * Maps the layout to the listing page type, for example GALLERY to SRP_GRID. Every other
     * visualisation, MAP included, yields an empty page type.
     */
    private fun getNativeAdPageRequest(visualisation: ItemsVisualisation): String {
        return when (visualisation) {
            ItemsVisualisation.LIST -> PageType.SRP_LIST.toString()
            ItemsVisualisation.GALLERY -> PageType.SRP_GRID.toString()
            else -> ""
        }
    }

    /**
     * Every public event method funnels through here, differing only in the event name and the
     * page type.
     */
    private suspend fun postNativeAdEvent(id: String, eventType: String, pageType: String) {
        nativeAdRepo.postNativeAdEvent(
            NativeAdEvent(
                adUnitId = id,
                pageType = pageType,
                eventName = eventType
            )
        )
    }

    private suspend fun postNativeAdLoadedEvent(id: String, visualisation: ItemsVisualisation) {
        postNativeAdEvent(
            id = id,
            eventType = "onLoad",
            pageType = getNativeAdPageRequest(visualisation)
        )
    }

    suspend fun postNativeAdClickedEvent(id: String, visualisation: ItemsVisualisation) {
        postNativeAdEvent(
            id = id,
            eventType = "onClick",
            pageType = getNativeAdPageRequest(visualisation)
        )
    }

    suspend fun postNativeAdVideoCompletedEvent(id: String, visualisation: ItemsVisualisation) {
        postNativeAdEvent(
            id = id,
            eventType = "onComplete",
            pageType = getNativeAdPageRequest(visualisation)
        )
    }

    suspend fun postNativeAdViewedEvent(id: String, visualisation: ItemsVisualisation) {
        postNativeAdEvent(
            id = id,
            eventType = "onView",
            pageType = getNativeAdPageRequest(visualisation)
        )
    }

    /**
     * Uses setValue rather than postValue, so LiveData requires this to be called on the main
     * thread.
     */
    fun clearNativeAds() {
        _listingNativeAd.value = null
        _srpHeaderNativeAd.value = null
    }

    suspend fun fetchNativeAdvertisements(
        nativeAdSearchRequest: NativeAdSearchRequest,
        visualisation: ItemsVisualisation
    ) {
        // Don't load any native ads for the map view
        if (visualisation == ItemsVisualisation.MAP) {
            return
        }

        // The header type is fixed, while the listing type follows the layout, e.g. LIST gives
        // SRP_LIST.
        val listingRequestType = getNativeAdPageRequest(visualisation)
        val srpHeaderRequestType = PageType.SRP_HEADER.toString()

        // check if it's necessary to request, if the same request already made then avoid
        if ((loadNativeSearchAdsRequest?.pageType == listingRequestType) &&
            (loadNativeSearchAdsRequest?.nativeAdSearchRequest == nativeAdSearchRequest)
        ) {
            return
        } else {
            // The request is recorded before the fetch starts. A second identical call therefore
            // returns early even while the first is still running or after it threw.
            loadNativeSearchAdsRequest = LoadRequest(
                nativeAdSearchRequest = nativeAdSearchRequest,
                pageType = listingRequestType
            )
        }

        // With GALLERY this builds two pages, SRP_HEADER and SRP_GRID, each with offset 0 and
        // limit 1.
        val pageRequestList = mutableListOf<PageRequest>()
        // add srp header AD request
        pageRequestList.add(
            PageRequest(
                pageType = srpHeaderRequestType,
                offset = 0,
                limit = 1
            )
        )
        // add srp listing AD request
        pageRequestList.add(
            PageRequest(
                pageType = listingRequestType,
                offset = 0,
                limit = 1
            )
        )

        if (pageRequestList.isEmpty()) return

        withContext(ioContext) {
            // A null result becomes an empty list. Both slots then receive null and no events are
            // sent.
            val nativeAds = nativeAdRepo.fetchNativeAds(
                request = NativeAdvertisementRequest(
                    pageRequests = pageRequestList,
                    searchRequest = nativeAdSearchRequest
                )
            ).orEmpty()

            // postValue is used because this runs on ioContext rather than the main thread. If no
            // ad matches the page type, null is posted, which clears any earlier ad.
            _srpHeaderNativeAd.postValue(
                nativeAds.firstOrNull {
                    it.pageType == srpHeaderRequestType
                }
            )

            _listingNativeAd.postValue(
                nativeAds.firstOrNull {
                    it.pageType == listingRequestType
                }
            )

            trackImpressions(nativeAds, visualisation)
        }
    }

    // Posts a load event per ad id, then reports external and analytics impressions.
    suspend fun trackImpressions(
        nativeAdsList: List<NativeAdvertisement>,
        visualisation: ItemsVisualisation
    ) {
        withContext(ioContext) {

            // Ads without an id are skipped. Load events are posted one at a time, in list order,
            // before any impression reporting.
            nativeAdsList.mapNotNull { it.id }.forEach {
                postNativeAdLoadedEvent(
                    id = it,
                    visualisation = visualisation
                )
            }

            // External impressions are sent for the whole list, including ads without an id, but
            // only when the config flag allows it.
            if (monolithConfig.isNamExternalImpressionTrackingEnabled()) {
                nativeAdRepo.sendNativeAdExternalImpressionEvent(nativeAdsList)
            }

            trackGaEventNativeAdImpressions(
                nativeAdvertisements = nativeAdsList
            )
        }
    }

    /**
     * Compared field by field against a new call, so a match depends on how NativeAdSearchRequest
     * defines equality.
     */
    class LoadRequest(
        val nativeAdSearchRequest: NativeAdSearchRequest,
        val pageType: String
    )
}
