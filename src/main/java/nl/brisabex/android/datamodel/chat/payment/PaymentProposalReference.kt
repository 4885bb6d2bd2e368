package nl.brisabex.android.datamodel.chat.payment

/**
 * POJO for getting paymentProposal
 */
class PaymentProposalReference(
    var id: String = "",
    var paymentProposalId: String = "",
    var conversationId: String = "",
)
