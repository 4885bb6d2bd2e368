package nl.brisabex.android.chat.usecase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.MessageAttachmentUtils
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.Message
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource

class SendMessageUseCase(private val conversationRepo: ConversationRepo) {

    /**
     * isNewMessage is true for freshly built messages and false for resends of an existing one.
     */
    private class MessageToPost(
        val conversationId: String,
        val message: Message,
        val actions: List<String>?,
        val isNewMessage: Boolean
    )

    private val messageToPost = MutableLiveData<MessageToPost?>()

    /**
     * Post a new message 'messageToPost' for a 'conversation'.
     * Posting a new message will be triggered by this livedata [messageSent] after setting the value
     */
    val messageSent = messageToPost.switchMap {
        if (it != null) {
            conversationRepo.sendMessageForConversation(
                it.conversationId,
                it.message,
                it.actions,
                it.isNewMessage
            )
        } else {
            AbsentLiveData.create<Resource<Message>>()
        }
    }

    /**
     * Post a new address message
     *
     * @param conversationId The conversation identifier
     * @param address The address
     * @param serverTime The converted server time if we should use this as current time
     */
    fun postAddressMessage(conversationId: String, address: UserAddress, serverTime: Long) {
        val textMessage =
                MessageAttachmentUtils.getAddressTextMessage(address.completeAddress()).trim()
        val message = conversationRepo.getNewMessage(textMessage, serverTime)
        // The attachment is added to the message object in place, after it is created.
        MessageAttachmentUtils.addAddressAsAttachmentType(message, address)
        // A message whose text is blank after trimming is not posted at all.
        if (message.text.trim().isNotEmpty()) {
            messageToPost.value = MessageToPost(conversationId, message, null, true)
        }
    }

    /**
     * Resend a message wanted by user
     *
     * @param conversationId The conversation identifier
     * @param message The message
     */
    fun resendMessage(conversationId: String, message: Message) {
        // Resends never carry actions and always pass isNewMessage as false.
        messageToPost.value = MessageToPost(conversationId, message, null, false)
    }

    fun resetMessageToPost() {
        // Null switches to an absent source, so the previous send result is not delivered again to
        // new observers.
        messageToPost.value = null
    }

    /**
     * Post already wanted (by user created) chat message
     *
     * @param conversationId The conversation identifier
     * @param text The text message to be sent
     * @param actions Actions that might be send together with message for action buttons
     * @param serverTime The converted server time in case we use that as time for creating the new message
     */
    fun sendChatInput(conversationId: String, text: String, actions: List<String>? = null, serverTime: Long) {
        // Unlike postAddressMessage, the text is not trimmed or checked for blank here, so it is
        // posted as given.
        val message = conversationRepo.getNewMessage(text, serverTime)
        messageToPost.value = MessageToPost(conversationId, message, actions, true)
    }
}
