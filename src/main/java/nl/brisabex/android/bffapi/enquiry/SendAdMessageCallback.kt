/*
 * Posts one sticky SendMessageCompletedEvent for each outcome of sending a message, tagged with
 * the item id, with the network error attached on failure.
 */
package nl.brisabex.android.bffapi.enquiry

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import com.evtetec.android.core.eventbus.SendMessageCompletedEvent
import retrofit2.Call

class SendAdMessageCallback(private val itemId: String?) : MpCallback<Void>() {

    override fun onError(call: Call<Void>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(SendMessageCompletedEvent(itemId).setError(error))
    }

    override fun onSuccess(call: Call<Void>, responseData: Void?, wasModified: Boolean) {
        // The Void body carries nothing, so success ignores responseData.
        EventBus.getDefault().postSticky(SendMessageCompletedEvent(itemId))
    }
}
