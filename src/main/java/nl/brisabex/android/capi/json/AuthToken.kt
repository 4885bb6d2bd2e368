/*
 * Serializable pair of access and refresh tokens; the no-argument constructor leaves both null.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable

class AuthToken(
    var accessToken: String?,
    var refreshToken: String?
) : Serializable {
    constructor() : this(null, null)
}
