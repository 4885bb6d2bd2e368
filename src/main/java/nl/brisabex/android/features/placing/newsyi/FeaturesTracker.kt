/*
 * Sends feature-ad analytics events through an injected AnalyticsTracker, with the caller passing
 * the event category each time. One call sends a cancel event and may first set the seller segment
 * dimension; the other sends a more-info click.
 */
package nl.brisabex.android.features.placing.newsyi

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

open class FeaturesTracker(
    private val tracker: AnalyticsTracker,
) {
    open fun trackCancel(source: GAEventCategory, userProfile: String?) {
        // A null profile skips the dimension, and the cancel event is still sent.
        userProfile?.let {
            tracker.set(CustomDimension.SELLER_SEGMENT, it)
        }
        // The same constant is passed for both the action and the label.
        tracker.sendEvent(source, GA_ACTION_FEATURE_CANCEL, GA_ACTION_FEATURE_CANCEL)
    }

    /**
     * No label is sent for this event.
     */
    fun trackOnHowItWorksClicked(source: GAEventCategory) = tracker.sendEvent(source, GA_ACTION_CLICK_FOR_MORE_INFO, null)

    companion object {
        private const val GA_ACTION_FEATURE_CANCEL = "FeatureAdCancel"
        private const val GA_ACTION_CLICK_FOR_MORE_INFO = "ClickForMoreInfo"
    }
}

private const val FEATURE_AD_CANCEL: String = "FeatureAdCancel"

private const val CLICK_MORE_INFO: String = "ClickForMoreInfo"
