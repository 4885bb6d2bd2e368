/*
 * Sends saleability analytics events under the IM category. track is open so subclasses can
 * replace how events are sent.
 */
package nl.brisabex.android.features.placing.syi.im

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

open class ImTracker {
    protected open fun track(action: String, label: String? = null) =
            MpAnalyticsTracker.trackEvent(GAEventCategory.IM, action, label)

    /**
     * Each public method sends one fixed action with no label.
     */
    fun trackCancelSaleability() = track("SaleabilityCancel")

    fun trackSkipSaleability() = track("SaleabilitySkip")

    fun trackStartSaleability() = track("SaleabilityBegin")
}
