/*
 * Implements VipBffApi mostly by passing item, similar-ad and item-view calls straight to
 * VipApiService and returning their results unchanged. Display targeting is the one path that
 * shapes its inputs into an AdTargetingConfigRequest before calling the service. The trackable
 * phone number lookup returns nothing; its result is delivered asynchronously through
 * GetTrackablePhoneNumberCallback.
 */
package nl.brisabex.android.bffapi.vip

import com.evtetec.android.core.utils.PostcodeUtils
import nl.brisabex.android.mpapi.VipApiService
import com.evtetec.android.core.datamodel.BannerTargetingPosition

class VipBffApiImpl(private val apiService: VipApiService) : VipBffApi {

    /**
     * The postcode argument is passed in as the location description, from which PostcodeUtils
     * extracts the actual postcode.
     */
    override suspend fun getDisplayTargetingForAdBFF(
        positions: List<BannerTargetingPosition>?,
        adUrn: String,
        postcode: String?,
        sellerId: String,
    ) = getDisplayTargeting(positions, postcode, adUrn, sellerId)

    override suspend fun getVipItem(
        adId: String?,
        pageLocation: String?,
        correlationId: String?,
        trackingData: String?,
    ) = apiService.getVipItem(adId, pageLocation, correlationId, trackingData)

    override suspend fun getVipSimilarAds(adId: String?, pageLocation: String?) =
        apiService.getVipSimilarAds(adId, pageLocation)

    override suspend fun postRegisterItemView(
        adId: String?,
        pageLocation: String?,
        correlationId: String?,
        trackingData: String?,
    ) = apiService.postRegisterItemView(adId, pageLocation, correlationId, trackingData)

    override fun getTrackablePhoneNumber(adId: String, callImmediately: Boolean) {
        apiService.getTrackablePhoneNumber(adId).enqueue(
            GetTrackablePhoneNumberCallback(adId, callImmediately),
        )
    }

    /**
     * Returns null with no network call when positions is null or empty. Otherwise positions are
     * joined with the default ", " separator using each element's toString, so two positions A and
     * B become "A, B". A blank sellerId such as " " is sent as null.
     */
    private suspend fun getDisplayTargeting(
        positions: List<BannerTargetingPosition>?,
        locationDescription: String?,
        adUrn: String? = null,
        sellerId: String,
    ) = if (positions.isNullOrEmpty()) {
        null
    } else {
        apiService.getAdTargetingConfigurations(
            AdTargetingConfigRequest(
                positions = positions.joinToString(),
                adUrn = adUrn,
                postcode = PostcodeUtils.extractPostcode(locationDescription),
                sellerId = sellerId.takeIf { it.isNotBlank() },
            ),
        )
    }
}
