/*
 * Implements HzNetworkSettings on the HzSettings preferences, using the shared instance by
 * default.
 */
package com.evtetec.android.core.base.settings

class HzNetworkSettingsImpl(val hzSettings: HzSettings = HzSettings.getInstance()) : HzNetworkSettings() {

    /**
     * A missing access token reads as an empty string, but a missing refresh token reads as null,
     * so callers must handle both cases.
     */
    override fun getCurrentSsoUserAT(): String? = hzSettings.settingsPrefs().getString(SSO_TOKEN, "")

    override fun getCurrentSsoRefreshToken(): String? = hzSettings.settingsPrefs().getString(SSO_REFRESH_TOKEN, null)

    override fun setCurrentSsoUserAT(token: String?, refreshToken: String?) {
        hzSettings[SSO_TOKEN] = token
        hzSettings[SSO_REFRESH_TOKEN] = refreshToken
    }

    override fun removeCurrentSsoUserAT() {
        // Both keys are removed in one editor batch and committed asynchronously by apply().
        hzSettings.settingsPrefs().edit().run {
            remove(SSO_TOKEN)
            remove(SSO_REFRESH_TOKEN)
            apply()
        }
    }

    /**
     * Falls back to BASIC both when the key is absent and when getString returns null.
     */
    override fun getNetworkLogLevel(): String = hzSettings.settingsPrefs().getString(DEBUG_NETWORK_LOG_LEVEL_KEY, "BASIC") ?: "BASIC"

    override fun getLocalIpAddress(): String? = hzSettings.settingsPrefs().getString(LOCAL_IP_ADDRESS_KEY, "10.0.2.2")

    override fun getPrettyNetworkLoggerEnabled(): Boolean = hzSettings.settingsPrefs().getBoolean(PRETTY_LOGGER_ENABLED_KEY, true)

    override fun getPrettyNetworkLoggerTruncateLongBodies(): Boolean = hzSettings.settingsPrefs().getBoolean(PRETTY_LOGGER_TRUNCATE_KEY, true)

    override fun getChuckerNetworkLoggerEnabled(): Boolean = hzSettings.settingsPrefs().getBoolean(CHUCKER_LOGGER_ENABLED_KEY, false)

    companion object {
        private const val SSO_TOKEN = "sso_token"
        private const val SSO_REFRESH_TOKEN = "sso_refresh_token"
    }
}
