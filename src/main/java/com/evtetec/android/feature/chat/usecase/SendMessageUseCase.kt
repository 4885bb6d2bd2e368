/*
 * Builds chat messages and posts each one through a single holder, messageToPost, whose changes
 * start a repository send. messageSent always follows the latest holder value. New messages are
 * flagged isNewMessage true and resends false. Setting the holder to null switches messageSent to
 * an absent source.
 */
package com.evtetec.android.feature.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.Message
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import unnamed.ConversationRepo
import unnamed.MessageAttachmentHelper
import unnamed.Resource

class SendMessageUseCase(
        private val conversationRepo: ConversationRepo,
) {

    private var messageToPost = MutableLiveData<MessageToPost?>()
    class MessageToPost(
            val conversationId: String,
            val message: Message,
            val actions: List<String>?,
            val isNewMessage: Boolean
    )
    val messageSent: LiveData<Resource<Message>> =
            messageToPost.switchMap {
                // A null holder gives an absent source, so no send happens.
                it?.let { conversationRepo.sendMessageForConversation(it.conversationId, it.message, it.actions, it.isNewMessage) }
                        ?: AbsentLiveData.create()
            }

    fun postAddressMessage(conversationId: String, address: UserAddress, timeMillis: Long) {
        // The text comes from the address's full address and is trimmed before the address
        // attachment is added to the same message.
        val message = conversationRepo.getNewMessage(MessageAttachmentHelper.getAddressTextMessage(address.completeAddress()).trim(), timeMillis)

        MessageAttachmentHelper.addAddressAsAttachmentType(message, address)

        // A message with blank text is not posted, so nothing is emitted.
        if (message.text.trim().isNotEmpty()) {
            messageToPost.value = MessageToPost(conversationId, message, null, true)
        }
    }

    fun resendMessage(conversationId: String, message: Message) {
        // The existing message is sent again unchanged, marked as not new.
        messageToPost.value = MessageToPost(conversationId, message, null, false)
    }

    fun resetMessageToPost() {
        messageToPost.value = null
    }

    fun sendChatInput(conversationId: String, text: String, actions: List<String>? = null, timeMillis: Long) {
        val message = conversationRepo.getNewMessage(text, timeMillis)
        // Unlike the address path, text here is not checked for blankness before posting.
        messageToPost.value = MessageToPost(conversationId, message, actions, true)
    }
}
