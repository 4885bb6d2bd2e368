/*
 * Turns the result of a buy-features order request into a sticky BuyFeaturesResultEvent on the
 * default EventBus, so a subscriber registering later still receives it. On success the event
 * carries the requested features with the order and payment details from the response.
 */
package nl.brisabex.android.bffapi.myads

import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import com.evtetec.android.core.datamodel.BuyFeatures
import com.evtetec.android.core.eventbus.BuyFeaturesResultEvent
import retrofit2.Call

class BuyFeaturesCallback(private val features: BuyFeatures) : MpCallback<OrderInfoResponse>() {
    override fun onError(call: Call<OrderInfoResponse>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(BuyFeaturesResultEvent(error))
    }

    override fun onSuccess(
        call: Call<OrderInfoResponse>,
        responseData: OrderInfoResponse?,
        wasModified: Boolean
    ) {
        // A null body is sent through onError as an "Empty response" error, so subscribers still
        // get a result.
        responseData?.let {
            EventBus.getDefault().postSticky(
                BuyFeaturesResultEvent(
                    features,
                    it.order,
                    it.supportedPaymentMethodsAdyen,
                    it.oneClickAvailable,
                    it.oneClickBlocked
                )
            )
        } ?: onError(call, MpNetworkError("Empty response"))
    }
}
