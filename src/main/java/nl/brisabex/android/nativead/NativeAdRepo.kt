package nl.brisabex.android.nativead

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import unnamed.CombinedServices
import unnamed.EventRequest
import unnamed.FetchRequest
import unnamed.ImpressionUrlCaller
import unnamed.Resource
import unnamed.SponsoredContent
import nl.brisabex.android.nativead.model.SponsoredContentPage
import unnamed.toResource

class NativeAdRepo(
    private val bffApiService: CombinedServices,
    private val extraApis: ImpressionUrlCaller
) {

    suspend fun fetchNativeAds(
        request: FetchRequest
    ): List<SponsoredContent>? {
        // Returns null if the call result, its body or the list is null. Callers must handle null
        // as well as an empty list.
        return bffApiService.fetchNativeAdvertisements(request)?.body()?.nativeAdvertisements
    }

    fun getSponsoredAd(sponsoredAdUnitId: String): LiveData<Resource<SponsoredContentPage?>> {
        // Runs once the LiveData becomes active and emits a single result.
        return liveData {
            emit(
                bffApiService.getSponsoredContentPageV2(sponsoredAdUnitId).toResource()
            )
        }
    }

    suspend fun postNativeAdEvent(
        event: EventRequest
    ) {
        // The body is read and dropped, so the outcome of the post is not returned.
        bffApiService.postNativeAdvertisementEvent(event)?.body()
    }

    fun sendNativeAdExternalImpressionEvent(
        nativeAdsList: List<SponsoredContent>
    ) {
        // Ads without an impressionUrl are skipped. An empty list makes no calls.
        nativeAdsList.forEach { native ->
            native.impressionUrl?.let { url ->
                extraApis.callImpressionUrl(url)
            }
        }
    }
}
