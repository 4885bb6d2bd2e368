/*
 * Sends payments analytics events through AnalyticsTracker and sets or clears custom dimensions on
 * the current page. initialize stores the other user's id, which getLabel puts at the start of
 * every event label, so it should run before events are tracked. The nested enums hold flow,
 * action and label names; only PaymentLabel is read here.
 */
package com.evtetec.android.feature.p2ppayments.request

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class P2PPaymentAnalyticsHelper(private val tracker: AnalyticsTracker) {
    companion object {
        /**
         * Also the key at the start of each event label, as in otherUserId:42.
         */
        const val OTHER_USER_ID = "otherUserId"
    }

    enum class PaymentLabel {
        BPActive
    }

    enum class PaymentFlow {
        Proposal, ProposalReview, Request
    }

    enum class PaymentRequestAction {
        P2PPaymentRequestItemCostReady,
        P2PPaymentRequestStart,
        P2PPaymentRequestSuccess,
        P2PPaymentRequestFail,
        P2PPaymentRequestCancel,
        P2PPaymentRequestAttempt
    }

    enum class PaymentProposalAction {
        P2PPaymentProposalItemCostReady,
        P2PPaymentProposalStart,
        P2PPaymentProposalCancel,
        P2PPaymentProposalFail,
        P2PPaymentProposalAttempt,
        P2PPaymentProposalSuccess,
        P2PPaymentProposalAcceptStart,
        P2PPaymentProposalAcceptSuccess,
        P2PPaymentProposalAcceptFail,
    }

    /**
     * Set only by initialize and read by getLabel for every label.
     */
    private var otherUserId: String? = null

    /**
     * Removes buyer protection, flow name and shipping code only; the ad, other-user and
     * conversation dimensions stay.
     */
    fun clearCd() {
        tracker.removeCustomDimensionOnCurrentPage(CustomDimension.BUYER_PROTECTION)
        tracker.removeCustomDimensionOnCurrentPage(CustomDimension.P2PPAYMENTS_FLOW_NAME)
        tracker.removeCustomDimensionOnCurrentPage(CustomDimension.SHIPPING_CODE)
    }

    fun initialize(adId: String, otherUserId: String?, conversationId: String?, flow: String) {
        this.otherUserId = otherUserId
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.AD_ID, adId)
        // Null ids become empty strings for these dimensions.
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.OTHER_USER_ID, otherUserId ?: "")
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.CONVERSATION_ID, conversationId ?: "")
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.P2PPAYMENTS_FLOW_NAME, flow)
    }

    fun setBuyerProtectionCustomDimension(isActive: Boolean) {
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.BUYER_PROTECTION, isActive.toInt().toString())
    }

    fun setShippingCustomDimensions(selectedDeliveryCode: String?) {
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.SHIPPING_CODE, selectedDeliveryCode ?: "")
    }

    /**
     * With the default blank key or value, the label holds only the other user id.
     */
    fun trackEvent(action: String, labelKey: String = "", labelValue: String = "") {
        tracker.sendEvent(
            eventCategory = GAEventCategory.PAYMENTS,
            eventAction = action,
            eventLabel = getLabel(labelKey, labelValue)
        )
    }

    /**
     * Sets the buyer protection dimension, then sends the flag as the BPActive label part; a null
     * flag leaves that part out of the label.
     */
    fun trackEventWithBuyerProtection(action: String, buyerProtection: Boolean? = null) {
        tracker.setCustomDimensionOnCurrentPage(CustomDimension.BUYER_PROTECTION, buyerProtection?.toInt().toString())
        tracker.sendEvent(
            eventCategory = GAEventCategory.PAYMENTS,
            eventAction = action,
            eventLabel = getLabel(PaymentLabel.BPActive.name, buyerProtection?.toInt()?.toString() ?: "")
        )
    }

    private fun getLabel(labelKey: String, labelValue: String): String {
        // Both key and value must be non-blank: key BPActive, value 1 and id 42 give
        // otherUserId:42,BPActive:1, while a blank value gives otherUserId:42.
        val tag = if (labelKey.isNotBlank() && labelValue.isNotBlank()) ",$labelKey:$labelValue" else ""
        return "$OTHER_USER_ID:$otherUserId$tag"
    }
}
