/*
 * Tracks a call attempt on devices without calling by sending a VIP analytics event.
 */
package nl.brisabex.android.features.vip.calltracking

import com.evtetec.android.core.tracking.analytics.GAEventCategory

import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

internal class CallAttemptTrackerNonPhoneImpl : CallAttemptTracker() {
    override fun trackCall(ad: MpAd) {
        val categoryString = GoogleAnalyticsUrlBuilder.getCategoryString(ad.adCategory)
        // The action name CopySellerPhoneNumber matches the clipboard fallback in
        // CallActionHandlerNonPhoneImpl. The label is the ad's category string.
        analyticsTracker.sendEvent(
            AdAnalyticsHelper.getTrackEventCommandForVipAd(
                GAEventCategory.VIP,
                "CopySellerPhoneNumber",
                categoryString,
                ad,
            ),
        )
    }
}
