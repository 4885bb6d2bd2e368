/*
 * Resolves AnalyticsTracker from the Koin container through Syi2Di on every call, and fails if no
 * definition is registered.
 */
package com.evtetec.android.feature.syi.di

import org.koin.core.component.get
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

internal object Syi2DiAnalyticsTracker : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker = Syi2Di.get<AnalyticsTracker>()
}
