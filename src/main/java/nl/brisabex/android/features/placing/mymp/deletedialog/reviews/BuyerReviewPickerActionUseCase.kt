/*
 * Turns the conversations returned for one listing into a post-delete review decision. The
 * messaging API response is reduced to a plain list, where an unsuccessful response or null body
 * becomes an empty list. Each conversation is then mapped to buyer details with a status icon and
 * a formatted message time. The three ReviewAction outcomes are checked in a fixed order.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews

import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.LastMessage
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.mpapi.MessagingApiService as BffApiService
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewDateFormatter as BidDateFormatter
import nl.brisabex.android.R
/**
 * Fetches the conversation list for a listing and decides the next post-delete step.
 *
 * - If any buyer has paid via an in-app transaction → [ReviewAction.PaidViaApp]
 * - If buyers are found (messaged or bidded)       → [ReviewAction.ReviewSelectionNecessary] carrying all buyers
 * - Otherwise                                      → [ReviewAction.None]
 */
class BuyerReviewPickerActionUseCase(
    private val bidDateFormatter: BidDateFormatter,
    private val bffApiService: BffApiService,
) {

    suspend fun getReviewAction(itemId: String): ReviewAction {
        // An unsuccessful HTTP response and a null body both end up as an empty list, so a server
        // error returns ReviewAction.None.
        val conversations = bffApiService
            .getConversationsForAd(itemId)
            .let { if (it.isSuccessful) it.body() else null }
            .allConversations()

        return when {
            // Order matters: one paid conversation wins even when other buyers exist, so no buyer
            // selection is offered.
            conversations.hasPaidViaInAppTransaction() -> ReviewAction.PaidViaApp

            conversations.isNotEmpty() -> ReviewAction.ReviewSelectionNecessary(
                buyerDetails = conversations.map { it.toBuyerDetails() },
            )

            else -> ReviewAction.None
        }
    }

    // region Helpers

    /** Handle null body coming from a server error. */
    private fun Conversations?.allConversations(): List<Conversation> =
        this?.conversations ?: emptyList()

    /**
     * Matches the literal status PAID exactly and case-sensitively; a conversation with no payment
     * request counts as unpaid.
     */
    private fun List<Conversation>.hasPaidViaInAppTransaction(): Boolean =
        any { it.latestPaymentRequest?.status == "PAID" }

    private fun Conversation.toBuyerDetails(): BuyerDetails = BuyerDetails(
        bidderName = otherParticipantName,
        conversationId = id,
        adId = itemId,
        lastMessage = LastMessage(
            messageStatusIcon = when {
                // Read is tested before sending status, so an own read message shows the read icon
                // whatever its sending status; messages not sent by the user fall through to the
                // sent icon.
                lastMessage.isMine && lastMessage.isRead -> R.drawable.message_read
                lastMessage.isMine && lastMessage.sendingStatus ==
                    Message.SendingStatus.SYNCED -> R.drawable.message_synced

                lastMessage.isMine && lastMessage.sendingStatus ==
                    Message.SendingStatus.SENT -> R.drawable.message_sent

                else -> R.drawable.message_sent
            },
            message = lastMessage.text ?: "",
            messageTime = bidDateFormatter
                .formatMessageDate(lastMessage.receivedDate),
        ),
    )

    // endregion
}
