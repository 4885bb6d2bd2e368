/*
 * Declares the ad detail page calls; every call except getTrackablePhoneNumber suspends and hands
 * back the retrofit Response, so callers check success and body themselves.
 */
package nl.brisabex.android.bffapi.vip

import nl.brisabex.android.capi.json.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import retrofit2.Response

/**
 * The VIP calls of the BFF (implemented by [VipBffApiImpl]).
 */
interface VipBffApi {
    /**
     * Unlike the other calls the Response may be null, which callers handle besides a failed
     * answer.
     */
    suspend fun getDisplayTargetingForAdBFF(
        positions: List<BannerTargetingPosition>?,
        adUrn: String,
        postcode: String?,
        sellerId: String,
    ): Response<ArrayList<TargetingConfiguration>>?

    suspend fun getVipItem(
        adId: String?,
        pageLocation: String?,
        correlationId: String?,
        trackingData: String?,
    ): Response<CapiAd>

    /**
     * Both IDs are nullable and passed on to the request as given.
     */
    suspend fun getVipSimilarAds(adId: String?, pageLocation: String?): Response<RelevantItemsWrapper>

    suspend fun postRegisterItemView(
        adId: String?,
        pageLocation: String?,
        correlationId: String?,
        trackingData: String?,
    ): Response<Void>

    /**
     * Returns nothing, so its result does not come back through this call.
     */
    fun getTrackablePhoneNumber(adId: String, callImmediately: Boolean)
}
