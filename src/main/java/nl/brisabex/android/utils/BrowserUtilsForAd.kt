/*
 * Opens a URL in a Chrome custom tab and records the clickout through analytics, Adjust and lead
 * tracking. doUrlClickout launches the browser first, then always sets the external-begin metric
 * and fires the Adjust event. Only when an ad is given does it track a lead and send an analytics
 * event, whose form depends on isVip. Both trackers are injected lazily through Koin on first use.
 */
package nl.brisabex.android.utils

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.AutomotiveActionsTracker
import unnamed.BrowserLauncher
import nl.brisabex.android.R
import unnamed.UrlBuilder.getCategoryString

object BrowserUtilsForAd : KoinComponent {

    private val analyticsTracker: AnalyticsTracker2 by inject()
    private val leadsTracker: AutomotiveActionsTracker by inject()

    @JvmStatic
    fun doUrlClickout(
        urlString: String?,
        source: GAEventCategory,
        ad: MpAd?,
        urlPrefix: String?,
        isVip: Boolean,
    ): Boolean {
        // The launch result is returned unchanged; the tracking below runs whether or not the tab
        // opened.
        val result = BrowserLauncher.openUrlInChromeTab(urlString)
        analyticsTracker.set(CustomMetric.R_2_S_EXTERNAL_BEGIN, 1f)
        AdjustTracker.get().trackEvent(BaseApplication.appContext.resources.getString(R.string.R2SExternalBeginEventToken))
        // With a null ad, only the metric and the Adjust event are recorded.
        ad?.apply {
            leadsTracker.trackLead(this)
            if (isVip) {
                analyticsTracker.sendEvent(
                    AdAnalyticsHelper.getTrackEventCommandForVipAd(
                        source,
                        GoogleAnalyticsEvents.R2S_EXTERNAL_BEGIN.value,
                        (urlPrefix ?: "") + getCategoryString(adCategory),
                        this,
                    ),
                )
            } else {
                // The ad id dimension is set on the tracker before sending, so this non-VIP event
                // carries it.
                analyticsTracker.set(CustomDimension.AD_ID, adUrn)
                analyticsTracker.sendEvent(
                    source,
                    GoogleAnalyticsEvents.R2S_EXTERNAL_BEGIN.value,
                    getCategoryString(adCategory),
                )
            }
        }
        return result
    }
}
