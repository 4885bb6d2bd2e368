/*
 * Sends payment-category analytics events for the shipping selection flow and tags the current
 * page with the chosen shipping code. Each event action is an Actions constant with a Buyer or
 * Seller suffix added by withPostfix. Events tied to a listing pass the ad id to sendEventForAd.
 * The price-change and awareness events use sendEvent with no ad id and the initial choice as
 * label.
 */
package com.evtetec.android.feature.shipping.selection

import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.datamodel.shipping.getTrackingLabel
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * A tracker for the shipping selection choices.
 */
class ShippingServiceSelectorTracker(
    private val tracker: AnalyticsTracker,
) {
    /**
     * These base action names are never sent as they are, because every call adds the role suffix.
     */
    object Actions {
        const val BEGIN = "P2PShippingPackageSelectionBeginby"
        const val DIY_SELECTED = "P2PShippingDoItMyselfby"
        const val PICKUP_SELECTED = "P2PShippingPickUpby"
        const val PACKAGE_SELECTED = "P2PShippingPackageSelectedby"
        const val CHANGE_ACCEPTED = "P2PShippingPriceExplanationChangeService"
        const val CHANGE_DECLINED = "P2PShippingPriceExplanationDecline"
        const val AWARENESS_PAGE_SHOWN = "P2PShippingAwarenessPriceModalShown"
    }

    /**
     * For example, BEGIN with buyer true gives P2PShippingPackageSelectionBeginbyBuyer, and with
     * buyer false it ends in Seller.
     */
    private fun String.withPostfix(buyer: Boolean) = this + if (buyer) "Buyer" else "Seller"

    fun trackShippingFlowStart(
        adId: String,
        buyer: Boolean,
    ) {
        // The flow start sends no label, so null is passed as the label argument.
        tracker.sendEventForAd(
            GAEventCategory.PAYMENTS,
            Actions.BEGIN.withPostfix(buyer),
            null,
            adId,
        )
    }

    /**
     * Sends no event and only sets the shipping code as a custom dimension on the tracker's
     * current page.
     */
    fun setShipping(shippingService: ShippingService) {
        val code: String = shippingService.code
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.SHIPPING_CODE, code)
    }

    fun trackShippingServiceSelected(
        shippingService: ShippingService,
        adId: String,
        buyer: Boolean,
    ) {
        tracker.sendEventForAd(
            GAEventCategory.PAYMENTS,
            Actions.PACKAGE_SELECTED.withPostfix(buyer),
            trackingLabel = shippingService.getTrackingLabel(),
            adId = adId,
        )
    }

    fun trackDiyShippingSelected(
        adId: String,
        buyer: Boolean,
        fromCarrierScreen: Boolean,
    ) {
        // The label records where the choice was made: CarrierPage when fromCarrierScreen is true,
        // otherwise PackagePage.
        tracker.sendEventForAd(
            GAEventCategory.PAYMENTS,
            Actions.DIY_SELECTED.withPostfix(buyer),
            trackingLabel = if (fromCarrierScreen) "CarrierPage" else "PackagePage",
            adId = adId,
        )
    }

    fun trackPickupSelected(
        adId: String,
        buyer: Boolean,
    ) {
        tracker.sendEventForAd(
            GAEventCategory.PAYMENTS,
            Actions.PICKUP_SELECTED.withPostfix(buyer),
            trackingLabel = null,
            adId = adId,
        )
    }

    fun trackShippingChangeAccepted(
        initialChoice: String,
        buyer: Boolean,
    ) {
        // Not tied to an ad, and the label carries the choice the user started with.
        tracker.sendEvent(
            GAEventCategory.PAYMENTS,
            Actions.CHANGE_ACCEPTED.withPostfix(buyer),
            trackingLabel = initialChoice,
        )
    }

    fun trackShippingChangeDeclined(
        initialChoice: String,
        buyer: Boolean,
    ) {
        tracker.sendEvent(
            GAEventCategory.PAYMENTS,
            Actions.CHANGE_DECLINED.withPostfix(buyer),
            trackingLabel = initialChoice,
        )
    }

    fun trackShippingPriceAwarenessShown(initialChoice: String, buyer: Boolean) {
        tracker.sendEvent(
            GAEventCategory.PAYMENTS,
            Actions.AWARENESS_PAGE_SHOWN.withPostfix(buyer),
            initialChoice,
        )
    }
}
