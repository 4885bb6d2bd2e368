/*
 * Carries an optional AuthToken, null by default, in a Serializable response.
 */
package nl.brisabex.android.capi.json

import com.evtetec.android.core.datamodel.api.AuthToken
import java.io.Serializable

class RefreshTokenResponse(
        var auth: AuthToken? = null
) : Serializable
