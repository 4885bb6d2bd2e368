/*
 * Shows escrow onboarding only when payments are enabled, the conversation's ad allows buyer
 * protection (a null ad fails), and PaymentStateFlowController records it as not yet shown.
 */
package nl.brisabex.android.chat.payment

import android.content.Context
import nl.brisabex.android.datamodel.chat.Conversation

class EscrowOnBoardingHelper(private val context: Context, private val isPaymentEnabled: Boolean) {

    fun shouldShowEscrowExplanationOnBoarding(conversation: Conversation): Boolean {
        return isPaymentEnabled
                && conversation.ad?.isBuyerProtectionAllowed == true
                && !PaymentStateFlowController.isEscrowOnBoardingShown(context)
    }

    fun updatePreferencesForEscrowOnBoarding() {
        PaymentStateFlowController.setInEscrowOnBoardingShown(context)
    }
}
