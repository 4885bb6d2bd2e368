/*
 * Base for call-attempt tracking: subclasses report an ad through an AnalyticsTracker that Koin
 * resolves when the tracker object is constructed.
 */
package nl.brisabex.android.features.vip.calltracking

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

import com.evtetec.android.core.datamodel.MpAd

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

abstract class CallAttemptTracker : KoinComponent {
    val analyticsTracker: AnalyticsTracker = get()

    abstract fun trackCall(ad: MpAd)
}
