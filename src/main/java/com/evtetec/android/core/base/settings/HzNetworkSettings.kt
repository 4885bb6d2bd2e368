/*
 * Declares the contract for SSO token storage and network-logging options. The companion holds
 * shared preference key names, so implementations use the same strings.
 */
package com.evtetec.android.core.base.settings

abstract class HzNetworkSettings {

    abstract fun getCurrentSsoUserAT(): String?

    abstract fun getCurrentSsoRefreshToken(): String?

    abstract fun setCurrentSsoUserAT(token: String?, refreshToken: String?)

    abstract fun removeCurrentSsoUserAT()

    abstract fun getNetworkLogLevel(): String

    abstract fun getLocalIpAddress(): String?

    abstract fun getPrettyNetworkLoggerEnabled(): Boolean

    abstract fun getPrettyNetworkLoggerTruncateLongBodies(): Boolean

    abstract fun getChuckerNetworkLoggerEnabled(): Boolean

    companion object {
        const val CHUCKER_LOGGER_ENABLED_KEY = "chuckerLoggerEnabled"
        const val DEBUG_NETWORK_LOG_LEVEL_KEY = "debugNetworkLogLevel"
        const val LOCAL_IP_ADDRESS_KEY = "localIpAddress"
        const val PRETTY_LOGGER_ENABLED_KEY = "prettyLoggerEnabled"
        const val PRETTY_LOGGER_TRUNCATE_KEY = "prettyLoggerTruncate"
    }
}
