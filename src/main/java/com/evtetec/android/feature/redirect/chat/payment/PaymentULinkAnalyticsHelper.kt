/*
 * Sends one payments analytics event when a paid payment-request link is opened. The event label
 * is built from the payment state and buyer-protection state that PaymentReturnUrlHelper reads
 * from the same return URL.
 */
package com.evtetec.android.feature.redirect.chat.payment

import android.net.Uri
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.activity.redirect.chat.payment.PaymentReturnUrlHelper
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.toInt

class PaymentULinkAnalyticsHelper(private val analyticsTracker: AnalyticsTracker) {

    fun sendPaymentRequestPaidEvents(data: Uri) {
        analyticsTracker.sendEvent(
            GAEventCategory.PAYMENTS,
            Action.P2PPaymentSuccess.name,
            getPaymentTrackingLabelFromReturnUrl(data),
        )
    }

    private fun getPaymentTrackingLabelFromReturnUrl(uri: Uri): String {
        val paymentState = PaymentReturnUrlHelper.getPaymentStateFromReturnUrl(uri)
        val buyerProtectionState = PaymentReturnUrlHelper.getBuyerProtectionStateFromReturnUrl(uri)
        // The label joins two key:value pairs, using the enum names as keys, for example
        // "PaymentStatus:<state>,BPActive:0". BPActive falls back to 0 when the URL carries no
        // buyer-protection state.
        return "${Label.PaymentStatus}:$paymentState,${Label.BPActive}:${buyerProtectionState?.toInt() ?: 0}"
    }

    enum class Action {
        P2PPaymentSuccess,
    }

    enum class Label {
        BPActive,
        PaymentStatus,
    }
}
