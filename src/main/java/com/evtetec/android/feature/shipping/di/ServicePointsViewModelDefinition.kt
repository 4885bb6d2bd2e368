/*
 * Builds ServicePointsViewModel from four unqualified Koin lookups, so each dependency type needs
 * a definition in scope or resolution fails.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.feature.shipping.servicepoints.ServicePointsViewModel

val ServicePointsViewModelDefinition: Definition<ServicePointsViewModel> = {
    ServicePointsViewModel(
        repo = get(),
        validateQuery = get(),
        crashAnalytics = get(),
        servicePointTracker = get(),
    )
}
