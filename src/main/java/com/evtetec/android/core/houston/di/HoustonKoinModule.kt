package com.evtetec.android.core.houston.di

import com.evtetec.android.core.houston.ExperimentValuesProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.ExperimentTracker
import unnamed.FeatureFlagProvider

/**
 * The Houston experiments provider, which serves the feature flags and experiment values of the
 * module configs and tracks their events.
 */
public val houstonModule: Module = module {
    single {
        ExperimentValuesProviderImpl(lazy { androidContext() }, lazy { get() })
    } binds arrayOf(FeatureFlagProvider::class, ExperimentTracker::class)
}
