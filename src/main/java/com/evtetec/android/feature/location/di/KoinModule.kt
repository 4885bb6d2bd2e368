/*
 * Registers the location feature's Koin definitions and exposes them through LazyModuleLoader for
 * loading on demand.
 */
package com.evtetec.android.feature.location.di

import com.evtetec.android.core.base.utils.LazyModuleLoader
import com.evtetec.android.feature.location.LocationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.BaseNavigationActivity
import unnamed.DirectionsUrlBuilder
import unnamed.LocationProviderWrapper
import unnamed.LocationProvider

val locationModule = module {
    // Builds a new wrapper on each request from an activity given as a parameter and the
    // registered LocationProvider.
    factory { (activity: BaseNavigationActivity) ->
        LocationProviderWrapper(activity, get<LocationProvider>())
    }

    single { DirectionsUrlBuilder() }

    // Both arguments come from the container, and routingUriFactory is the single shared
    // DirectionsUrlBuilder.
    viewModel { LocationViewModel(locationProvider = get(), routingUriFactory = get()) }
}

val loadFeatureModule = LazyModuleLoader.forModule(locationModule)
