/*
 * Sends relevant-item results for an ad to one of two controllers it owns, one for normal ads and
 * one for expired ads. View creation and destruction are passed on to both. Each incoming event is
 * checked against the shown ad's urn before its wrappers are copied onto the event's item and
 * displayed.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.ScrollView
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.model.RelevantItemsForAdEvent

/**
 * This class is used for managing visibility/behaviour of relevant items section in different situations
 */
class VipRelevantItemsViewController(
    vipSuggestionsController: VipSuggestionsController,
    vipNavigationRouter: VipNavigationRouter,
    analyticsTracker: AnalyticsTracker,
) {

    /**
     * Both controllers are created together with this instance and are torn down together in
     * destroy.
     */
    private val normalAdController = RelevantAdsForNormalAdViewController(vipSuggestionsController, vipNavigationRouter, analyticsTracker)
    private val expiredAdController = RelevantAdsForExpiredAdViewController(vipNavigationRouter, analyticsTracker)

    private fun isResultEventForThisAd(ad: MpAd?, relevantItemsEventAdUrn: String?): Boolean {
        // Elvis binds tighter than ==, so a null ad or null urn turns into false and never matches
        // a urn string.
        return ad?.adUrn ?: false == relevantItemsEventAdUrn
    }

    fun destroy() {
        normalAdController.onDestroyView()
        expiredAdController.onDestroyView()
    }

    fun onCreateView(vip: View, vipScrollView: ScrollView) {
        normalAdController.onCreateView(vip, vipScrollView)
        expiredAdController.onCreateView(vip)
    }

    fun onRelevantItemsReceived(ad: MpAd?, relevantItemsEvent: RelevantItemsForAdEvent) {
        // Events without an item, or for another ad than the shown ad, are ignored.
        val item = relevantItemsEvent.item ?: return
        if (relevantItemsEvent.isNotEmpty() && isResultEventForThisAd(ad, item.adUrn)) {
            // Copies the event's wrappers onto its item, then the expired flag decides which
            // controller displays it.
            item.relevantItemsWrappers = relevantItemsEvent.relevantItemsWrappers

            if (relevantItemsEvent.isExpiredAd) {
                expiredAdController.displayRelevantItemsExpiredVip(item)
            } else {
                normalAdController.displayRelevantItemsNormalVip(item)
            }
        }
    }

    /**
     * Displays straight from an ad, with no event and no urn check.
     */
    fun setExpiredRelevantItems(ad: MpAd?) {
        expiredAdController.displayRelevantItemsExpiredVip(ad)
    }

    fun setNormalAdRelevantItems(ad: MpAd?) {
        normalAdController.displayRelevantItemsNormalVip(ad)
    }
}
