package nl.brisabex.android.chat.usecase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import nl.brisabex.android.chat.ConversationRepo
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource

/**
 * This use case contains all data and logic for reporting other users.
 *
 * @property conversationRepo [ConversationRepo]
 */
class ReportConversationUseCase(val conversationRepo: ConversationRepo) {

    /**
     * Bundles both values so that one assignment starts one report call.
     */
    private class UserToReport(val conversationId: String, val userName: String)

    private val userToReport = MutableLiveData<UserToReport?>()

    // Observeable livedata for reporting a user
    val conversationReported = userToReport.switchMap {
        /**
         * MutableLiveData emits on every set, so reporting the same conversation twice sends two
         * requests.
         */
        if (it != null) {
            conversationRepo.reportConversation(it.conversationId, it.userName)
        } else {
             AbsentLiveData.create<Resource<String>>()
        }
    }

    /**
     * Report the other user for this conversation
     *
     * @param conversationId The conversation identifier
     * @param userName The name of the other user
     */
    fun reportConversation(conversationId: String, userName: String) {
        userToReport.value = UserToReport(conversationId, userName)
    }

    /**
     * Null switches to an absent source, so new observers no longer get the last report result.
     */
    fun resetReportUserAction() {
        userToReport.value = null
    }
}
