/*
 * Drives the block-conversation flow: construction records a begin event, and perform sends each
 * Action either to a report request or to a dismissal. Both paths end by writing blockConversation
 * for the screen to observe. The report runs in viewModelScope, so it is cancelled if the
 * ViewModel is cleared before the response arrives.
 */
package com.evtetec.android.feature.flagging.form

import androidx.lifecycle.MutableLiveData
import com.evtetec.android.feature.flagging.api.model.ReportConversationBody
import com.evtetec.android.feature.flagging.api.ReportUserApi
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

public class BlockConversationViewModel(
    private val conversationId: String,
    private val reportUserApi: ReportUserApi,
    private val analyticsTracker: ReportUserAdditionalActionsTracker,
) : ViewModel() {
    public sealed class Action {
        object ReportConversationAction : Action()

        object DismissBlockAction : Action()
    }

    /**
     * Holds true after a dismissal or a successful report, and false after a failed report.
     */
    public val blockConversation: MutableLiveData<Boolean> = MutableLiveData()

    private fun dismissBlockAction() {
        analyticsTracker.trackBlockConversationCancel()
        blockConversation.value = true
    }

    private fun reportConversation() {
        viewModelScope.launch {
            val response = reportUserApi.reportConversation(ReportConversationBody(conversationId = conversationId))
            if (response.isSuccessful) {
                analyticsTracker.trackBlockConversationSuccess()
            } else {
                analyticsTracker.trackBlockConversationFailed()
            }

            // This runs after the analytics call, and viewModelScope runs on the main dispatcher,
            // so setting value directly is allowed here.
            blockConversation.value = response.isSuccessful
        }
    }

    public fun perform(action: Action) {
        when (action) {
            Action.ReportConversationAction -> reportConversation()
            Action.DismissBlockAction -> dismissBlockAction()
        }
    }

    init {
        analyticsTracker.trackBlockConversationBegin()
    }
}
