/*
 * Builds the SYI network services and shared helpers once and exposes them as static members.
 * Every property except settings is resolved eagerly, in declaration order, when the companion
 * object is first touched. So Koin must already be started by then, or get() throws. The order
 * matters: the tracker feeds the call factory, and the call factory feeds each service.
 */
package com.evtetec.android.feature.syi.di

import android.content.Context
import com.evtetec.android.core.base.settings.DebugSettings
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.networking.useragent.UserAgentProvider
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.syi.barcode.ProductInfoApi
import com.evtetec.android.feature.syi.lp.LpApi
import kotlin.coroutines.CoroutineContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.AppVersionInfo
import com.evtetec.android.core.networking.OkHttpCallFactoryProvider as ApiCallFactoryProvider
import com.evtetec.android.core.networking.mpapi.NewApiAuthenticator as ApiCallTracker
import com.evtetec.android.core.networking.MpApiConfig as ApiConfig
import com.evtetec.android.feature.syi.network.Syi2ApiFactory as ApiServiceFactory
import kotlinx.coroutines.Dispatchers as AppDispatchers
import com.evtetec.android.core.networking.CurrentTokenProvider
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider as LuckyNumberProvider
import unnamed.ScreenSizeCalculator
import unnamed.SyiApi
import unnamed.SyiUserDataProvider
import unnamed.TenantInfo
import unnamed.DalsaLioInterceptor
import okhttp3.Interceptor as TrackingInterceptor

// Static access to the SYI network services and shared dependencies, resolved from Koin.
public class PublicDependencies {
    /**
     * As a KoinComponent, get() and inject() here read the global Koin context.
     */
    public companion object : KoinComponent {
        /**
         * Must stay above apiCallFactory, which passes it to ApiCallTracker; moved below, it would
         * still be null when read.
         */
        private var analyticsTracker: AnalyticsTracker2 = get()

        /**
         * Built once here; a missing binding named "trackingInterceptor", or any missing
         * DalsaLioInterceptor argument, fails the whole companion initialization.
         */
        private var apiCallFactory = ApiCallFactoryProvider(
            get<TrackingInterceptor>(named("trackingInterceptor")),
            ApiCallTracker(analyticsTracker),
            DalsaLioInterceptor(
                get<Context>(),
                get<DebugSettings>(),
                get<HzSettings>(),
                get<HzUserSettings>(),
                get<AppVersionInfo>(),
                get<TenantInfo>(),
                get<LuckyNumberProvider>(),
                get<CurrentTokenProvider>(),
                get<UserAgentProvider>(),
                get<ScreenSizeCalculator>(),
            ),
        ).buildCallFactory()

        /**
         * All three services share this one call factory, so their calls all pass through the same
         * tracking and DalsaLio interceptors.
         */
        public var api: SyiApi = ApiServiceFactory(
            apiCallFactory,
            get<ApiConfig>(),
        ).newSyi2ApiService()

        /**
         * Each service gets its own ApiServiceFactory, but all use the same call factory and
         * ApiConfig.
         */
        public var lpApi: LpApi = ApiServiceFactory(
            apiCallFactory,
            get<ApiConfig>(),
        ).newLpApiService()

        public var barcodeApi: ProductInfoApi = ApiServiceFactory(
            apiCallFactory,
            get<ApiConfig>(),
        ).newBarcodeApiService()

        /**
         * Resolved once; assigning a new value changes only this field, not Koin's binding.
         */
        public var categoryCache: CategoryCache = get<CategoryCache>()
        /**
         * As a var, it can be replaced, and code that reads it afterward sees the new context.
         */
        public var ioContext: CoroutineContext = AppDispatchers.IO

        /**
         * Unlike the others, resolved lazily on first read, so its binding may be registered after
         * initialization.
         */
        public val settings: SyiUserDataProvider by inject()
    }
}
