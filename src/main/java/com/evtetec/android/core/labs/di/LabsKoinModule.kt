/*
 * Wires the labs feature into Koin: a Retrofit qualified "capi" builds the API service, settings
 * persist through SharedPreferences with a snake-case mapper, and a LabsController combines both.
 * The controller's config flow and a flags provider, fed by the controller and an access listener,
 * are then offered to other modules. Every definition uses single, so each is built once on first
 * request and then shared.
 */
package com.evtetec.android.core.labs.di

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.evtetec.android.core.labs.LabsConfig
import com.evtetec.android.core.labs.LabsController
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.labs.LabsApiService
import com.evtetec.android.core.labs.RemoteValueAccessListenerImpl
import com.evtetec.android.core.labs.settings.HzLabsSettings as LabsSettings
import kotlinx.coroutines.flow.StateFlow as ReadableValue
import com.evtetec.android.core.labs.RemoteFlagsProviderImpl
import com.evtetec.android.core.labs.RemoteValueAccessListener
import retrofit2.Retrofit as RetrofitFactory

public val labsModule: Module = module {
    single {
        // A Retrofit must be registered under the "capi" qualifier, or resolving this service
        // fails.
        get<RetrofitFactory>(named("capi"))
            .create(LabsApiService::class.java)
    }

    single {
        LabsSettings(
            sharedPreferences = get<SharedPreferences>(),
            mapper = get<ObjectMapper>(named("snakeCase")),
        )
    }

    single {
        LabsController(
            labsApiService = get(),
            labsSettings = get(),
        )
    }

    // Also provide the labs config flow of the LabsController as an injectable ReadableValue
    single<ReadableValue<LabsConfig>> {
        // Koin caches the returned flow, so every consumer shares one flow from the one
        // controller.
        get<LabsController>().getLabsConfigFlow()
    }

    single {
        // The bind also registers this instance under RemoteValueAccessListener, so it can be
        // requested by that type.
        RemoteValueAccessListenerImpl()
    } bind RemoteValueAccessListener::class

    single {
        RemoteFlagsProviderImpl(
            labsController = get(),
            remoteValueAccessListener = get(),
        )
    } bind RemoteFlagsProvider::class

    // The same labs flags for the module configs that take them as FeatureToggles.
    single { unnamed.RemoteFlagsProviderImpl(get(), get()) } bind unnamed.FeatureToggles::class
}
