/*
 * Builds the OkHttp Call.Factory for API traffic. It sets 30-second read and connect timeouts and
 * adds the tracking and API interceptors plus the authenticator. Debug builds also get a logging
 * interceptor and a Chucker network interceptor. The curl interceptor helper is applied in every
 * build.
 */
package unnamed

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl
import com.evtetec.android.core.networking.HttpLoggingWrapper as NetworkSettingsInterceptor
import com.evtetec.android.core.networking.util.CurlInterceptorUtil
import com.evtetec.android.core.networking.util.HzToggleableInterceptorInstances
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpCallFactoryProvider(
    val trackingInterceptor: Interceptor,
    val newApiAuthenticator: Authenticator,
    val newApiInterceptor: HzApiInterceptor,
    private val networkSettings: HzNetworkSettings = HzNetworkSettingsImpl(HzSettings.getInstance()),
) {
    private var okCallFactory: Call.Factory? = null

    val okHttpCallFactory: Call.Factory
        get() = okCallFactory ?: buildCallFactory()

    private fun buildCallFactory(): Call.Factory {
        val okHttpClientBuilder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(trackingInterceptor)
            .addInterceptor(newApiInterceptor)
            .authenticator(newApiAuthenticator)

        // Only debug builds get the logging interceptor and Chucker. The logging interceptor is
        // configured from networkSettings. Chucker is added as a network interceptor, so it sees
        // each request as it goes out over the network.
        if (BaseApplication.isDebug) {
            NetworkSettingsInterceptor.addInterceptorTo(okHttpClientBuilder, networkSettings)
            okHttpClientBuilder.addNetworkInterceptor(HzToggleableInterceptorInstances.chucker)
        }

        // This is applied whatever the build type.
        CurlInterceptorUtil.addInterceptorTo(okHttpClientBuilder)

        return okHttpClientBuilder.build()
    }
}
