/*
 * Builds an OkHttp client to act as the call factory. It sets 30-second read and connect timeouts,
 * adds the tracking, shared and user-agent interceptors and the authenticator, adds inspection
 * interceptors only in debug builds, and always adds telemetry. getOkHttpCallFactory returns
 * okCallFactory when it is set and otherwise builds a client.
 */
package unnamed

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.SettingsContract
import com.evtetec.android.core.base.settings.SsoNetworkSettings
import com.evtetec.android.core.networking.util.HzToggleableInterceptorInstances
import java.util.concurrent.TimeUnit

internal class ApiCallFactoryProvider(
    val trackingInterceptor: Interceptor,
    val newApiAuthenticator: Authenticator,
    val sharedApiInterceptor: Interceptor,
    val networkSettings: SettingsContract = SsoNetworkSettings(HzSettings.getInstance()),
) {
    private var okCallFactory: HttpCall.Factory? = null

    fun buildCallFactory(): HttpCall.Factory {
        OkHttpClient.Builder().apply {
            readTimeout(30L, TimeUnit.SECONDS)
            connectTimeout(30L, TimeUnit.SECONDS)

            // OkHttp runs application interceptors in the order they are added, so tracking sees
            // each call first and the helpers registered further down see it after the user-agent
            // step.
            addInterceptor(trackingInterceptor)
            addInterceptor(sharedApiInterceptor)
            addInterceptor(UserAgentInterceptor())
            authenticator(newApiAuthenticator)

            if (BaseApplication.isDebug) {
                DebugInterceptors.addInterceptorTo(this, networkSettings)
                LoggingInterceptors.addInterceptorTo(this)
                // Chucker is a network interceptor, so it sees each request as sent on the wire,
                // including redirects and retries.
                addNetworkInterceptor(HzToggleableInterceptorInstances.getChucker())
            }

            TelemetryInterceptors.addInterceptorTo(this)

            // This return exits buildCallFactory from inside the inline apply block, so the built
            // client is the method's result.
            return build()
        }
    }

    fun getOkHttpCallFactory(): HttpCall.Factory =
        okCallFactory ?: buildCallFactory()
}
