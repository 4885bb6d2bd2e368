/*
 * Wires the compare feature into Koin, from a Retrofit-built API through a data source and
 * repository to the view model, plus one shared experiment config. Every get() resolves from other
 * modules, which must provide Retrofit, the analytics tracker and the six providers.
 */
package com.evtetec.android.feature.compare.feature.di

import com.evtetec.android.feature.compare.feature.compare.data.CompareRepository
import com.evtetec.android.feature.compare.feature.compare.presentation.CompareViewModel
import com.evtetec.android.feature.compare.feature.config.CompareExperimentConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.CompareApiService as CompareApi
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.CompareRemoteDataSource as CompareApiClient
import retrofit2.Retrofit as RetrofitFactory

val compareKoinModule = module {

    // One API proxy is built and shared.
    single<CompareApi> { get<RetrofitFactory>().create(CompareApi::class.java) }
    // Factory definitions build a new instance on each injection.
    factory {
        CompareApiClient(
            api = get(),
        )
    }
    factory {
        CompareRepository(
            remoteDataSource = get(),
        )
    }
    // Koin scopes this to the requesting ViewModelStoreOwner.
    viewModel {
        CompareViewModel(
            compareRepository = get(),
            analyticsTracker = get(),
        )
    }

    // A single instance, so every consumer shares one config.
    single {
        CompareExperimentConfig(
            remoteFlagsProvider = get(),
            tenantInfoProvider = get(),
            remoteValuesProvider = get(),
            experimentValuesProvider = get(),
            luckyNumberProvider = get(),
            currentUserIdProvider = get(),
        )
    }
}
