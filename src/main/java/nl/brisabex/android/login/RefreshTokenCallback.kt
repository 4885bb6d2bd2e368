/*
 * Reports a token refresh: either a LoginResponse or a network error, each possibly null.
 */
package nl.brisabex.android.login

import nl.brisabex.android.apis.MpNetworkError

interface RefreshTokenCallback {
    fun onSuccess(response: LoginResponse?)
    fun onFailure(error: MpNetworkError?)
}
