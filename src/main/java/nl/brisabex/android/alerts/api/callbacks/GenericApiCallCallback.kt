/*
 * Publishes the outcome of a generic request as a sticky event, so a subscriber registering after
 * the reply still receives the latest result.
 */
package nl.brisabex.android.alerts.api.callbacks

import de.greenrobot.event.EventBus
import nl.brisabex.android.alerts.GenericApiCallResultEvent
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.capi.PostReply
import retrofit2.Call

class GenericApiCallCallback: MpCallback<PostReply>() {
    override fun onSuccess(call: Call<PostReply>, responseData: PostReply?, wasModified: Boolean) {
        // The message is null when the reply has no body.
        EventBus.getDefault().postSticky(
            GenericApiCallResultEvent().setMessage(responseData?.message)
        )
    }

    override fun onError(call: Call<PostReply>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(
            GenericApiCallResultEvent().setError(error)
        )
    }
}
