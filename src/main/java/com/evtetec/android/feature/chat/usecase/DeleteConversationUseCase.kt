/*
 * Turns conversation ids given to deleteConversations into a repository delete, exposed as
 * conversationsDeleted. Setting null or an empty list switches that result to
 * EmptyLiveData.create() instead, which is how resetDeleteConversationsAction clears it.
 */
package com.evtetec.android.feature.chat.usecase

import androidx.lifecycle.switchMap
import nl.brisabex.android.chat.ConversationRepo
import com.evtetec.android.core.utils.livedata.AbsentLiveData as EmptyLiveData
import androidx.lifecycle.MutableLiveData as g3a

/**
 * Helper class to delete conversations
 */
class DeleteConversationUseCase(val conversationRepo: ConversationRepo) {
    private var conversationsToDelete = g3a<List<String>?>()
    val conversationsDeleted = conversationsToDelete.switchMap {
        // The it!! cannot fail here, because orEmpty turns null into an empty list, so a null list
        // takes the else branch.
        if (!it.orEmpty().isEmpty()) conversationRepo.deleteConversations(it!!) else EmptyLiveData.create()
    }

    fun deleteConversations(conversationsIds: List<String>) {
        conversationsToDelete.setValue(conversationsIds)
    }

    /**
     * Clears the pending delete request
     */
    fun resetDeleteConversationsAction() {
        conversationsToDelete.setValue(null)
    }
}
