/*
 * Wraps BffApiService for native ads: it fetches ad lists, loads a sponsored ad as LiveData and
 * posts ad events. Through ImpressionUrlCaller it also calls the external impression URLs of ads.
 */
package nl.brisabex.android.nativead

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.nativead.model.NativeAdEvent
import nl.brisabex.android.nativead.model.NativeAdvertisementRequest
import unnamed.ImpressionUrlCaller
import unnamed.Resource
import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.model.SponsoredAdvertisement
import unnamed.toResource

class NativeAdRepo(
    private val bffApiService: BffApiService,
    private val extraApis: ImpressionUrlCaller
) {

    suspend fun fetchNativeAds(
        request: NativeAdvertisementRequest
    ): List<NativeAdvertisement>? {
        // Gives null when the call result, its body or the list is null.
        return bffApiService.fetchNativeAdvertisements(request)?.body()?.nativeAdvertisements
    }

    fun getSponsoredAd(sponsoredAdUnitId: String): LiveData<Resource<SponsoredAdvertisement?>> {
        // The builder runs the fetch once an observer becomes active and emits a single Resource.
        return liveData {
            emit(
                bffApiService.getSponsoredContentPageV2(sponsoredAdUnitId).toResource()
            )
        }
    }

    suspend fun postNativeAdEvent(
        event: NativeAdEvent
    ) {
        // The body is read and then dropped; nothing is returned to the caller.
        bffApiService.postNativeAdvertisementEvent(event)?.body()
    }

    fun sendNativeAdExternalImpressionEvent(
        nativeAdsList: List<NativeAdvertisement>
    ) {
        // Ads whose impressionUrl is null are skipped; every other URL is called once for each ad,
        // so repeated URLs are called again.
        nativeAdsList.forEach { native ->
            native.impressionUrl?.let { url ->
                extraApis.callImpressionUrl(url)
            }
        }
    }
}
