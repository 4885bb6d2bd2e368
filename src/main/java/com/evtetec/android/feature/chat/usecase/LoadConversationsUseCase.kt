/*
 * Loads conversations on request and publishes them as a sorted array wrapped in a Resource.
 * loadConversations stores a request in a MutableLiveData. Whenever a non-null request is set,
 * conversations switches to the repository's conversation map, and each emission is mapped into an
 * array sorted by last message date, newest first. On every SUCCESS emission, the current
 * request's listener is notified before the array is built. The stored request also answers
 * isConversationRequestedFromBackground.
 */
package com.evtetec.android.feature.chat.usecase

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.datamodel.chat.Conversation
import unnamed.ConversationRepo
import com.evtetec.android.core.utils.livedata.AbsentLiveData as EmptyLiveData
import unnamed.Resource
import androidx.lifecycle.MutableLiveData as g3a

/**
 * Helper class which can load conversations
 */
class LoadConversationsUseCase(private val conversationRepo: ConversationRepo) {
    private val loadConversationsRequest = g3a<LoadConversationsRequest?>()

    val conversations = loadConversationsRequest.switchMap {
        return@switchMap if (it != null) conversationRepo.getConversations() else EmptyLiveData.create()}
        .map{ conversationsMapRes ->
            if (conversationsMapRes.status == ResourceStatus.SUCCESS) {
                // The listener is read from the latest request at the moment of emission, not
                // captured from the request that started this load.
                loadConversationsRequest.value?.conversationLoadedListener?.onConversationLoaded()
            }
            return@map getReceivedConversationsAsArray(conversationsMapRes)
        }

    /**
     * Sort list of received conversations
     * Conversations should be sorted by date - newest first
     */
    private fun getReceivedConversationsAsArray(resource: Resource<Map<String, Conversation>>?): Resource<Array<Conversation>>? {
        val conversationListResource: Resource<Array<Conversation>>

        if (resource == null) {
            return null
        }
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                // The data!! relies on a SUCCESS resource always carrying a map.
                val list = getSortedConversationArray(resource.data!!)
                conversationListResource = Resource.success(list)
            }

            ResourceStatus.ERROR -> conversationListResource = Resource.error()
            ResourceStatus.LOADING -> conversationListResource = Resource.loading()
        }

        return conversationListResource
    }

    /**
     * Sorts conversations by the received date of their last message, newest first;
     * conversations without a date go last
     */
    private fun getSortedConversationArray(map: Map<String, Conversation>): Array<Conversation> {
        val sortableArray = map.values.toTypedArray()
        sortableArray.sortWith(Comparator { conversation1: Conversation?, conversation2: Conversation? ->
            val date1 = conversation1?.lastMessage?.receivedDate
            val date2 = conversation2?.lastMessage?.receivedDate
            // Equal dates, including both null, compare as 0, and a null date sorts after any
            // non-null one. For example, dates 5 and 9 sort as 9, 5, because the final comparison
            // swaps its operands.
            if (date1 == date2) {
                return@Comparator 0
            } else if (date1 == null) {
                return@Comparator 1
            } else if (date2 == null) {
                return@Comparator -1
            }

            date2.compareTo(date1)
        })
        return sortableArray
    }

    fun isConversationRequestedFromBackground(): Boolean {
        // Returns false while no request has been made yet.
        return loadConversationsRequest.value?.fromBackgroundRefresh ?: false
    }

    fun loadConversations(fromBackgroundRefresh: Boolean, conversationLoadedListener: ConversationLoadedListener) {
        loadConversationsRequest.setValue(
                LoadConversationsRequest(fromBackgroundRefresh, conversationLoadedListener)
        )
    }

    class LoadConversationsRequest(val fromBackgroundRefresh: Boolean,
                                   val conversationLoadedListener: ConversationLoadedListener)

    interface ConversationLoadedListener {
        fun onConversationLoaded()
    }
}
