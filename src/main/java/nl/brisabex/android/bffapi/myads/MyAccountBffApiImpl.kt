/*
 * Implements MyAccountBffApi on top of MyAccountApiService, either enqueuing calls with callback
 * objects or running them on the IO dispatcher inside coroutines. Results reach the caller in
 * three ways: through a callback, as a returned Resource, or written into the payment settings and
 * the badge. The nested classes are the request and response shapes these calls use.
 */
package nl.brisabex.android.bffapi.myads

import com.evtetec.android.core.base.settings.HzUserPaymentSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.utils.badging.BadgeType
import com.evtetec.android.core.datamodel.Features
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.brisabex.android.capi.json.AdWrapper
import kotlinx.coroutines.Dispatchers as AppDispatchers
import nl.brisabex.android.capi.CapiService
import com.evtetec.android.core.datamodel.BuyFeatures
import de.greenrobot.event.EventBus
import nl.brisabex.android.MpApplication
import nl.brisabex.android.mpapi.MyAccountApiService
import nl.brisabex.android.capi.json.MyAdsWrapper
import nl.brisabex.android.utils.Badger
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.fromResponse
import com.evtetec.android.core.networking.isSuccessfulOrNotModified
import com.evtetec.android.core.networking.toResource

class MyAccountBffApiImpl(
    private val apiService: MyAccountApiService,
    private val capi: CapiService,
    private val hzUserSettings: HzUserSettings,
    private val hzUserPaymentSettings: HzUserPaymentSettings,
) : MyAccountBffApi {

    /**
     * Asynchronous call: the result goes to a GetMyAdsCallback that holds the application's
     * myAdsController, and this method returns nothing.
     */
    override fun getMyAds() {
        apiService
            .getMyAds()
            .enqueue(
                GetMyAdsCallback(
                    MpApplication.getInstance().myAdsController
                )
            )
    }

    override suspend fun getMyAdsSync(): Resource<MyAdsWrapper> {
        // execute() blocks, so it runs on the IO dispatcher rather than the caller's thread.
        val callResponse = withContext(AppDispatchers.IO) { apiService.getMyAds().execute() }
        // A not-modified response also counts as success and is wrapped with body(), which may be
        // null.
        return if (callResponse.isSuccessfulOrNotModified()) {
            Resource.success(callResponse.body())
        } else {
            // Any other status becomes an error Resource built from the response.
            callResponse.fromResponse()
        }
    }

    override fun buyFeatures(features: BuyFeatures) {
        apiService.buyFeatures(features).enqueue(BuyFeaturesCallback(features))
    }

    /**
     * Fire-and-forget: a count for the current user is stored and shown as the PAYMENTS badge; a
     * failure or another user's count leaves both unchanged.
     */
    override fun getPaymentCartItemsCount() {
        // The job runs on a new scope that nothing cancels, so the caller returns at once.
        CoroutineScope(AppDispatchers.IO).launch {
            // A thrown network exception becomes null here instead of propagating.
            val response = runCatching { apiService.getPaymentCartItemsCount() }.getOrNull()
            // Drops the body when the call failed or when its userId no longer matches the
            // signed-in user.
            val count = response?.body()?.takeIf { response.isSuccessful && it.userId == hzUserSettings.currentUserId }
                ?: return@launch
            // A null item count is stored as 0, and the same value feeds the badge.
            hzUserPaymentSettings.userPaymentCartItemCount = count.numberOfItems ?: 0
            Badger.legacyInstance.setCountAndBadge(BadgeType.PAYMENTS, count.numberOfItems ?: 0)
        }
    }

    override fun extendMyAd(itemId: String) {
        // The callback gets the item id, the default EventBus and the capi service.
        apiService.extendMyAd(itemId).enqueue(ExtendMyAdCallback(itemId, EventBus.getDefault(), capi))
    }

    override suspend fun iDidNotSellIt(urn: String) = withContext(AppDispatchers.IO) {
        // The call and its conversion to a Resource both run on IO, and the suspend caller resumes
        // with the result.
        apiService.iDidNotSellIt(urn).toResource()
    }

    data class DeletePaymentCartItemsBody(val itemIds: List<String>)

    /**
     * Extends AdWrapper with the features the server offers after an extension.
     */
    class ExtendMyAdResponse : AdWrapper() {
        var featuresToOffer: Features? = null
    }

    /**
     * Extends the order info with an optional paymentRequired flag, which is null when the server
     * omits it.
     */
    class NbaOrOrder(val paymentRequired: Boolean? = null) : OrderInfoResponse()
}
