/*
 * Turns the outcome of a trackable phone number request into a sticky
 * TrackablePhoneNumberReceivedEvent on the default EventBus, so a subscriber that registers after
 * the response arrives still receives it. Both paths carry the ad URN and callImmediately flag
 * given at construction; the error path sends a null number with the error attached through
 * setError.
 */
package nl.brisabex.android.bffapi.vip

import com.evtetec.android.core.datamodel.calltracking.TrackablePhoneNumberResponse
import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.feature.vip.feature.calltracking.TrackablePhoneNumberReceivedEvent
import de.greenrobot.event.EventBus
import retrofit2.Call

class GetTrackablePhoneNumberCallback(
    private val adUrn: String,
    private val callImmediately: Boolean,
) : MpCallback<TrackablePhoneNumberResponse?>() {

    override fun onError(
        call: Call<TrackablePhoneNumberResponse?>,
        error: MpNetworkError,
    ) {
        EventBus.getDefault().postSticky(
            TrackablePhoneNumberReceivedEvent(adUrn, null, callImmediately).setError(error),
        )
    }

    /**
     * A null response body also yields a null phone number, but unlike onError no error is set on
     * the event.
     */
    override fun onSuccess(
        call: Call<TrackablePhoneNumberResponse?>,
        responseData: TrackablePhoneNumberResponse?,
        wasModified: Boolean,
    ) = EventBus.getDefault().postSticky(
        TrackablePhoneNumberReceivedEvent(
            adUrn,
            phoneNumber = responseData?.phoneNumber,
            callImmediately = callImmediately,
        ),
    )
}
