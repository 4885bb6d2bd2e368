/*
 * Maps each chat attachment kind to its type string, a support flag and a feature list.
 */
package nl.brisabex.android.datamodel.chat

import unnamed.AttachmentFeatures

enum class SupportedAttachmentType constructor(
    val type: String,
    val isSupported: Boolean = true,
    private val computeFeatures: () -> List<String> = { emptyList() },
) {
    // IMAGE, ADDRESS and PAYMENT_REQUEST keep the empty default feature list, and every entry
    // keeps isSupported true.
    IMAGE(type = "image"),
    ADDRESS(type = "address"),
    SYSTEM_MESSAGE(
        type = "systemMessage",
        computeFeatures = { AttachmentFeatures.getSystemMessageFeatures() },
    ),
    P2P_PAYMENT_REQUEST(
        type = "p2pPaymentRequest",
        computeFeatures = { AttachmentFeatures.getPaymentRequestFeatures() },
    ),
    PAYMENT_REQUEST(
        type = "paymentRequest",
    ),
    PAYMENT_PROPOSAL(
        type = "paymentProposal",
        computeFeatures = { AttachmentFeatures.getPaymentProposalFeatures() },
    ),
    ;

    // Runs the lambda again on each read instead of caching the list when the enum is initialised.
    val features: List<String>
        get() = computeFeatures()
}
