/*
 * Thin wrappers that send payment analytics to MpAnalyticsTracker under the PAYMENTS category. A
 * proposal is tracked through a new PaymentAnalyticsHelper built from the conversation's item and
 * other participant.
 */
package nl.brisabex.android.chat.views.singleconversation.controllers

import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.utils.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class SingleConversationPaymentAnalyticsHelper {

    /**
     * The escrow flag is stored as the string "1" for true and "0" for false.
     */
    fun setEscrowCD(isEscrowRequest: Boolean) {
        MpAnalyticsTracker.setCustomDimension(
            CustomDimension.PAYMENT_REQUEST_WITH_ESCROW,
            if (isEscrowRequest) "1" else "0"
        )
    }

    fun trackEvent(action: String, label: String) {
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, action, label)
    }

    fun trackEventForAd(action: String, label: String, adId: String) {
        MpAnalyticsTracker.trackEventForAd(GAEventCategory.PAYMENTS, action, label, adId)
    }

    /**
     * A new PaymentAnalyticsHelper is built on each call, so no state is kept between proposals.
     */
    fun trackPaymentProposal(conversation: Conversation, action: String) {
        PaymentAnalyticsHelper(
            conversation.itemId,
            conversation.otherParticipantId
        ).trackEvent(action)
    }
}
