/*
 * Creates a new BarcodeTracker on every call, wrapping the AnalyticsTracker that Syi2Di resolves
 * from the Koin container.
 */
package com.evtetec.android.feature.syi.di

import org.koin.core.component.get
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.syi.barcode.BarcodeTracker

internal object Syi2DiBarcodeTracker : () -> BarcodeTracker {
    override fun invoke(): BarcodeTracker = BarcodeTracker(Syi2Di.get<AnalyticsTracker>())
}
