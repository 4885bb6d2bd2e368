/*
 * Handles the user-info reply. A response that contains a user is passed to UserLoginHelper, which
 * is obtained through Koin, and then an empty UserInfoReceivedEvent announces completion. Any
 * other reply is reported through onError. These events are posted non-sticky, so only subscribers
 * registered at that moment receive them.
 */
package nl.brisabex.android.bffapi.userprofile.callbacks

import com.evtetec.android.core.datamodel.GetUserInfoResponse
import com.evtetec.android.core.eventbus.UserInfoReceivedEvent
import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.login.UserLoginHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Call

class GetUserInfoCallback : MpCallback<GetUserInfoResponse>(), KoinComponent {

    override fun onError(call: Call<GetUserInfoResponse>, error: MpNetworkError) {
        EventBus.getDefault().post(UserInfoReceivedEvent().setError(error))
    }

    override fun onSuccess(call: Call<GetUserInfoResponse>, responseData: GetUserInfoResponse?, wasModified: Boolean) {
        // A null body and a body without a user both go to onError with an "Empty body" error.
        if (responseData?.user != null) {
            responseData.user?.let {
                // Runs before the event below, so subscribers are notified only after the helper
                // has handled the user.
                get<UserLoginHelper>().handleUserLoggedIn(it)
            }
            EventBus.getDefault().post(UserInfoReceivedEvent())
        } else {
            onError(call, MpNetworkError("Empty body"))
        }
    }

}
