/*
 * Turns shipping-flow UI events into analytics calls on the injected tracker, every one filed
 * under the payments category. Most action names come from the AnalyticsEvents constants, with a
 * "Buyer" or "Seller" suffix added by withPostfix, so one constant yields a separate action per
 * role. Ad-scoped events go through sendEventForAd with the ad id passed as orderId. The others
 * use sendEvent with a label. setShipping and trackFirstTimeDiscountBannerShown also set a custom
 * dimension on the current page.
 */
package unnamed

import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * Tracks GA events related to the P2P shipping process (Payment flow related)
 */
internal class ShippingAnalyticsTracker(private val tracker: AnalyticsTracker) {

    /**
     * Base action names; those ending in "by" are meant to take the role suffix, e.g.
     * PICKUP_SELECTED for a buyer becomes "P2PShippingPickUpbyBuyer".
     */
    object AnalyticsEvents {
        const val FLOW_SHIPPING = "ShippingSelection"

        const val BEGIN = "P2PShippingPackageSelectionBeginby"

        const val PACKAGE_SELECTED = "P2PShippingPackageSelectedby"
        const val PICKUP_SELECTED = "P2PShippingPickUpby"
        const val DIY_SELECTED = "P2PShippingDoItMyselfby"

        const val AWARENESS_PAGE_SHOWN = "P2PShippingAwarenessPriceModalShown"

        const val CHANGE_ACCEPTED = "P2PShippingPriceExplanationChangeService"
        const val CHANGE_DECLINED = "P2PShippingPriceExplanationDecline"

        /**
         * The banner actions are sent as they stand, with no role suffix.
         */
        const val LARGE_ITEM_BANNER_SHOWN = "ShippingLargeItemBannerDisplayed"
        const val LARGE_ITEM_BANNER_CLOSED = "ShippingLargeItemBannerClosed"
        const val FIRST_TIME_DISCOUNT_BANNER_SHOWN = "FirstTimeDiscountBannerDisplayed"
    }

    fun setShipping(shippingService: ShippingService) {
        // Records the selected service's code as a page-level dimension rather than sending an
        // event.
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.SHIPPING_CODE, shippingService.code)
    }

    /**
     * Appends "Buyer" when isBuyer is true and "Seller" otherwise, e.g. BEGIN with isBuyer = false
     * gives "P2PShippingPackageSelectionBeginbySeller".
     */
    private fun String.withPostfix(isBuyer: Boolean) = this + if (isBuyer) {
        "Buyer"
    } else {
        "Seller"
    }

    /**
     * The caller's initialChoice is passed through unchanged as the label; the accepted and
     * declined methods below follow the same shape with a different action.
     */
    fun trackShippingPriceAwarenessShown(
        initialChoice: String,
        isBuyer: Boolean
    ) = tracker.sendEvent(
        category = GAEventCategory.PAYMENTS,
        action = AnalyticsEvents.AWARENESS_PAGE_SHOWN.withPostfix(isBuyer),
        label = initialChoice
    )

    fun trackShippingChangeAccepted(
        initialChoice: String,
        isBuyer: Boolean
    ) = tracker.sendEvent(
        category = GAEventCategory.PAYMENTS,
        action = AnalyticsEvents.CHANGE_ACCEPTED.withPostfix(isBuyer),
        label = initialChoice
    )

    fun trackShippingChangeDeclined(
        initialChoice: String,
        isBuyer: Boolean
    ) = tracker.sendEvent(
        category = GAEventCategory.PAYMENTS,
        action = AnalyticsEvents.CHANGE_DECLINED.withPostfix(isBuyer),
        label = initialChoice
    )

    /**
     * The label comes from the service's own tracking label, and the ad id travels as orderId.
     */
    fun trackShippingServiceSelected(
        shippingService: ShippingService,
        adId: String,
        isBuyer: Boolean
    ) = tracker.sendEventForAd(
        category = GAEventCategory.PAYMENTS,
        action = AnalyticsEvents.PACKAGE_SELECTED.withPostfix(isBuyer),
        label = shippingService.getTrackingLabel(),
        orderId = adId
    )

    fun trackPickupSelected(
        adId: String,
        isBuyer: Boolean
    ) {
        // Sent with a null label, so only the action and the ad id tell pickup events apart.
        tracker.sendEventForAd(
            category = GAEventCategory.PAYMENTS,
            action = AnalyticsEvents.PICKUP_SELECTED.withPostfix(isBuyer),
            label = null,
            orderId = adId
        )
    }

    fun trackDiyShippingSelected(
        adId: String,
        isBuyer: Boolean,
        isCarrier: Boolean
    ) {
        // The label records which page the choice was made on: "CarrierPage" when isCarrier is
        // true, otherwise "PackagePage".
        tracker.sendEventForAd(
            category = GAEventCategory.PAYMENTS,
            action = AnalyticsEvents.DIY_SELECTED.withPostfix(isBuyer),
            label = if (isCarrier) "CarrierPage" else "PackagePage",
            orderId = adId
        )
    }

    /**
     * page defaults to null, so callers that omit it send a begin event with no label.
     */
    fun trackShippingFlowStart(adId: String, isBuyer: Boolean, page: String? = null) {
        tracker.sendEventForAd(
            category = GAEventCategory.PAYMENTS,
            action = AnalyticsEvents.BEGIN.withPostfix(isBuyer),
            label = page,
            orderId = adId
        )
    }

    fun trackLargeItemsBannerShown() {
        // Banner events carry an empty-string label and no ad id.
        tracker.sendEvent(
            category = GAEventCategory.PAYMENTS,
            action = AnalyticsEvents.LARGE_ITEM_BANNER_SHOWN,
            label = ""
        )
    }

    fun trackLargeItemsBannerClosed() {
        tracker.sendEvent(
            category = GAEventCategory.PAYMENTS,
            action = AnalyticsEvents.LARGE_ITEM_BANNER_CLOSED,
            label = ""
        )
    }

    fun trackFirstTimeDiscountBannerShown() {
        // The flow-name dimension is set to "ShippingSelection" on the current page before the
        // event below is sent.
        tracker.setCustomDimensionOnCurrentPage(
            CustomDimension.P2PPAYMENTS_FLOW_NAME,
            AnalyticsEvents.FLOW_SHIPPING
        )

        tracker.sendEvent(
            category = GAEventCategory.PAYMENTS,
            action = AnalyticsEvents.FIRST_TIME_DISCOUNT_BANNER_SHOWN,
            label = ""
        )
    }
}
