/*
 * Supplies ServicePointsTracker, an import alias of ServicePointTracker, with its tracker resolved
 * from Koin by type.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.feature.shipping.servicepoints.ServicePointTracker as ServicePointsTracker

val ServicePointsTrackerDefinition: Definition<ServicePointsTracker> = {
    ServicePointsTracker(
        tracker = get(),
    )
}
