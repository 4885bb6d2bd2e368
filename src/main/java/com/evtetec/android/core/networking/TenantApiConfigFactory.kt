package com.evtetec.android.core.networking

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.RunningEnvironment
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl

/**
 * Builds the endpoints of a running environment. All back ends hang off one host: CAPI under
 * "/api3", the BFF under "/bff", the metrics under "/metrics" and the New API at the root (its
 * paths start with their own service name).
 *
 * LOCAL is a back end on a developer's machine, reached over plain http: its host, with an
 * optional ":port", is the localIpAddress network setting. The other environments are https
 * hosts under the tenant's web domain (string resource webDomain), PRODUCTION on the domain
 * itself and each test environment on a sub-domain named after it.
 */
object TenantApiConfigFactory {

    @JvmStatic
    fun getApiConfig(
        environment: RunningEnvironment,
        networkSettings: HzNetworkSettings?,
        stringProvider: StringProvider
    ): MpApiConfig = when (environment) {
        RunningEnvironment.LOCAL ->
            HostApiConfig("http", (networkSettings ?: HzNetworkSettingsImpl()).getLocalIpAddress().orEmpty())
        RunningEnvironment.PRODUCTION ->
            HostApiConfig("https", stringProvider.getTranslatedString(R.string.webDomain))
        else ->
            HostApiConfig("https", environment.name.lowercase() + "." + stringProvider.getTranslatedString(R.string.webDomain))
    }

    private class HostApiConfig(private val protocol: String, host: String) : MpApiConfig {
        private val baseUrl = "$protocol://$host"

        override fun getApiEndPoint(): String = "$baseUrl/api3"
        override fun getNewApiEndPoint(): String = baseUrl
        override fun getBffEndPoint(): String = "$baseUrl/bff"
        override fun getMetricsEndPoint(): String = "$baseUrl/metrics"
        override fun getMpBaseUrl(): String = baseUrl
        override fun getApiProtocol(): String = protocol

        // No anonymous app credentials ship with this build: a logged-out user's requests carry
        // an empty bearer token.
        override fun getNewApiToken(): String = ""
        override fun getNewApiKey(): String = ""
        override fun getNewApiSecret(): String = ""
    }
}
