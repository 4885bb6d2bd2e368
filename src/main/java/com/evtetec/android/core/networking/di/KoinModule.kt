/*
 * Registers the networking layer's Koin definitions: connectivity checks, OkHttp call factories
 * wrapped in interceptors, three Retrofit instances and supporting providers and configs.
 * Consumers fetch them by type or by the qualifiers capi, newApi and
 * OkHttpCallFactoryProviderNewApi. Koin resolves each definition lazily on first request, so
 * declaration order here carries no meaning.
 */
package com.evtetec.android.core.networking.di

import com.evtetec.android.core.networking.HzRetrofitProvider
import com.evtetec.android.core.networking.config.NetworkFeatureConfig
import com.evtetec.android.core.networking.config.ModuleConfig
import com.evtetec.android.core.networking.datadog.FirstPartyHostsProviderImpl
import com.evtetec.android.core.networking.useragent.UserAgentProvider
import com.evtetec.android.core.networking.mpapi.NewApiAuthenticator as AnalyticsInterceptor
import com.evtetec.android.core.networking.OkHttpCallFactoryProvider as ApiCallFactoryProvider
import com.evtetec.android.core.networking.availability.AvailabilityApiMapper as AvailabilityMapper
import com.evtetec.android.core.networking.availability.AvailabilityApiMapperImpl as AvailabilityResultMapper
import unnamed.BffDownloadRequestFactory
import com.evtetec.android.core.networking.CurrentTokenProvider
import com.evtetec.android.core.tracking.datadog.FirstPartyHostsProvider
import unnamed.HzApiInterceptor
import com.evtetec.android.core.networking.OkHttpCallFactoryProviderNewApi
import com.evtetec.android.core.networking.mpapi.NewApiInterceptor
import unnamed.NetworkConnectionUtil
import unnamed.OkHttpCallFactoryProvider
import unnamed.ScreenSizeCalculator
import unnamed.DalsaLioInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.qualifier.named

val coreNetworkingModule = module {

    single { NetworkConnectionUtil(get()) }

    // The interceptors are built inline, so none is shared through the graph, and resolution fails
    // unless a definition qualified trackingInterceptor exists in the graph.
    single<ApiCallFactoryProvider> {
        ApiCallFactoryProvider(
            get(named("trackingInterceptor")),
            AnalyticsInterceptor(get()),
            HzApiInterceptor(
                androidApplication(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        )
    }

    // Call factory used only by the new-API Retrofit instance
    single(named("OkHttpCallFactoryProviderNewApi")) {
        // This single stores the call factory itself rather than the provider, and its
        // AnalyticsInterceptor is a separate instance from the one built above.
        OkHttpCallFactoryProviderNewApi(
            AnalyticsInterceptor(get()),
            NewApiInterceptor(androidApplication(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        ).getOkHttpCallFactory()
    }
    // Exposes the default call factory unqualified, so lookups of its type reach the
    // ApiCallFactoryProvider single.
    single { get<ApiCallFactoryProvider>().getOkHttpCallFactory() }

    single<DalsaLioInterceptor> {
        DalsaLioInterceptor(
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // A factory rather than a single, so every injection gets a new mapper.
    factory<AvailabilityMapper> { AvailabilityResultMapper() }
    // Each of these three definitions builds its own HzRetrofitProvider and keeps one property, so
    // resolving all three constructs three providers.
    single { HzRetrofitProvider(get(), get()).retrofit }
    single(named("capi")) { HzRetrofitProvider(get(), get()).capiRetrofit }
    single(named("newApi")) { HzRetrofitProvider(get(), get(named("OkHttpCallFactoryProviderNewApi"))).newApiRetrofit }

    single { BffDownloadRequestFactory(get(), get()) }

    single { CurrentTokenProvider(get(), get()) }
    single { ScreenSizeCalculator(androidApplication(), get()) }

    single { UserAgentProvider(get()) }

    single { NetworkFeatureConfig(get(), get(), get(), get(), get(), get()) }
    // The kill switches that ObmelinWrapper and DalsaLioWrapper read, on the bound core providers.
    single { ModuleConfig(get(), get(), get()) }
    // The bind also registers this instance under FirstPartyHostsProvider, so lookups by either
    // type share one object.
    single { FirstPartyHostsProviderImpl() } bind FirstPartyHostsProvider::class
}
