package com.evtetec.android.di

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import unnamed.FeatureAdTracker

val trackersModule = module {

    // androidApplication() throws unless Koin was started with androidContext.
    single {
        FeatureAdTracker(
            get()
        )
    }

    single {
        FbEventsTracker(
            androidApplication(),
            get()
        )
    }

}
