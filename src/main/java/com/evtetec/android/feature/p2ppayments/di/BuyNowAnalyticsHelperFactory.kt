/*
 * Koin definition that wraps the scope's AnalyticsTracker in a new BuyNowAnalyticsHelper.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.BuyNowAnalyticsHelper

/**
 * Marked internal, so only this module can reference it.
 */
internal val buyNowAnalyticsHelper: Scope.(ParametersHolder) -> BuyNowAnalyticsHelper = {
    BuyNowAnalyticsHelper(get<AnalyticsTracker>())
}
