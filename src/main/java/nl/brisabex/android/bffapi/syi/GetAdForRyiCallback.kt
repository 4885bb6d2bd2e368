/*
 * Turns the result of an ad request into an MpAdReceivedEvent tagged with the urn given at
 * construction, and posts it on the default EventBus so subscribers can match the event to their
 * request.
 */
package nl.brisabex.android.bffapi.syi

import de.greenrobot.event.EventBus
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.capi.NetworkErrorsUtils
import com.evtetec.android.core.datamodel.CapiAd
import nl.brisabex.android.event.MpAdReceivedEvent
import com.evtetec.android.core.eventbus.MpEvent
import retrofit2.Call

class GetAdForRyiCallback(private val mUrn: String) : MpCallback<CapiAd?>() {

    override fun onError(call: Call<CapiAd?>, error: MpNetworkError) {
        val event: MpEvent =
            MpAdReceivedEvent().setUrn(mUrn).setError(NetworkErrorsUtils.getErrorMessage(error))
        EventBus.getDefault().post(event)
    }

    override fun onSuccess(call: Call<CapiAd?>, responseData: CapiAd?, wasModified: Boolean) {
        val event = MpAdReceivedEvent().setMpAd(responseData).setUrn(mUrn)
        // Success is posted sticky, so a subscriber that registers later still receives the last
        // ad, while errors are posted as ordinary events that late subscribers miss. The ad set
        // here may be null.
        EventBus.getDefault().postSticky(event)
    }
}
