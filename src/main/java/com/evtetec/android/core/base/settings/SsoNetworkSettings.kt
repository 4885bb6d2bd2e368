/*
 * Supplies network logging options and SSO tokens from the shared settings file through
 * HzSettings, implementing the SettingsContract overrides. The access token and the refresh token
 * are written and removed together.
 */
package com.evtetec.android.core.base.settings

import androidx.core.content.edit

class SsoNetworkSettings @JvmOverloads constructor(val hzSettings: HzSettings = HzSettings.getInstance()) : SettingsContract() {

    override fun getChuckerNetworkLoggerEnabled(): Boolean =
        hzSettings.settingsPrefs().getBoolean("chuckerLoggerEnabled", false)

    override fun getPrettyNetworkLoggerEnabled(): Boolean =
        hzSettings.settingsPrefs().getBoolean("prettyLoggerEnabled", true)

    override fun getPrettyNetworkLoggerTruncateLongBodies(): Boolean =
        hzSettings.settingsPrefs().getBoolean("prettyLoggerTruncate", true)

    override fun getNetworkLogLevel(): String =
        hzSettings.settingsPrefs().getString("debugNetworkLogLevel", "BASIC") ?: "BASIC"

    /**
     * A missing token reads as an empty string here, while a missing refresh token reads as null.
     */
    override fun getCurrentSsoUserAT(): String? =
        hzSettings.settingsPrefs().getString(SSO_TOKEN, "")

    override fun getCurrentSsoRefreshToken(): String? =
        hzSettings.settingsPrefs().getString(SSO_REFRESH_TOKEN, null)

    /**
     * These are two separate edits; a null argument removes that key, since putString with null
     * acts as remove.
     */
    override fun setCurrentSsoUserAT(currentSsoUserAT: String?, refreshToken: String?) {
        hzSettings.set(SSO_TOKEN, currentSsoUserAT)
        hzSettings.set(SSO_REFRESH_TOKEN, refreshToken)
    }

    override fun removeCurrentSsoUserAT() {
        // Both keys go in one edit, so they are removed together.
        hzSettings.settingsPrefs().edit {
            remove(SSO_TOKEN)
            remove(SSO_REFRESH_TOKEN)
        }
    }

    override fun getLocalIpAddress(): String? =
        hzSettings.settingsPrefs().getString("localIpAddress", "10.0.2.2")

    companion object {
        private const val SSO_TOKEN = "sso_token"
        private const val SSO_REFRESH_TOKEN = "sso_refresh_token"
    }
}
