package nl.brisabex.android.bffapi.messaging

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.chat.ConversationSource
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages

/**
 * Messaging calls to the BFF API. Some report through both a returned LiveData and an optional
 * callback; others report only through a required callback.
 */
interface MessagingBffApi {
    /**
     * Returns nothing, so any result has to reach callers through some channel other than a return
     * value.
     */
    fun getEmailSubscriptionNotifications()

    /**
     * Subscribes the device token to the given email notification events; nothing is sent without
     * a token or a logged-in user, and the result is ignored.
     */
    fun registerForEmailNotification(deviceToken: String?, events: ArrayList<String>)

    /**
     * Subscribes the device token to the given push notification events, like
     * [registerForEmailNotification].
     */
    fun registerForPushNotification(deviceToken: String?, events: ArrayList<String>)

    // Conversation related
    /**
     * Get the conversations of the user for the given tag
     *
     * @param tag The type of the conversation, or null for all
     * @param callback the optional callbacks to get notified when the query gets processed
     * or any errors occurred during the process
     */
    fun getMyConversations(tag: String?, callback: ConversationSource.ConversationsReceivedCallback?): LiveData<Resource<Conversations>>

    /**
     * Delete a list of conversations
     *
     * @param conversationIds List of conversation IDs to be deleted
     * @param conversationsDeletedCallback the callback to be notified when the query gets processed (success or error)
     */
    fun deleteConversations(conversationIds: List<String>, conversationsDeletedCallback: ConversationSource.ConversationsDeletedCallback)

    /**
     * Get the messages for a specific conversation from the BFF API
     *
     * @param conversationId ID of the conversation
     * @param offset The offset of the first message requested
     * @param excludeAd Whether the ad should be left out of the response
     * @param tag The type of the conversation, or null
     * @param callback Callback for a success or error response solving the call
     */
    fun getMessagesForConversation(
        conversationId: String,
        offset: Int,
        excludeAd: Boolean,
        tag: String?,
        callback: ConversationSource.MessagesReceivedCallback?
    ): LiveData<Resource<Messages>>

    /**
     * Mark the conversation as read
     * @param conversationId ID of the conversation to be marked as read
     * @param markAsReadCallback the callback to get notified when the call is made or when an error occurs
     */
    fun markConversationAsRead(conversationId: String, markAsReadCallback: ConversationSource.MarkAsReadCallback)
    
    /**
     *
     * Send a message to the BFF API
     *
     * @param message        The message to be sent
     * @param actions        The optional actions sent along with the message
     * @param conversationId ID of the conversation where the message will be added
     * @param messageSentCallback the callback to get notified with the result of the message send
     */
    fun sendMessageForConversation(
        message: Message,
        actions: List<String>?,
        conversationId: String,
        messageSentCallback: ConversationSource.MessageSentCallback
    )

    /**
     *
     * Send a payment request message to the BFF API
     *
     * @param message        The message to be sent
     * @param conversationId ID of the conversation where the message will be added
     */
    fun sendPaymentRequestMessageForConversation(message: Message, conversationId: String): LiveData<Resource<Message>>

    /**
     * Send a payment proposal message to the BFF API; on success the message carries the ids the
     * server gave it.
     */
    fun sendPaymentProposalMessageForConversation(message: Message, conversationId: String): LiveData<Resource<Message>>

    /**
     * Post an image attachment to the BFF API.
     * The message will not be sent by this call. Use sendMessageForConversation() to send the message instance.
     *
     * @param conversationId ID of the conversation where the message will be added
     * @param message        The message to be posted
     * @param imagePostedCallback the callback to get notified with the result of the message post
     */
    fun postImageAttachment(conversationId: String, message: Message, imagePostedCallback: ConversationSource.ImagePostedCallback)

    /**
     * Sync the server time with local time
     */
    fun syncMessagingServerTime()
}
