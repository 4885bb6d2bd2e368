/*
 * Adapts the network callback to LoginResponseCallback: errors go to onFailure and successes to
 * onSuccess, with no event bus involved.
 */
package nl.brisabex.android.login

import com.evtetec.android.core.datamodel.api.LoginResponse
import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import retrofit2.Call

/**
 * Forwards the login result to the given [LoginResponseCallback].
 */
class LoginCallback(private val callback: LoginResponseCallback) : MpCallback<LoginResponse>() {

    override fun onError(call: Call<LoginResponse>, error: MpNetworkError) {
        callback.onFailure(error)
    }

    /**
     * The wasModified flag is ignored, and a null body is passed on unchanged, so the listener
     * must handle null.
     */
    override fun onSuccess(call: Call<LoginResponse>, responseData: LoginResponse?, wasModified: Boolean) {
        callback.onSuccess(responseData)
    }

}
