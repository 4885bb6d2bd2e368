/*
 * Works out the current user's role in a conversation from the loaded messages. Missing data is
 * checked first, then the buyer side, then the pattern of the user's own messages, and the first
 * match decides the result.
 */
package nl.brisabex.android.chat.cannedmsg

import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import com.evtetec.android.core.datamodel.resource.Resource

class SellerResponseStateHelper {
    enum class SellerResponseStatus {
        IAmNotSeller,
        IAmSellerWithNoMessage,
        IAmSellerWithLastMessageAsResponseToAsq,
        IAmRegularSeller,
        IDoNotKnowWhoIAmYet
    }

    /**
     * Needs at least two messages. For example, [other, mine] gives true, while [mine, mine] or a
     * single message gives false. In the caller, a lone message of one's own therefore falls
     * through to IAmRegularSeller.
     */
    private fun isLastMessageMineAndIHaveOnlyOneMessage(messages: List<Message>): Boolean {
        return if (messages.size > 1) {
            messages[messages.size - 1].isMine && isMyMessageAbsentInConversation(messages.subList(0, messages.size - 1))
        } else {
            false
        }
    }

    private fun isMyMessageAbsentInConversation(messages: List<Message>): Boolean {
        return messages.find { it.isMine } == null
    }

    fun getSellerResponseStatusInMessages(messages: Resource<out Messages>?, conversation: Conversation?): SellerResponseStatus {
        val messageList = messages?.data?.messages
        return when {
            // The order of these checks matters. A null list or conversation is checked before
            // amIBuyer is called, and buyers are classified before any message checks.
            messageList == null || conversation == null -> SellerResponseStatus.IDoNotKnowWhoIAmYet
            conversation.amIBuyer() -> SellerResponseStatus.IAmNotSeller
            isMyMessageAbsentInConversation(messageList) -> SellerResponseStatus.IAmSellerWithNoMessage
            isLastMessageMineAndIHaveOnlyOneMessage(messageList) -> SellerResponseStatus.IAmSellerWithLastMessageAsResponseToAsq
            else -> SellerResponseStatus.IAmRegularSeller
        }
    }
}
