/*
 * Definition lambda that wraps the scope's AnalyticsTracker in a new ShippingLabelTracker and
 * ignores lookup parameters; its return type is inferred as ShippingLabelTracker.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import com.evtetec.android.feature.shipping.label.ShippingLabelTracker

internal val ShippingLabelTrackerFactory = { it: Scope, _: ParametersHolder ->
    ShippingLabelTracker(it.get<AnalyticsTracker>())
}
