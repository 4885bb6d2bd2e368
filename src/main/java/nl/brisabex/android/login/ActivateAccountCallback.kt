/*
 * Turns the account-activation network result into a sticky UserAccountActivatedEvent on the
 * default EventBus, so a subscriber that registers after the call finishes still receives it. Each
 * outcome posts exactly one event.
 */
package nl.brisabex.android.login

import com.evtetec.android.core.datamodel.api.UserIdentityResponse
import com.evtetec.android.core.eventbus.UserAccountActivatedEvent
import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import retrofit2.Call

class ActivateAccountCallback : MpCallback<UserIdentityResponse>() {
    override fun onError(call: Call<UserIdentityResponse>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(UserAccountActivatedEvent().setNewApiError(error))
    }

    override fun onSuccess(call: Call<UserIdentityResponse>, responseData: UserIdentityResponse?, wasModified: Boolean) {
        if (responseData != null) {
            EventBus.getDefault().postSticky(UserAccountActivatedEvent().setUserIdentityResponse(responseData))
        } else {
            // A successful call without a body is still reported through the error setter, so
            // subscribers see it as a failure.
            EventBus.getDefault().postSticky(UserAccountActivatedEvent().setError(""))
        }
    }
}
