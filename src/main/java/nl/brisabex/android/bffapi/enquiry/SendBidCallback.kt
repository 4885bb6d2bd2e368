/*
 * Turns a place-bid response into a sticky MpBidPlacedEvent. On success it carries the returned
 * bids and the current minimum bid; on failure it carries the error. Sticky events stay available
 * to subscribers that register later.
 */
package nl.brisabex.android.bffapi.enquiry

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.capi.json.PlaceBidResponse
import com.evtetec.android.core.eventbus.MpBidPlacedEvent
import retrofit2.Call

class SendBidCallback : MpCallback<PlaceBidResponse>() {

    override fun onError(call: Call<PlaceBidResponse>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(MpBidPlacedEvent().setError(error))
    }

    override fun onSuccess(call: Call<PlaceBidResponse>, responseData: PlaceBidResponse?, wasModified: Boolean) {
        if (responseData != null) {
            EventBus.getDefault().postSticky(MpBidPlacedEvent(responseData.bids, responseData.currentMinimumBid))
        } else {
            // An empty body is treated as a failure with a generic error.
            EventBus.getDefault().postSticky(MpBidPlacedEvent().setError(MpNetworkError("Error")))
        }
    }
}
