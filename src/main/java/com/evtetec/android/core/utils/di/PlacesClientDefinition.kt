/*
 * Supplies a Koin definition for the Places client, obtained through PlacesClientProvider.
 */
package com.evtetec.android.core.utils.di

import com.google.android.libraries.places.api.net.PlacesClient
import com.evtetec.android.core.base.BaseApplication
import org.koin.core.scope.Scope
import com.evtetec.android.core.utils.places.PlacesClientProvider
import org.koin.core.parameter.ParametersHolder as efb

/**
 * Takes the context from BaseApplication.appContext instead of resolving it from the Koin scope,
 * so both lambda arguments go unused.
 */
val PlacesClientDefinition: Function2<Scope, efb, PlacesClient> = { _, _ ->
    PlacesClientProvider.getPlacesClient(BaseApplication.appContext)
}
