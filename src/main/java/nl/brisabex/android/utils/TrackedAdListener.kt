/*
 * Wraps an optional AdListener and forwards each banner callback to it; the load, failure, click
 * and open callbacks are first sent as events to the AnalyticsTracker that Koin injects.
 */
package nl.brisabex.android.utils

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Passes every ad callback on to [listener] and tracks the banner's load, failure, click and
 * opening under [GAEventCategory.BANNER_TRACKING], labelled with the screen and the position.
 */
class TrackedAdListener(
    private val listener: AdListener?,
    private val screenName: String,
    private val position: String,
) : AdListener(), KoinComponent {

    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Built on each read, e.g. screen "home" and position "top" give "home-top".
     */
    private val label: String
        get() = "$screenName-$position"

    override fun onAdLoaded() {
        analyticsTracker.sendEvent(GAEventCategory.BANNER_TRACKING, "Loaded", label)
        listener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The error code becomes part of the action, e.g. code 3 gives "Failed_3".
        analyticsTracker.sendEvent(GAEventCategory.BANNER_TRACKING, "Failed_${error.code}", label)
        listener?.onAdFailedToLoad(error)
    }

    override fun onAdClicked() {
        analyticsTracker.sendEvent(GAEventCategory.BANNER_TRACKING, "Clicked", label)
        listener?.onAdClicked()
    }

    override fun onAdOpened() {
        analyticsTracker.sendEvent(GAEventCategory.BANNER_TRACKING, "Opened", label)
        listener?.onAdOpened()
    }

    /**
     * Closing and impressions are forwarded without any tracking.
     */
    override fun onAdClosed() {
        listener?.onAdClosed()
    }

    override fun onAdImpression() {
        listener?.onAdImpression()
    }
}
