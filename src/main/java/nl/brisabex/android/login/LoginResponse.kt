/*
 * Serializable holder for a login result's auth token, user and verification data; each field
 * defaults to null.
 */
package nl.brisabex.android.login

import nl.brisabex.android.capi.json.AuthToken
import nl.brisabex.android.capi.json.LoginVerification
import nl.brisabex.android.datamodel.UserInfo
import java.io.Serializable

class LoginResponse(
    var auth: AuthToken? = null,
    var user: UserInfo? = null,
    var verification: LoginVerification? = null
): Serializable
