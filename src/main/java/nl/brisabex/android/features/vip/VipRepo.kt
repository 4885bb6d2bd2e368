/*
 * Loads a listing's details and its related listings for the item page, using VipItemCache when it
 * can and the merged API when it cannot. getItem chooses between the cache's observable entry and
 * a network fetch. A successful fetch is posted as a sticky event, written to the cache, and then
 * read back from the cache. getRelevantItems asks for similar items when the ad is expired or
 * closed, and for relevant items otherwise. It stores the result on the ad and in the cache before
 * emitting it. The other members forward cache updates or record a view, and a crash-report
 * breadcrumb is left before each remote call.
 */
package nl.brisabex.android.features.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import com.evtetec.android.core.datamodel.AdProxy
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.features.vip.VipItemCache.Source
import unnamed.AdUpdateEvent
import de.greenrobot.event.EventBus
import nl.brisabex.android.features.vip.usecase.LoadVipRequest
import nl.brisabex.android.apis.MergedApi as MarketApi
import nl.brisabex.android.features.vip.usecase.RegisterItemViewRequest
import unnamed.Resource
import nl.brisabex.android.features.vip.usecase.LoadRelatedSuggestionsRequest as VipCacheEntry
import unnamed.toResource
import unnamed.toSingleItemList

class VipRepo(
    private val mergedApi: MarketApi,
    private val itemCache: VipItemCache,
    private val leaveBreadCrumb: (String) -> Unit = MpCrashAnalytics::leaveBreadcrumb,
) {

    companion object {
        const val EVIP_PAGE_LOCATION = "EVIP_SIMILARITY"
    }

    private fun cacheRelevantItems(
        ad: MpAd,
        relevantItems: List<RelevantItemsWrapper>?,
        source: Source,
    ) {
        // A null list leaves both the ad and the cache untouched, while a non-null list, even an
        // empty one, overwrites both.
        relevantItems?.let {
            ad.relevantItemsWrappers = relevantItems
            itemCache.updateRelevantItems(relevantItems, source)
        }
    }

    private suspend fun getAdsRelevantItems(
        request: VipCacheEntry,
    ): RelevantItemsWrapper? {
        leaveBreadCrumb("getAdsRelevantItems for: ${request.item.urn} ${request.sellerId}")
        // A categoryId of -1 is sent as null, so the API gets no category filter. A failed
        // response gives null through data.
        return mergedApi.capiService.getAdsRelevantItems(
            request.item.urn,
            request.sellerId,
            request.categoryId.takeIf { it != -1 },
        ).toResource(false).data?.toCore()
    }

    private suspend fun getEvipSimilarItems(
        ad: MpAd,
    ): RelevantItemsWrapper? {
        leaveBreadCrumb("getSimilarItems for ${ad.urn} ${ad.title}")
        return mergedApi.getVipSimilarAds(ad.urn, EVIP_PAGE_LOCATION).toResource(false).data?.toCore()
    }

    private suspend fun getItemFromApi(request: LoadVipRequest): Resource<MpAd> {
        leaveBreadCrumb("getItemFromApi: ${request.itemUrn}")
        val response: Resource<MpAd> = mergedApi.getVipItem(
            request.itemUrn,
            request.pageLocation,
            request.correlationId,
            request.casTrackingData,
        ).toResource()
        val ad = response.data
        // A response counts as success only when it also carries data. A SUCCESS with null data
        // becomes an error that keeps the response's message and codes.
        return if (response.status == ResourceStatus.SUCCESS && ad != null) {
            Resource.success(onProcessSuccessItemResponse(ad))
        } else {
            Resource.error(
                response.message,
                errorStatusCode = response.errorStatusCode,
                errorCode = response.errorCode,
            )
        }
    }

    private fun notifyAdReceived(ad: MpAd, urn: String) {
        // A sticky post keeps the latest event, so subscribers that register later still receive
        // this ad.
        EventBus.getDefault().postSticky(AdUpdateEvent(ad, urn))
    }

    private fun onProcessSuccessItemResponse(ad: MpAd): MpAd {
        // Each successfully fetched ad also replaces the shared static VipItemCache.vipAd, wrapped
        // in an AdProxy.
        VipItemCache.vipAd = AdProxy(ad)
        return ad
    }

    private fun nl.brisabex.android.capi.json.RelevantItemsWrapper.toCore() =
        RelevantItemsWrapper(items, title, resultType, correlationId)

    fun getCachedItem(source: Source) = itemCache.getCachedItem(source)

    // Entry point for data requests
    fun getItem(request: LoadVipRequest): LiveData<Resource<MpAd>> = liveData {
        // A preview request accepts any cached entry, even an incomplete one. Any other request
        // uses the cache only when the entry is complete and forceLoad is false. For example, an
        // incomplete entry with isPreview false leads to a fetch.
        val cached = getCachedItem(request.source)
        // Retrieve cache entry
        if ((cached != null && request.isPreview) ||
            (!request.forceLoad && cached?.isComplete == true)
        ) {
            // Cached entry exists & is a preview or FULL
            emitSource(itemCache.getVipItem(request.source).map { Resource.success(it!!) })
        } else {
            // Cache entry doesn't exist, is incomplete or a reload is forced
            emit(Resource.loading())

            val result = getItemFromApi(request)
            val ad = result.data

            // On failure the error resource is emitted as it is, and nothing is cached or posted.
            if (ad == null) {
                emit(result)
            } else {
                notifyAdReceived(ad, request.itemUrn)
                itemCache.updateVipItem(ad, request.source, request.itemUrn)
                // Observing the cache rather than the fetched ad lets later cache updates reach
                // observers. The !! relies on the cache holding the entry that was just written.
                emitSource(itemCache.getVipItem(request.source).map { Resource.success(it!!) })
            }
        }
    }

    // Entry point for data requests
    fun getRelevantItems(request: VipCacheEntry): LiveData<List<RelevantItemsWrapper>?> =
        liveData {
            // Cached relevant items are reused only when the entry is complete and they are
            // non-null. An empty stored list still counts as a hit.
            getCachedItem(request.source)?.let {
                // Cached entry exists
                if (it.isComplete && it.relevantItemsWrappers != null) {
                    // Relevant items exist
                    emit(it.relevantItemsWrappers)
                    return@liveData
                }
            }

            // Relevant items for this ad don't exist, get them from the API
            val relevantItems = if (request.item.isExpired || request.item.isClosed) {
                getEvipSimilarItems(request.item)
            } else {
                getAdsRelevantItems(request)
            }

            // When the API call fails the value is null, so nothing is cached and null is emitted.
            val relevantItemList = relevantItems?.toSingleItemList()
            cacheRelevantItems(request.item, relevantItemList, request.source)
            emit(relevantItemList)
        }

    suspend fun registerItemViewed(request: RegisterItemViewRequest) {
        val (itemUrn, pageLocation, correlationId, casTrackingData, source) = request
        // The view flag is set in the cache before the network call. Nothing shown resets it if
        // the post fails.
        updateViewIntentRegistered(true, source)
        leaveBreadCrumb("registerItemViewed: $itemUrn")
        mergedApi.postRegisterItemView(itemUrn, pageLocation, correlationId, casTrackingData)
    }

    // Cache control
    fun updateItem(ad: MpAd?, source: Source) {
        // Null ads are ignored. This call passes no item URN, unlike the one in getItem.
        ad?.let { itemCache.updateVipItem(it, source) }
    }

    fun updateLastSeenPicture(lastSeenPicture: MpPicture, source: Source) =
        itemCache.updateLastSeenPicture(lastSeenPicture, source)

    fun updateSellerSavedForUser(sellerSavedForUser: Boolean, source: Source) =
        itemCache.updateSellerSavedForUser(sellerSavedForUser, source)

    fun updateViewIntentRegistered(viewIntentRegistered: Boolean, source: Source) =
        itemCache.updateViewIntentRegistered(viewIntentRegistered, source)
}
