package nl.brisabex.android.chat.views.singleconversation.controllers

import nl.brisabex.android.ces.CesController
import nl.brisabex.android.ces.CesDialogFragment
import nl.brisabex.android.chat.ConversationViewModel

/**
 * Only allows the CES dialog once the conversation's latest payment request is paid.
 */
class SingleConversationCesController(
    source: CesDialogFragment.Source,
    private val conversationViewModel: ConversationViewModel,
) : CesController(source) {
    /**
     * Checks if the last payment request for the conversation has a status of Paid
     */
    private fun isLastPaymentStatusPaid(): Boolean {
        // A missing conversation, request or status compares unequal, giving false.
        return conversationViewModel.visibleConversation?.latestPaymentRequest?.status == "PAID"
    }

    override val canShowCesDialog: Boolean
        get() = super.canShowCesDialog && isLastPaymentStatusPaid()
}
