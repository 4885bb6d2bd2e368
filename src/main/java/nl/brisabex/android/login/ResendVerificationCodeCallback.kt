/*
 * Turns the result of the resend-verification-code call into a sticky EventBus event. Success
 * posts a plain event, and failure posts one carrying the network error.
 */
package nl.brisabex.android.login

import de.greenrobot.event.EventBus
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.MpCallback
import nl.brisabex.android.event.chat.payment.kyc.ResendVerificationCodeEvent
import retrofit2.Call

class ResendVerificationCodeCallback : MpCallback<Void>() {
    override fun onSuccess(call: Call<Void>, responseData: Void?, wasModified: Boolean) {
        // Sticky, so a subscriber that registers after the response still receives the event.
        EventBus.getDefault().postSticky(ResendVerificationCodeEvent())
    }

    override fun onError(call: Call<Void>, error: MpNetworkError) {
        EventBus.getDefault().postSticky(ResendVerificationCodeEvent().setNewApiError(error))
    }
}
