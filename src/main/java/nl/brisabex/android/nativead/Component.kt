/*
 * Lets non-Koin classes reach the AnalyticsTracker, which is resolved from Koin lazily on first
 * access.
 */
package nl.brisabex.android.nativead

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

object Component : KoinComponent {

    val analyticsTracker: AnalyticsTracker by inject()
}
