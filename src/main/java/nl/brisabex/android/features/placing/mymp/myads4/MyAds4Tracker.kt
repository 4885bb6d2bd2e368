/*
 * Wraps an AnalyticsTracker for the My Ads screen. Nearly every event passes through track, which
 * forwards category, action and label unchanged. Repost and extend events go through
 * trackEventForSVipAd instead, and pageView sends its hit directly. reStartSyi sets the original
 * ad's custom dimensions on the tracker before it sends its event.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.ces.CesDialogFragment
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper

@OpenForTesting
class MyAds4Tracker(private val mpTracker: AnalyticsTracker) {
    /**
     * Every event sent through here uses the RYI page type and category with the action
     * "RepostAdBegin". The label is set only for failures, where it carries the error.
     */
    private fun trackEventForSVipAd(urn: String?, categoryId: Int?, label: String?) {
        mpTracker.sendEvent(
            AdAnalyticsHelper.getTrackEventCommandForSVipAd(AnalyticsPageType.RYI, GAEventCategory.RYI, "RepostAdBegin", label, urn, categoryId),
        )
    }

    fun adsDeleted(status: String) = track(GAEventCategory.MY_ADS, "DeleteAdSuccess", status)

    fun cesControlGroupTrigger() = track(GAEventCategory.CES, "ControlGroupTrigger", CesDialogFragment.Source.AFTER_AD_REMOVED.toString())

    fun continueDraft() {
        // Sends two events in order: a MYMP drafts event, then an SYI event with POST_AD_RESUME as
        // both its action and its label.
        track(GAEventCategory.MYMP, "Drafts", "ContinueDraft")
        track(GAEventCategory.SYI, GoogleAnalyticsEvents.POST_AD_RESUME.value, GoogleAnalyticsEvents.POST_AD_RESUME.value)
    }

    fun deleteAdsCancel() = track(GAEventCategory.MY_ADS, "DeleteAdCancel", null)

    /**
     * Produces the same event as rePostSuccess, with no label.
     */
    fun extend(urn: String?, categoryId: Int?) = trackEventForSVipAd(urn, categoryId, null)

    fun fabClick() = track(GAEventCategory.MY_ADS, "ClickedPlaceAdFab", null)

    fun goToSellerPayments() = track(GAEventCategory.MY_ADS, "ViewPaymentOverview", null)

    fun pageView() {
        // Nothing is sent when the MY_ADS screen has no page view event.
        MyMpScreen.MY_ADS.pageViewEvent?.let { pageViewEvent ->
            mpTracker.sendPageView(pageViewEvent.url, pageViewEvent.pageType)
        }
    }

    /**
     * The category id is omitted and the error text becomes the label.
     */
    fun rePostFail(urn: String?, error: String?) = trackEventForSVipAd(urn, null, error)

    fun rePostSuccess(urn: String?, categoryId: Int?) = trackEventForSVipAd(urn, categoryId, null)

    fun reStartSyi(urn: String?, status: String?, source: String?) {
        // The dimensions are set on the tracker before the restart event is sent, with the source
        // as its label.
        setCustomDimensions(urn, status)
        track(GAEventCategory.MY_ADS, "PostAdRestart", source)
    }

    fun setCustomDimensions(urn: String?, status: String?) {
        mpTracker.set(CustomDimension.ORIGINAL_AD_URN, urn)
        mpTracker.set(CustomDimension.ORIGINAL_AD_STATUS, status)
    }

    fun showOrder() = track(GAEventCategory.MYMP, "ExtendAdPaid", "showOrder")

    fun tabClick(status: String) = track(GAEventCategory.MY_ADS, "TabClick", status)

    /**
     * A null label is passed through as it is.
     */
    fun track(category: GAEventCategory, action: String, label: String?) = mpTracker.sendEvent(category, action, label)
}
