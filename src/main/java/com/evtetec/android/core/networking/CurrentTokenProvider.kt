/*
 * Supplies the bearer token. It returns the SSO access token when the user is logged in and the
 * token is non-null and non-empty. Otherwise it returns the token from the MpApiConfig resolved
 * from Koin.
 */
package com.evtetec.android.core.networking

import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class CurrentTokenProvider(
    private val hzNetworkSettings: HzNetworkSettings,
    private val hzUserSettings: HzUserSettings,
) : KoinComponent {

    open fun getCurrentToken(): String {
        return (if (hzUserSettings.isUserLoggedIn) {
            hzNetworkSettings.getCurrentSsoUserAT()?.takeIf { it.isNotEmpty() }
        } else null) ?: get<MpApiConfig>().getNewApiToken()
    }
}
