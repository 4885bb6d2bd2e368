/*
 * Posts the outcome of a social login as a sticky SocialLoginResponseEvent for both success and
 * error. Both events carry the email plus the request body's access token and identity provider,
 * so a subscriber knows which credentials produced the result.
 */
package nl.brisabex.android.login

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import de.greenrobot.event.EventBus
import nl.brisabex.android.capi.json.SocialLoginCredentialsBody
import nl.brisabex.android.event.SocialLoginResponseEvent
import retrofit2.Call

class SocialLoginCallback(
    private val requestBody: SocialLoginCredentialsBody,
    private val email: String?,
) : MpCallback<SocialLoginResponse>() {

    /**
     * Errors go through setError here, while the other callbacks in this package use
     * setNewApiError.
     */
    override fun onError(call: Call<SocialLoginResponse>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(
            SocialLoginResponseEvent()
                .setEmail(email)
                .setToken(requestBody.accessToken)
                .setIdentityProvider(requestBody.identityProvider)
                .setError(error),
        )
    }

    /**
     * Unlike SocialCreateAccountCallback, this leaves userExists as it was deserialized from the
     * response.
     */
    override fun onSuccess(call: Call<SocialLoginResponse>, responseData: SocialLoginResponse?, wasModified: Boolean) {
        EventBus.getDefault().postSticky(
            SocialLoginResponseEvent()
                .setSocialLoginResponse(responseData)
                .setEmail(email)
                .setToken(requestBody.accessToken)
                .setIdentityProvider(requestBody.identityProvider),
        )
    }
}
