/*
 * Reports a dial attempt in sequence to three places: a Google Analytics custom metric and event,
 * an Adjust event, and a server-side action registration for the ad.
 */
package nl.brisabex.android.features.vip.calltracking

import com.evtetec.android.core.datamodel.calltracking.ActionRegistration
import nl.brisabex.android.R
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory

import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.capi.CapiEndPoint
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

/**
 * api defaults to the merged API from the ApiProvider singleton; any other CapiEndPoint can be
 * passed in its place.
 */
internal class CallAttemptTrackerPhoneImpl(private val api: CapiEndPoint = ApiProvider.getInstance().mergedApi) : CallAttemptTracker() {
    override fun trackCall(ad: MpAd) {
        val categoryString = GoogleAnalyticsUrlBuilder.getCategoryString(ad.adCategory)
        // The R2S phone-begin metric is set before the matching R2SPhoneBegin event is sent.
        analyticsTracker.set(CustomMetric.R_2_S_PHONE_BEGIN, CustomMetric.DEFAULT_VALUE)
        analyticsTracker.sendEvent(
            AdAnalyticsHelper.getTrackEventCommandForVipAd(
                GAEventCategory.VIP,
                "R2SPhoneBegin",
                categoryString,
                ad,
            ),
        )
        // The Adjust event token is read from an app string resource, not hard-coded.
        val adjustTracker = AdjustTracker.get()
        val eventToken = MpApplication.getAppContext().resources.getString(R.string.R2SPhoneBeginEventToken)
        adjustTracker.trackEvent(eventToken)
        // Records PHONE_NUMBER_CLICKED for the ad's urn through the API, after both analytics
        // reports.
        api.registerActionFor(ActionRegistration.PHONE_NUMBER_CLICKED, ad.urn)
    }
}
