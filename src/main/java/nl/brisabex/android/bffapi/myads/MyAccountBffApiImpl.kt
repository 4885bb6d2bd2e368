package nl.brisabex.android.bffapi.myads

import com.evtetec.android.core.datamodel.BuyFeatures
import nl.brisabex.android.datamodel.Features
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import kotlinx.coroutines.withContext
import nl.brisabex.android.capi.json.AdWrapper
import unnamed.AdsLoadCallback
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.BuyFeaturesCallback
import unnamed.CapiApi
import de.greenrobot.event.EventBus
import unnamed.MpApplication
import nl.brisabex.android.mpapi.MyAccountApiService
import unnamed.MyAdsState
import unnamed.Resource
import unnamed.fromResponse
import com.evtetec.android.core.networking.isSuccessfulOrNotModified
import unnamed.toResource

class MyAccountBffApiImpl(private val apiService: MyAccountApiService, private val capi: CapiApi) :
    MyAccountBffApi {

    /**
     * Fire-and-forget: the result goes to the application-wide myAdsController through
     * AdsLoadCallback, never back to the caller.
     */
    override fun getMyAds() {
        apiService
            .getMyAds()
            .enqueue(
                AdsLoadCallback(
                    MpApplication.getInstance().myAdsController
                )
            )
    }

    override suspend fun getMyAdsSync(): Resource<MyAdsState> {
        val callResponse = apiService.getMyAds().execute()
        // A not-modified reply is also wrapped in Resource.success with whatever body() returns,
        // so callers must allow a null state.
        return if (isSuccessfulOrNotModified(callResponse)) {
            Resource.success(callResponse.body())
        } else {
            callResponse.fromResponse()
        }
    }

    override fun buyFeatures(features: BuyFeatures) {
        apiService.buyFeatures(features).enqueue(BuyFeaturesCallback(features))
    }

    override fun extendMyAd(itemId: String) {
        // Asynchronous; the callback gets the item id, the default EventBus and capi, and nothing
        // is returned here.
        apiService.extendMyAd(itemId).enqueue(ExtendMyAdCallback(itemId, EventBus.getDefault(), capi))
    }

    /**
     * The request and its conversion to a Resource both run on AppDispatchers.IO.
     */
    override suspend fun iDidNotSellIt(urn: String) = withContext(AppDispatchers.IO) {
        apiService.iDidNotSellIt(urn).toResource()
    }

    data class DeletePaymentCartItemsBody(val itemIds: List<String>)

    class ExtendMyAdResponse : AdWrapper() {
        var featuresToOffer: Features? = null
    }

    class NbaOrOrder(val paymentRequired: Boolean? = null) : OrderInfoResponse()
}
