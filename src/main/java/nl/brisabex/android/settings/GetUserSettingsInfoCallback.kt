/*
 * Turns the result of a user settings request into a sticky EventBus event that carries KYC state
 * and OCP info, or only an error flag. Because the posts are sticky, a subscriber that registers
 * later still gets the latest event.
 */
package nl.brisabex.android.settings

import de.greenrobot.event.EventBus
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.datamodel.KycState
import retrofit2.Call

class GetUserSettingsInfoCallback : MpCallback<UserSettingsInfo?>() {

    /**
     * With the defaults, an error event carries a null state and null info.
     */
    data class UserSettingsInfoReceivedEvent(val kycState: KycState? = null,
                                             val ocpInfo: OcpInfo? = null,
                                             val isError: Boolean = false)


    override fun onError(call: Call<UserSettingsInfo?>, error: MpNetworkError) {
        val resultEvent = UserSettingsInfoReceivedEvent(isError = true)
        EventBus.getDefault().postSticky(resultEvent)
    }

    override fun onSuccess(call: Call<UserSettingsInfo?>, responseData: UserSettingsInfo?, wasModified: Boolean) {
        // A null body posts an error event, the same as a failed call.
        if (responseData == null) {
            EventBus.getDefault().postSticky(UserSettingsInfoReceivedEvent(isError = true))
            return
        }

        // The body is known to be non-null here, so both fields are copied straight from it.
        val resultEvent = responseData.let {
            UserSettingsInfoReceivedEvent(kycState = it.kycState, ocpInfo = it.ocp)
        }
        EventBus.getDefault().postSticky(resultEvent)
    }
}
