/*
 * Pages through a conversation's messages from the repository and derives the seller response
 * status from them. Each LoadMessagesRequest holds a conversation id and an offset, and switchMap
 * fetches that page. sellerResponseStatus maps every messages emission through
 * SellerResponseStateHelper, together with the repository's conversation for the current request.
 * loadMoreMessages advances the offset from the last successful page, while refreshMessages
 * restarts at zero and marks the conversation read.
 */
package nl.brisabex.android.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.cannedmsg.SellerResponseStateHelper
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Messages
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

class LoadMessagesUseCase(private val conversationRepo: ConversationRepo) {

    private val loadMessagesRequest = MutableLiveData<LoadMessagesRequest>()
    val messages: LiveData<Resource<Messages>> = loadMessagesRequest.switchMap {
        it?.let {
            conversationRepo.getMessages(it.conversationId, it.offset)
        } ?: AbsentLiveData.create()
    }

    val sellerResponseStatus: LiveData<SellerResponseStateHelper.SellerResponseStatus> = messages.map { messagesRes -> getSellerResponseStatusInMessages(messagesRes) }

    private fun getMessagesForConversation(): Messages? {
        // Only a SUCCESS result counts, so while loading or after an error this returns null.
        return if (messages.value?.status == ResourceStatus.SUCCESS) messages.value?.data else null
    }

    private fun getSellerResponseStatusInMessages(messagesRes: Resource<out Messages>?): SellerResponseStateHelper.SellerResponseStatus {
        val conversationId = loadMessagesRequest.value?.conversationId
        // With no request made yet, the helper receives a null conversation.
        val conversation: Conversation? = if (conversationId != null) conversationRepo.getConversation(conversationId) else null
        return SellerResponseStateHelper().getSellerResponseStatusInMessages(messagesRes, conversation)
    }

    fun loadMoreMessages(conversationId: String) {
        val messages = getMessagesForConversation()
        if (messages == null) {
            loadMessagesRequest.value = LoadMessagesRequest(conversationId, 0)
        } else {
            // The next offset is the previous page's offset plus its limit: offset 20 with limit
            // 20 asks for offset 40. Without a successful page, paging restarts at 0.
            loadMessagesRequest.value = LoadMessagesRequest(conversationId, messages.offset + messages.limit)
        }
    }

    fun refreshMessages(conversationId: String) {
        val newLoadMessagesRequest = LoadMessagesRequest(conversationId, 0)
        // Data class equality compares id and offset, so a repeated refresh of the same
        // conversation is skipped only while its fetch is still loading; otherwise the request is
        // reissued and the conversation marked read.
        if (newLoadMessagesRequest != loadMessagesRequest.value || messages.value?.status != ResourceStatus.LOADING) {
            loadMessagesRequest.value = LoadMessagesRequest(conversationId, 0)
            conversationRepo.markConversationAsRead(conversationId)
        }
    }

    private data class LoadMessagesRequest(val conversationId: String, val offset: Int)
}
