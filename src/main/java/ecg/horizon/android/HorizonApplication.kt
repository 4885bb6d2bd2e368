package ecg.horizon.android

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.DebugLogger
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.networking.util.HzToggleableInterceptorInstances
import ecg.horizon.android.di.start
import nl.brisabex.android.MpApplication
import okhttp3.OkHttpClient

class HorizonApplication : MpApplication(), ImageLoaderFactory {
    override fun onCreate() {
        // Set before start() so intents built during start-up carry the package.
        NavigationActions.packageName = packageName
        // The core part's intent builders (drawer items, HzActionIntent) read their own copy.
        com.evtetec.android.core.navigation.NavigationActions.packageName = packageName
        // Applied before start(), which builds the first services (the labs flags' Retrofit single among them, for the
        // Datadog set-up): the Retrofit singles keep the endpoints they start with.
        setEnvironment(getStoredEnvironment())
        start(this)
        super.onCreate()
    }

    override fun newImageLoader(): ImageLoader {
        // Hardware bitmaps are turned off for every image this loader decodes; debug builds also
        // route image requests through the chucker interceptor and log to Logcat.
        return  ImageLoader.Builder(this)
            .allowHardware(false)
            .apply {
                if (BaseApplication.isDebug) {
                    okHttpClient { OkHttpClient.Builder().addInterceptor(HzToggleableInterceptorInstances.chucker).build() }
                    logger(DebugLogger())
                }
            }.build()
    }
}
