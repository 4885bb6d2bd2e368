/*
 * Supplies ShippingAnalyticsTracker, passing it a tracker that Koin resolves from the current
 * scope.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import unnamed.ShippingAnalyticsTracker

val ShippingAnalyticsTrackerDefinition: Definition<ShippingAnalyticsTracker> = {
    ShippingAnalyticsTracker(tracker = get())
}
