/*
 * Runs batch deletions through the repository: deleteConversations sets the id list, and switchMap
 * swaps conversationsDeleted to the repository's delete stream for that list.
 */
package nl.brisabex.android.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import nl.brisabex.android.chat.ConversationRepo
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource

class DeleteConversationUseCase (val conversationRepo: ConversationRepo) {

    private var conversationsToDelete: MutableLiveData<List<String>> = MutableLiveData()
    val conversationsDeleted: LiveData<Resource<List<String>?>> = conversationsToDelete.switchMap {
        // A null or empty list, including the null set by resetDeleteConversationsAction, yields
        // AbsentLiveData instead of a repository call and detaches from the previous deletion
        // stream.
        it?.takeIf { it.isNotEmpty() }?.let {
            conversationRepo.deleteConversations(it)
        } ?: AbsentLiveData.create()
    }

    fun deleteConversations(conversationsIds: List<String>){
        conversationsToDelete.value = conversationsIds
    }

    fun resetDeleteConversationsAction(){
        conversationsToDelete.value = null
    }
}
