package com.evtetec.android.core.networking.useragent

import unnamed.AppVersionInfo

/**
 * Provides a custom user agent comprised of the system user agent and the app version.
 */
class UserAgentProvider(
    private val appVersionProvider: AppVersionInfo,
    private val getSystemUserAgent: () -> String? = { System.getProperty(UA_SYSTEM_PROPERTY) },
) {

    // Returns null when the system user agent is missing or empty; otherwise appends a space and
    // "AppVersion-" plus the version name.
    operator fun invoke(): String? =
        getSystemUserAgent()
            ?.takeIf { it.isNotEmpty() }
            ?.let { systemUserAgent -> "$systemUserAgent $VERSION_PREFIX${appVersionProvider.appVersionName()}" }

    companion object {
        private const val VERSION_PREFIX = "AppVersion-"
        private const val UA_SYSTEM_PROPERTY = "http.agent"
    }
}
