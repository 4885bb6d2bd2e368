/*
 * Specialises BaseInterceptor for the shared API by supplying its API version and tenant and by
 * adding DalsaLio headers to each outgoing request builder. Every constructor argument is
 * forwarded unchanged to BaseInterceptor. The tenantInfoProvider used in the tenant getter must be
 * a member inherited from BaseInterceptor, because a plain constructor parameter is not visible
 * inside a getter.
 */
package com.evtetec.android.core.networking.bffapi

import android.content.Context
import com.evtetec.android.core.base.settings.DebugSettings as HzDebugSettings
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import unnamed.TenantInfo as TenantInfoProvider
import unnamed.AppVersionInfo as AppVersionProvider
import com.evtetec.android.core.networking.BaseInterceptor
import com.evtetec.android.core.networking.CurrentTokenProvider
import com.evtetec.android.core.networking.dalsalio.DalsaLioWrapper
import com.evtetec.android.core.networking.useragent.UserAgentProvider
import unnamed.ScreenSizeCalculator as ScreenSizeProvider
import okhttp3.Request

class SharedApiInterceptor(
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
     * Evaluated on each read and always yields the fixed CAPI3_VERSION value.
     */
    override val apiVersion: String
        get() = CAPI3_VERSION

    /**
     * Read from the provider on every access rather than cached when the interceptor is built.
     */
    override val tenant: String
        get() = tenantInfoProvider.tenantName

    /**
     * Declared as an extension on Request.Builder, so the unqualified header() call below changes
     * the receiver builder while request is only read.
     */
    override fun Request.Builder.addExtraHeaders(request: Request) {
        // The DalsaLio headers are fetched for each request. header() replaces any earlier
        // value with the same name rather than adding a second one.
        DalsaLioWrapper.instance().extraDalsaLioHeadersBlocking(request).forEach {
            header(it.key, it.value)
        }
    }

    companion object {
        /**
         * The only value the apiVersion getter returns.
         */
        private const val CAPI3_VERSION = "3.17"
    }
}
