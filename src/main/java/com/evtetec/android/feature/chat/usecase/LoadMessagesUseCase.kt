package com.evtetec.android.feature.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.chat.cannedmsg.SellerResponseStateHelper
import nl.brisabex.android.chat.cannedmsg.SellerResponseStateHelper.SellerResponseStatus
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.newapi.Ad
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.chat.ConversationRepo

/**
 * Wrapper on the [LiveData] fetched from the [ConversationRepo] for loading messages.
 * In addition, it keeps track of the pagination and transforms the livedata into the needed format.
 */
class LoadMessagesUseCase(private val conversationRepo: ConversationRepo) {

    /**
     * Offset is the index of the first message in the page, not a page number.
     */
    data class LoadMessagesRequest(val conversationId: String, val offset: Int)

    private val loadMessagesRequest = MutableLiveData<LoadMessagesRequest>()

    /**
     * Publicly available [LiveData] with latest [Messages] and also messages that are loaded after that
     */
    val messages: LiveData<Resource<Messages>> = loadMessagesRequest.switchMap { request ->
        request?.let {
            // Every new request switches to a fresh repo source, so emissions from the page that
            // was loading before are dropped.
            conversationRepo.getMessages(request.conversationId, request.offset)
        } ?: AbsentLiveData.create()
    }

    /**
     * Current Ad of the current conversation. Only presented after the messages are successfully loaded
     */
    val ad: LiveData<Ad?> = messages.map { resource ->
        return@map if (resource?.status == ResourceStatus.SUCCESS) {
            // The ad stays null while loading or after an error, even if the resource carries
            // stale data.
            resource.data?.ad
        } else {
            null
        }
    }

    /**
     * Current [SellerResponseStateHelper.SellerResponseStatus] from the messages loaded.
     */
    val sellerResponseStatus: LiveData<SellerResponseStatus> = messages.map { resource ->
        getSellerResponseStatusInMessages(resource)
    }

    private fun getMessagesForConversation(): Messages? {
        // Null unless the latest page loaded successfully, so paging only advances from a
        // confirmed page.
        return messages.value?.takeIf { it.status == ResourceStatus.SUCCESS }?.data
    }

    /**
     * Given a messages [messagesResource] get [SellerResponseStatus] from the messages metadata.
     */
    private fun getSellerResponseStatusInMessages(messagesResource: Resource<Messages>?): SellerResponseStatus {
        // The conversation comes from the latest request, not from the resource being mapped.
        val conversation = loadMessagesRequest.value?.conversationId?.let {
            conversationRepo.getConversation(it)
        }
        return SellerResponseStateHelper().getSellerResponseStatusInMessages(messagesResource, conversation)
    }

    /**
     * Load the next page of messages for the given [conversationId]. The page size is followed from latest limit loaded.
     */
    fun loadMoreMessages(conversationId: String) {
        getMessagesForConversation()?.let {
            // The next page starts where the last one ended, e.g. offset 20 with limit 20 requests
            // offset 40.
            loadMessagesRequest.value = LoadMessagesRequest(conversationId, it.offset + it.limit)
        } ?: run {
            // With no successful page yet (nothing loaded, loading or failed), paging restarts
            // from the first page.
            loadMessagesRequest.value = LoadMessagesRequest(conversationId, 0)
        }
    }

    /**
     * Replace the current messages with latest page. Existing messages won't be taken in account.
     */
    fun refreshMessages(conversationId: String) {
        // Skips only when the first page of this same conversation is already loading, so it is
        // neither requested nor marked as read twice.
        if (loadMessagesRequest.value != LoadMessagesRequest(conversationId, 0) || messages.value?.status != ResourceStatus.LOADING) {
            loadMessagesRequest.value = LoadMessagesRequest(conversationId, 0)
            conversationRepo.markConversationAsRead(conversationId)
        }
    }
}
