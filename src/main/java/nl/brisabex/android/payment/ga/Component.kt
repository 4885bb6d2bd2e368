/*
 * Exposes the AnalyticsTracker held by Koin as a lazily injected property of a singleton object.
 */
package nl.brisabex.android.payment.ga

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object Component : KoinComponent {

    val analyticsTracker: AnalyticsTracker by inject()
}
