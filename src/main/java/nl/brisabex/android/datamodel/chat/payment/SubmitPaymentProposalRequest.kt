/*
 * Serializable request pairing an attachment with an item id and an optional conversation id.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable
import nl.brisabex.android.datamodel.chat.Attachment

class SubmitPaymentProposalRequest(
    var attachment: Attachment,
    var itemId: String,
    var conversationId: String?
) : Serializable
