/*
 * Sends checkout analytics events for an ad through the injected AnalyticsTracker, each under the
 * PAYMENTS category with a CheckoutActions name as the action. Bank selection, payment attempt and
 * payment link error each have one method, and the attempt sets the buyer protection dimension
 * first.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.getTrackingLabel
import com.evtetec.android.core.utils.toInt

class CheckoutTracker(private val analyticsTracker: AnalyticsTracker) {

    fun trackIssuerSelected(adId: String) {
        val action = CheckoutActions.P2PPaymentNavigation
        val label = "SelectBank"

        analyticsTracker.sendEventForAd(
            GAEventCategory.PAYMENTS,
            action.name,
            label,
            adId,
        )
    }

    fun trackPaymentAttempt(adId: String, selectedShippingService: ShippingService?, isProtected: Boolean?) {
        val action = CheckoutActions.P2PPaymentAttempt
        val label = selectedShippingService.getTrackingLabel()

        // Set before the event is sent; a null isProtected skips toInt and goes out as the string
        // "null".
        analyticsTracker.setCustomDimensionOnCurrentPage(
            CustomDimension.BUYER_PROTECTION,
            isProtected?.toInt().toString(),
        )
        analyticsTracker.sendEventForAd(
            GAEventCategory.PAYMENTS,
            action.name,
            label,
            adId,
        )
    }

    fun trackPaymentLinkError(adId: String) {
        val action = CheckoutActions.P2PPaymentFail
        analyticsTracker.sendEventForAd(
            GAEventCategory.PAYMENTS,
            action.name,
            null,
            adId,
        )
    }

    /**
     * Constant names are sent verbatim as event actions, so renaming one changes the reported
     * data.
     */
    enum class CheckoutActions {
        P2PPaymentNavigation,
        P2PPaymentAttempt,
        P2PPaymentFail,
    }
}
