/*
 * Receives the outcome of a login request; both parameters are nullable, so implementations must
 * check for null.
 */
package nl.brisabex.android.login

import com.evtetec.android.core.datamodel.api.LoginResponse
import com.evtetec.android.core.networking.MpNetworkError

interface LoginResponseCallback {

    fun onSuccess(response: LoginResponse?)
    fun onFailure(error: MpNetworkError?)

}
