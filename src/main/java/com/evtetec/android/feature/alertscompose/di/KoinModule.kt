/*
 * Koin definitions for the alerts feature, with no eager creation at start. AlertsApi is built
 * from the shared Retrofit instance, and both AlertsApi and AlertsService are singletons. Each
 * AlertsViewModel is scoped to its owner, and every AlertsRepo request gets a fresh instance, with
 * constructor arguments resolved by type.
 */
package com.evtetec.android.feature.alertscompose.di

import com.evtetec.android.feature.alertscompose.AlertsViewModel
import com.evtetec.android.feature.alertscompose.repo.AlertsRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AlertsApi
import unnamed.AlertsService
import retrofit2.Retrofit as xfd

val alertsKoinModule =
    module(createdAtStart = false) {
        single<AlertsApi> { get<xfd>().create(AlertsApi::class.java) }
        single {
            AlertsService(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        viewModel { AlertsViewModel(get(), get(), get(), get()) }
        factory { AlertsRepo(get(), get(), get(), get()) }
    }
