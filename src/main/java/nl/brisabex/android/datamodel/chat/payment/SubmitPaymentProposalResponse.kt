package nl.brisabex.android.datamodel.chat.payment

import nl.brisabex.android.datamodel.chat.Message

/**
 * POJO for the response of submitting paymentProposal
 */
class SubmitPaymentProposalResponse(
    var message: Message = Message(),
    var conversationId: String = "",
)
