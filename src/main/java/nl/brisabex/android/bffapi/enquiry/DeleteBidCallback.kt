/*
 * Reports a bid deletion on the default EventBus. Each outcome posts one BidDeletedEvent carrying
 * the deleted bid's id. On success the event also carries the current minimum bid; otherwise an
 * error is attached.
 */
package nl.brisabex.android.bffapi.enquiry

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.capi.json.JsonDeleteBidResponse
import com.evtetec.android.core.eventbus.BidDeletedEvent
import retrofit2.Call

class DeleteBidCallback(private val bidId: String) : MpCallback<JsonDeleteBidResponse>() {

    override fun onError(call: Call<JsonDeleteBidResponse>, error: MpNetworkError) {
        // Posted without stickiness, so only subscribers registered at that moment receive it.
        EventBus.getDefault().post(BidDeletedEvent(removedBidId = bidId).setError(error))
    }

    override fun onSuccess(call: Call<JsonDeleteBidResponse>, responseData: JsonDeleteBidResponse?, wasModified: Boolean) {
        if (responseData != null) {
            EventBus.getDefault().post(BidDeletedEvent(responseData.currentMinimumBid, bidId))
        } else {
            // An empty body is treated as a failure with a generic error.
            EventBus.getDefault().post(BidDeletedEvent(removedBidId = bidId).setError(MpNetworkError("Error")))
        }
    }
}
