/*
 * Registers the alerts feature's dependencies with Koin as lazily created singletons: Retrofit
 * builds the API service, the BFF wrapper sits on that service, and the controller sits on the
 * wrapper.
 */
package com.evtetec.android.feature.alerts.di

import com.evtetec.android.feature.alerts.MyAlertsController
import com.evtetec.android.feature.alerts.api.AlertsApiService
import com.evtetec.android.feature.alerts.api.AlertsBffApiImpl
import com.evtetec.android.feature.alerts.config.ModuleConfig
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

public val alertsKoinModule: Module = module {

    single {
        get<Retrofit>().create(AlertsApiService::class.java)
    }

    single {
        ModuleConfig(
            remoteFlagsProvider = get(),
            tenantInfoProvider = get(),
            remoteValuesProvider = get(),
        )
    }

    single {
        AlertsBffApiImpl(get<AlertsApiService>())
    }

    // The wrapper is requested by its concrete class, which resolves only because it is registered
    // above under that class.
    single<MyAlertsController> {
        MyAlertsController(
            get<AlertsBffApiImpl>(),
            get(),
            get(),
        )
    }
}
