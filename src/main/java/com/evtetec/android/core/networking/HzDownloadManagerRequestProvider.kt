/*
 * Builds DownloadManager requests for a path under the BFF endpoint, so path "a/b" becomes
 * "<bff>/a/b". Each request carries the current SSO access token as a Bearer Authorization header.
 */
package com.evtetec.android.core.networking

import android.app.DownloadManager
import android.net.Uri
import com.evtetec.android.core.base.settings.HzNetworkSettings

class HzDownloadManagerRequestProvider(
    private val mpApiConfig: MpApiConfig,
    private val hzNetworkSettings: HzNetworkSettings
) {

    operator fun invoke(path: String): DownloadManager.Request {
        return DownloadManager.Request(
            Uri.parse("${mpApiConfig.getBffEndPoint()}/$path")
        )
            .addRequestHeader("Authorization", "Bearer ${hzNetworkSettings.getCurrentSsoUserAT()}")
    }
}
