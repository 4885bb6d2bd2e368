/*
 * Turns caller requests into repository calls through LiveData triggers. Setting a trigger value
 * makes switchMap drop the previous repository stream and expose the new one.
 * checkConversationAvailable feeds existingConversation with a lookup by ad id, and
 * createConversation feeds conversationCreated with a create call. The two paths share only the
 * repository, and results arrive only while the exposed LiveData is observed.
 */
package nl.brisabex.android.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.datamodel.chat.ConversationCreated
import nl.brisabex.android.datamodel.chat.CreateConversation
import nl.brisabex.android.datamodel.chat.ExistingConversation
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource

class CreateConversationUseCase(private val conversationRepo: ConversationRepo) {

    private val checkConversationAvailable = MutableLiveData<CheckConversationAvailable>()
    val existingConversation: LiveData<Resource<ExistingConversation>> = checkConversationAvailable.switchMap {
        it?.let {
            conversationRepo.getExistingConversation(it.adId)
        } ?: AbsentLiveData.create()
    }

    private val createConversation = MutableLiveData<CreateConversation>()
    val conversationCreated: LiveData<Resource<ConversationCreated>> = createConversation.switchMap {
        it?.let {
            conversationRepo.createConversation(it)
        } ?: AbsentLiveData.create()
    }

    /**
     * Every call restarts the lookup, even for the same ad id, because setValue dispatches each
     * value; it must be called on the main thread.
     */
    fun checkConversationAvailable(adId: String) {
        this.checkConversationAvailable.value = CheckConversationAvailable(adId)
    }

    fun createConversation(text: String, adId: String) {
        this.createConversation.value = CreateConversation(text, adId)
    }

    private class CheckConversationAvailable(val adId: String)
}
