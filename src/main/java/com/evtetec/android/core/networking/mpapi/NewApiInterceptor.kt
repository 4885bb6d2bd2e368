/*
 * Customizes BaseInterceptor for the new API version. Every constructor argument is passed
 * straight to the base class. This class only supplies three hooks: an extra query parameter, the
 * tenant name and the API version string.
 */
package com.evtetec.android.core.networking.mpapi

import android.content.Context

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.DebugSettings as HzDebugSettings
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import unnamed.TenantInfo as TenantInfoProvider
import unnamed.AppVersionInfo as AppVersionProvider
import com.evtetec.android.core.networking.BaseInterceptor
import com.evtetec.android.core.networking.CurrentTokenProvider
import com.evtetec.android.core.networking.useragent.UserAgentProvider
import unnamed.ScreenSizeCalculator as ScreenSizeProvider

import okhttp3.HttpUrl
import okhttp3.Request

class NewApiInterceptor(
    applicationContext: Context,
    hzDebugSettings: HzDebugSettings,
    hzSettings: HzSettings,
    hzUserSettings: HzUserSettings,
    appVersionProvider: AppVersionProvider,
    tenantInfoProvider: TenantInfoProvider,
    luckyNumberProvider: HzLuckyNumberProvider,
    currentTokenProvider: CurrentTokenProvider,
    userAgentProvider: UserAgentProvider,
    screenSizeProvider: ScreenSizeProvider
) : BaseInterceptor(
    applicationContext,
    hzDebugSettings,
    hzSettings,
    hzUserSettings,
    appVersionProvider,
    tenantInfoProvider,
    luckyNumberProvider,
    currentTokenProvider,
    userAgentProvider,
    screenSizeProvider
) {

    /**
     * Adds _links=false to the URL being built. The request argument is not read.
     */
    override fun HttpUrl.Builder.addExtraQueryParams(request: Request) {
        addQueryParameter(LINKS, "false")
    }

    /**
     * Read from the app's string resources on every access, through the context held by the base
     * class.
     */
    override val tenant: String get() = applicationContext.getString(R.string.tenantName)

    /**
     * Fixed at 1.0 rather than taken from any provider.
     */
    override val apiVersion: String get() = NEW_API_VERSION

    companion object {
        /**
         * Query parameter name. Its value is always "false" here.
         */
        const val LINKS = "_links"
        const val NEW_API_VERSION = "1.0"
    }
}
