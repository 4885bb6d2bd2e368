package nl.brisabex.android.chat

import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages

/**
 * Callback contracts for conversation operations; all share BaseCallback so failures arrive
 * through one error hook.
 */
interface ConversationSource {

    interface MessagesReceivedCallback : BaseCallback {
        fun onMessagesReceived(messages: Messages)
    }

    interface ConversationsReceivedCallback : BaseCallback {
        fun onConversationsReceived(conversations: Conversations)
    }

    interface MarkAsReadCallback : BaseCallback {
        fun onMarkAsRead()
    }

    interface MessageSentCallback : BaseCallback {
        fun onMessageSent(message: Message)
    }

    interface ImagePostedCallback : BaseCallback {

        /**
         * Callback to notify of a new image message.
         *
         * @param imageMessage the shared image message
         */
        fun onImageShared(imageMessage: Message)
    }

    interface CancelPaymentRequestCallback : BaseCallback {
        /**
         * Callback when a message has been properly cancelled
         * @param paymentMessage
         */
        fun onPaymentMessageCancelled(paymentMessage: Message)
    }

    /**
     * The callback receives the conversations that were deleted.
     */
    interface ConversationsDeletedCallback : BaseCallback {

        /**
         * Callback to notify after conversations have been deleted
         *
         * @param conversations
         */
        fun onConversationsDeleted(conversations: Conversations)
    }

    interface BaseCallback {
        /**
         * The default does nothing, so implementers that don't override it silently drop network
         * errors.
         */
        fun onErrorCallback(error: MpNetworkError) {}
    }
}
