/*
 * Posts the result of creating an account through a social identity provider as a sticky
 * SocialLoginResponseEvent. Success events carry the provider given to the constructor; error
 * events do not.
 */
package nl.brisabex.android.login

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.event.SocialLoginResponseEvent
import retrofit2.Call

class SocialCreateAccountCallback(private val identityProvider: String?) : MpCallback<SocialLoginResponse>() {
    override fun onError(call: Call<SocialLoginResponse>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(SocialLoginResponseEvent().setNewApiError(error))
    }

    override fun onSuccess(call: Call<SocialLoginResponse>, responseData: SocialLoginResponse?, wasModified: Boolean) {
        // A newly created account is marked as existing before posting. When the body is null, ?.
        // skips this, and a null response is still posted.
        responseData?.userExists = true
        EventBus.getDefault().postSticky(
            SocialLoginResponseEvent().setSocialLoginResponse(responseData)
                .setIdentityProvider(identityProvider)
        )
    }
}
