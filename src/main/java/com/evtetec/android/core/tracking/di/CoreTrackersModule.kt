package com.evtetec.android.core.tracking.di

import com.evtetec.android.core.tracking.analytics.FirebaseAnalyticsTrackerWrapper
import com.evtetec.android.core.tracking.analytics.MpAnalyticsTracker
import com.evtetec.android.core.tracking.config.TrackingConfig
import com.evtetec.android.core.tracking.datadog.DatadogBootstrap
import com.evtetec.android.core.tracking.gaid.GaidProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AdTrackingLimitReporter

/**
 * The core trackers, registered by [CoreTrackersModuleLambda].
 */
val coreTrackersModule: Module = module { CoreTrackersModuleLambda().invoke(this) }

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
