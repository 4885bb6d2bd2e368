package nl.brisabex.android.settings

import de.greenrobot.event.EventBus
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.datamodel.KycState
import retrofit2.Call

class GetUserSettingsInfoCallback : MpCallback<UserSettingsInfo?>() {

    data class UserSettingsInfoReceivedEvent(val kycState: KycState? = null,
                                             val ocpInfo: OcpInfo? = null,
                                             val isError: Boolean = false)


    override fun onError(call: Call<UserSettingsInfo?>, error: MpNetworkError) {
        val resultEvent = UserSettingsInfoReceivedEvent(isError = true)
        /**
         * The event is posted sticky, so a subscriber that registers after the response still gets
         * the last result. The error event carries no data.
         */
        EventBus.getDefault().postSticky(resultEvent)
    }

    override fun onSuccess(call: Call<UserSettingsInfo?>, responseData: UserSettingsInfo?, wasModified: Boolean) {
        // A null body throws instead of posting an event, so subscribers get nothing for it.
        if (responseData == null) {
            throw NullPointerException()
        }

        val resultEvent = responseData.let {
            UserSettingsInfoReceivedEvent(kycState = it.kycState, ocpInfo = it.ocp)
        }
        EventBus.getDefault().postSticky(resultEvent)
    }
}
