package com.evtetec.android.core.tracking.di

import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider
import com.datadog.android.okhttp.DatadogInterceptor
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.FirebaseAnalyticsTrackerWrapper
import com.evtetec.android.core.tracking.analytics.MpAnalyticsTracker
import com.evtetec.android.core.tracking.cim.CimTracker
import com.evtetec.android.core.tracking.config.TrackingConfig
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.core.tracking.datadog.DatadogBootstrap
import com.evtetec.android.core.tracking.datadog.FirstPartyHostsProvider
import com.evtetec.android.core.tracking.gaid.GaidProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import okhttp3.Interceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.AdTrackingLimitReporter

internal val MpAnalyticsTrackerDefinition: Definition<MpAnalyticsTracker> = {
    MpAnalyticsTracker(get(), get(), get(), get(), get(), get(), get())
}

internal val TrackingConfigDefinition: Definition<TrackingConfig> = {
    TrackingConfig(get(), get(), get(), get(), get(), get())
}

internal val GaidProviderDefinition: Definition<GaidProvider> = { GaidProvider() }

internal val AdTrackingLimitReporterDefinition: Definition<AdTrackingLimitReporter> = {
    AdTrackingLimitReporter(androidContext(), get())
}

/**
 * The "datadogBootstrap" single, created at start: it has Datadog set up once the app is created.
 */
internal val UnitDefinition: Definition<Unit> = {
    DatadogBootstrap(androidContext(), get(), inject()).execute()
}

internal val FirebaseAnalyticsTrackerWrapperDefinition: Definition<FirebaseAnalyticsTrackerWrapper> = {
    FirebaseAnalyticsTrackerWrapper(androidContext(), inject())
}

/**
 * The core trackers, all singles in the root scope.
 */
val coreTrackersModule: Module = module {
    // A lookup of AnalyticsTracker returns the same singleton as a lookup of MpAnalyticsTracker.
    single(definition = MpAnalyticsTrackerDefinition) bind AnalyticsTracker::class
    single(definition = HzCrashAnalyticsDefinition) bind CrashAnalytics::class
    single(definition = TrackingConfigDefinition)
    single(definition = GaidProviderDefinition)
    single { CimTracker(androidContext()) }
    // Created at start, whatever the module's own flag says.
    single(named("datadogBootstrap"), createdAtStart = true, definition = UnitDefinition)
    // The interceptor that ApiCallFactoryProvider and OkHttpCallFactoryProvider get as
    // named("trackingInterceptor"); it traces the first-party hosts.
    single(named("trackingInterceptor")) {
        DatadogInterceptor.Builder(get<FirstPartyHostsProvider>().invoke()).build()
    } bind Interceptor::class
    single(definition = AdTrackingLimitReporterDefinition)
    single(definition = FirebaseAnalyticsTrackerWrapperDefinition)
    single { AdobeTrackerProvider() }
}
