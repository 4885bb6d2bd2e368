/*
 * Loads the conversation map from the repository and republishes it as an array sorted by latest
 * message. loadConversations stores a request holding a background flag and a listener, and
 * switchMap fetches on each new request. The map step converts each result and notifies the
 * listener on success. Both that listener and isConversationRequestedFromBackground read the
 * latest stored request, which need not be the one whose result is being delivered.
 */
package nl.brisabex.android.chat.usecase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.datamodel.chat.Conversation
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus

class LoadConversationsUseCase(private val conversationRepo: ConversationRepo) {


    private val loadConversationsRequest = MutableLiveData<LoadConversationsRequest>()
    private val conversationsMap = loadConversationsRequest.switchMap {
        it?.let {
            conversationRepo.getConversations()
        } ?: AbsentLiveData.create()
    }

    val conversations = conversationsMap.map { res ->
        if (res.status == ResourceStatus.SUCCESS) {
            // The request is read at emission time, so the listener notified comes from the most
            // recent loadConversations call; it fires again on every later SUCCESS emission of the
            // same stream.
            loadConversationsRequest.value?.conversationLoadedListener?.onConversationLoaded()
        }
        getReceivedConversationsAsArray(res)
    }

    private fun getReceivedConversationsAsArray(result: Resource<out Map<String, Conversation>>?): Resource<Array<Conversation>>? {
        return if (result == null) {
            null
        } else {
            when(result.status){
                ResourceStatus.ERROR -> Resource.error()
                ResourceStatus.LOADING -> Resource.loading()
                // A SUCCESS result must carry data, since a null map throws here.
                ResourceStatus.SUCCESS -> Resource.success(getSortedConversationArray(result.data!!))
            }
        }

    }

    // Newest last message first; conversations without a received date go last
    private fun getSortedConversationArray(conversations: Map<String, Conversation>): Array<Conversation> {
        return conversations.map { it.value }.sortedWith(Comparator { o1, o2 ->
            when {
                // Equal dates, both null included, compare as 0; a null date puts that
                // conversation after the other; otherwise dates compare in reverse. For example,
                // dates 5, null, 9 sort as 9, 5, null, and ties keep map order because the sort is
                // stable.
                o1?.lastMessage?.receivedDate == o2?.lastMessage?.receivedDate -> 0
                o1?.lastMessage?.receivedDate == null -> 1
                o2?.lastMessage?.receivedDate == null -> -1
                else -> o2.lastMessage.receivedDate.compareTo(o1.lastMessage.receivedDate)
            }
        }).toTypedArray()
    }

    /**
     * False until the first loadConversations call.
     */
    fun isConversationRequestedFromBackground() : Boolean = loadConversationsRequest.value?.fromBackgroundRefresh ?: false

    fun loadConversations(fromBackgroundRefresh: Boolean, conversationLoadedListener: ConversationLoadedListener) {
        loadConversationsRequest.value = LoadConversationsRequest(fromBackgroundRefresh, conversationLoadedListener)
    }

    private class LoadConversationsRequest(val fromBackgroundRefresh: Boolean, val conversationLoadedListener: ConversationLoadedListener)

    interface ConversationLoadedListener{
        fun onConversationLoaded()
    }
}
