/*
 * Tightens the base CES dialog check so the dialog is allowed only when the visible conversation's
 * latest payment request has status "PAID".
 */
package com.evtetec.android.feature.chat.conversation.controllers

import com.evtetec.android.feature.chat.ConversationViewModel
import nl.brisabex.android.ces.CesController
import nl.brisabex.android.ces.CesDialogFragment

class SingleConversationCesController(
    source: CesDialogFragment.Source,
    private val conversationViewModel: ConversationViewModel,
) : CesController(source) {

    override val canShowCesDialog: Boolean
        get() = super.canShowCesDialog && isLastPaymentStatusPaid

    private val isLastPaymentStatusPaid: Boolean
        get() {
            val conversation = conversationViewModel.visibleConversation
            // A missing conversation or payment request gives null, which never equals "PAID", so
            // the result is false.
            return conversation?.latestPaymentRequest?.status == "PAID"
        }
}
