/*
 * Koin definition handing the scope's AnalyticsTracker to a new P2pTermsProvider.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.P2pTermsProvider

/**
 * This resolves the same tracker type as buyNowAnalyticsHelper, so both depend on one
 * AnalyticsTracker definition.
 */
val p2pTermsProvider: Scope.(ParametersHolder) -> P2pTermsProvider = {
    P2pTermsProvider(get<AnalyticsTracker>())
}
