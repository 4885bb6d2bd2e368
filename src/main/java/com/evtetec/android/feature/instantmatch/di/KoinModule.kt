/*
 * Registers the instant-match dependencies with Koin: each injection gets a new
 * LicensePlateDetector, while one InstantMatchConfig is created and shared, with constructor
 * arguments resolved by type.
 */
package com.evtetec.android.feature.instantmatch.di

import com.evtetec.android.feature.instantmatch.config.InstantMatchConfig
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.LicensePlateDetector

val instantMatchModule: Module = module {
    factory {
        LicensePlateDetector(
            get(),
            get(),
        )
    }

    single {
        InstantMatchConfig(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
