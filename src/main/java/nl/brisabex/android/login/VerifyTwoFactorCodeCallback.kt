/*
 * Posts the two-factor verification result as a sticky VerifyTwoFactorCodeEvent. On success it
 * carries the LoginResponse, which may be null, and on failure it carries the network error.
 */
package nl.brisabex.android.login

import de.greenrobot.event.EventBus
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.event.chat.payment.kyc.VerifyTwoFactorCodeEvent
import retrofit2.Call

class VerifyTwoFactorCodeCallback : MpCallback<LoginResponse>() {
    /**
     * wasModified is ignored, so the same event is posted whether or not the data changed.
     */
    override fun onSuccess(call: Call<LoginResponse>, responseData: LoginResponse?, wasModified: Boolean) {
        EventBus.getDefault().postSticky(VerifyTwoFactorCodeEvent().setLoginResponse(responseData))
    }

    override fun onError(call: Call<LoginResponse>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(VerifyTwoFactorCodeEvent().setNewApiError(error))
    }
}
