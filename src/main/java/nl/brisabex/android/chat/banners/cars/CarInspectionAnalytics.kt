/*
 * Records chat-conversation analytics events for a car inspection banner and its sheet, each tied
 * to one ad. Every public method first stores the ad's price, level-two category id and item id as
 * custom dimensions on the shared tracker. It then sends one event in the chat conversation
 * category, with a fixed action and an empty label.
 */
package nl.brisabex.android.chat.banners.cars

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.datamodel.newapi.Ad

@StabilityInferred(parameters = 0)
class CarInspectionAnalytics(private val analyticsTracker: AnalyticsTracker) {

    /**
     * All three dimensions are overwritten on each call, so values from an ad reported earlier do
     * not carry over. A missing price model or asking price is reported as "0".
     */
    private fun setCustomDimensions(ad: Ad) {
        analyticsTracker[CustomDimension.AD_ASKING_PRICE] = ad.priceModel?.askingPrice?.toString() ?: "0"
        analyticsTracker[CustomDimension.CATEGORY_ID_L2] = ad.categoryId.toString()
        analyticsTracker[CustomDimension.AD_ID] = ad.itemId
    }

    fun sendBannerShownEvent(ad: Ad) {
        setCustomDimensions(ad)
        // The dimensions are assigned before sendEvent, so any values the tracker reads at send
        // time belong to this ad.
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNBannerDisplayed", "")
    }

    fun sendBannerInterestClickEvent(ad: Ad) {
        setCustomDimensions(ad)
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNBannerClick", "")
    }

    fun sendDismissBannerEvent(ad: Ad) {
        setCustomDimensions(ad)
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNBannerClose", "")
    }

    fun sendInspectionInterestClickEvent(ad: Ad) {
        setCustomDimensions(ad)
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNModalLinkClick", "")
    }

    fun sendInspectionSheetShownEvent(ad: Ad) {
        setCustomDimensions(ad)
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNModalOpen", "")
    }

    fun sendDismissInspectionSheetEvent(ad: Ad) {
        setCustomDimensions(ad)
        analyticsTracker.sendEvent(GAEventCategory.CHAT_CONVERSATION, "OKNModalClose", "")
    }
}
