/*
 * Rewrites every outgoing OkHttp request by appending shared query parameters and setting shared
 * headers before passing it on. In `intercept`, the URL is rebuilt first, then the common headers
 * are set, then the debug headers, then the subclass header hook, and finally an optional debug
 * sleep runs before the request proceeds. Subclasses must supply `apiVersion` and `tenant`. They
 * may also override `getLocale` and the two extension hooks. The hooks run after the common steps,
 * so a `header()` call in a hook replaces a common header of the same name.
 */
package com.evtetec.android.core.networking

import android.content.Context
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.DebugSettings
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.networking.useragent.UserAgentProvider
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import unnamed.AppResources
import unnamed.AppVersionInfo
import com.evtetec.android.core.networking.CurrentTokenProvider
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import unnamed.ScreenSizeCalculator
import unnamed.TenantInfo

/**
 * Base interceptor which should be extended to add custom headers to a request.
 */
@Suppress("TooManyFunctions")
abstract class BaseInterceptor(
    val applicationContext: Context,
    val hzDebugSettings: DebugSettings,
    val hzSettings: HzSettings,
    val hzUserSettings: HzUserSettings,
    val appVersionProvider: AppVersionInfo,
    val tenantInfoProvider: TenantInfo,
    private val luckyNumberProvider: LuckyNumberProvider,
    private val currentTokenProvider: CurrentTokenProvider,
    private val getUserAgent: UserAgentProvider,
    private val screenSizeProvider: ScreenSizeCalculator
) : Interceptor {

    /**
     * `addQueryParameter` appends rather than replaces, so a parameter already in the caller's
     * URL, such as session, ends up twice in the query string.
     */
    private fun addCommonQueryParams(urlBuilder: HttpUrl.Builder) {
        urlBuilder.addQueryParameter(QueryParamNames.API_VERSION, apiVersion)
        urlBuilder.addQueryParameter(QueryParamNames.SESSION, hzSettings.uniqueSessionId)
        urlBuilder.addQueryParameter(QueryParamNames.GA_CLIENT_ID, hzSettings.uniqueSessionIdSha256)

        urlBuilder.addQueryParameter(QueryParamNames.APP_VERSION, appVersionProvider.appVersionLabel())
        // The provider's number is sent as its decimal `toString()` text.
        urlBuilder.addQueryParameter(
            QueryParamNames.MAGIC_NUMBER,
            luckyNumberProvider.getLuckyNumber().toString()
        )
        urlBuilder.addQueryParameter(QueryParamNames.USER_STATE, userState)

        // Width and height are sent as the `toString()` of the provider's `screenWidthMm` and
        // `screenHeightMm` values.
        urlBuilder.addQueryParameter(QueryParamNames.SCREEN_WIDTH, screenSizeProvider.screenWidthMm.toString())
        urlBuilder.addQueryParameter(QueryParamNames.SCREEN_HEIGHT, screenSizeProvider.screenHeightMm.toString())
    }

    /**
     * `shouldAddAuthHeader` is false when the caller already set a non-empty Authorization header.
     * Skipping `addAuth` then keeps the caller's value, because `header()` would otherwise replace
     * it.
     */
    private fun addCommonHeaders(requestBuilder: Request.Builder, shouldAddAuthHeader: Boolean) {
        addUserAgent(requestBuilder)
        if (shouldAddAuthHeader) {
            addAuth(requestBuilder)
        }
        // Order matters: each step uses header(), which replaces, so a Obmelin header named like
        // the user agent or auth header overrides it, and tenant and locale override Obmelin.
        addObmelinHeaders(requestBuilder)
        addTenantHeader(requestBuilder)
        addLocaleHeader(requestBuilder)
    }

    /**
     * Can be overridden if locale is not derived from the application context.
     */
    open fun getLocale(): String = applicationContext.getString(AppResources.StringIds.locale)

    /**
     * Called last among the header steps and given the untouched original request; the default
     * adds nothing.
     */
    open fun Request.Builder.addExtraHeaders(request: Request) {
    }

    /**
     * Called after the common parameters are on the builder; `request` is the original, so its URL
     * lacks them.
     */
    open fun HttpUrl.Builder.addExtraQueryParams(request: Request) {
    }

    private fun addAuth(requestBuilder: Request.Builder) {
        // The bearer value is built on each call, so every request carries the token current at
        // that moment.
        requestBuilder.header(HeaderNames.AUTHORIZATION, bearer)
    }

    private fun addLocaleHeader(requestBuilder: Request.Builder) {
        requestBuilder.header(HeaderNames.LOCALE, getLocale())
    }

    /**
     * Adds the headers provided by [ObmelinWrapper.extraObmelinHeaders].
     */
    private fun addObmelinHeaders(requestBuilder: Request.Builder) {
        ObmelinWrapper.extraObmelinHeaders().forEach {
            requestBuilder.header(it.key, it.value)
        }
    }

    private fun addTenantHeader(requestBuilder: Request.Builder) {
        requestBuilder.header(HeaderNames.TENANT, tenant)
    }

    private fun addUserAgent(requestBuilder: Request.Builder) {
        // A null user agent leaves any existing User-Agent header on the request untouched.
        getUserAgent()?.let { userAgent ->
            requestBuilder.header(HeaderNames.USER_AGENT, userAgent)
        }
    }

    /**
     * Blocks the calling thread for the configured milliseconds. A value of zero or less skips the
     * sleep, and an interrupt only cuts the sleep short.
     */
    private fun debugDelay() {
        if (BaseApplication.isRelease) return

        try {
            hzDebugSettings.networkDebugDelayInMillis.takeIf { it > 0 }?.let { debugDelay ->
                Thread.sleep(debugDelay.toLong())
            }
        } catch (interruptEx: InterruptedException) {
            // Just carry on processing
        }
    }

    /**
     * Release builds send neither header. `header()` replaces any earlier value, including one set
     * by an Obmelin header of the same name.
     */
    private fun addDebugHeaders(requestBuilder: Request.Builder) {
        if (BaseApplication.isRelease) return

        requestBuilder.header(HeaderNames.FEATURE_SWITCH, hzDebugSettings.featureSwitchValue)
        requestBuilder.header(HeaderNames.AB_TESTS, hzDebugSettings.abTestingValue)
    }

    private val bearer: String
        get() = "Bearer ${currentTokenProvider.getCurrentToken()}"

    /**
     * Sends "1" when logged in and "0" otherwise.
     */
    private val userState: String
        get() = if (hzUserSettings.isUserLoggedIn) "1" else "0"

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val urlBuilder = original.url.newBuilder()
        addCommonQueryParams(urlBuilder)
        urlBuilder.addExtraQueryParams(original)
        // The rebuilt request keeps the original method, body and headers; only the URL is
        // swapped.
        val requestBuilder = original.newBuilder().url(urlBuilder.build())

        // A missing header gives null and an empty one gives "", and both yield true, so a bearer
        // is set. A value such as "Basic abc" yields false and is kept.
        val needsToAddAuthHeader = original.headers[HeaderNames.AUTHORIZATION].isNullOrEmpty()
        addCommonHeaders(requestBuilder, needsToAddAuthHeader)
        addDebugHeaders(requestBuilder)
        requestBuilder.addExtraHeaders(original)

        // Optional delay before the request is sent (debug builds only)
        debugDelay()

        // The response from the rest of the chain is returned unchanged.
        return chain.proceed(requestBuilder.build())
    }

    /**
     * The API version sent as the "api_ver" query parameter.
     */
    abstract val apiVersion: String

    /**
     * The tenant sent in the [HeaderNames.TENANT] header.
     */
    abstract val tenant: String

    object HeaderNames {
        const val USER_AGENT = "User-Agent"
        const val AUTHORIZATION = "Authorization"
        const val LOCALE = "ECG-Locale"
        const val TENANT = "ECG-Tenant"
        const val FEATURE_SWITCH = "MpFeatureSwitch"
        const val AB_TESTS = "abTestingSetting"
    }

    object QueryParamNames {
        const val API_VERSION = "api_ver"
        const val SESSION = "session"
        const val GA_CLIENT_ID = "gaClientId"
        const val APP_VERSION = "app_ver"
        const val MAGIC_NUMBER = "magic_number"
        const val USER_STATE = "user_state"
        const val SCREEN_WIDTH = "screenWidth"
        const val SCREEN_HEIGHT = "screenHeight"
    }
}
