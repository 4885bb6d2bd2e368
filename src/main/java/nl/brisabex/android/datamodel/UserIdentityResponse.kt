/*
 * Pairs an auth token with user info; getUserId gives "" when the user or the id is null.
 */
package nl.brisabex.android.datamodel

import java.io.Serializable
import nl.brisabex.android.capi.json.AuthToken

class UserIdentityResponse(
    var auth: AuthToken? = null,
    var user: UserInfo? = null) : Serializable {

    fun getUserId(): String {
        return user?.id?:""
    }
}
