/*
 * Backs the screen shown after a user has been reported. The options section is built once at
 * construction from the report type, conversation id and other participant's name, and it does not
 * change afterwards. The screen sends taps to perform as Action values, which records a tracking
 * event and then emits the matching navigation.
 */
package com.evtetec.android.feature.flagging.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.flagging.form.model.FraudActionOptions
import com.evtetec.android.feature.flagging.form.model.ReportUserSuccessModel
import com.evtetec.android.feature.flagging.form.widget.AdditionalActionsSectionWidget
import com.evtetec.android.feature.flagging.form.widget.AdditionalOptionsUiMapper
import com.evtetec.android.feature.flagging.form.widget.NavigationType
import unnamed.ExpandStateLiveData as SingleLiveEvent

/**
 * The success screen after a user report: the "what next" options for the reported type, and where each option leads.
 */
internal class ReportUserSuccessViewModel(
    reportType: String,
    conversationId: String,
    otherParticipantName: String,
    additionalOptionsUiMapper: AdditionalOptionsUiMapper,
    private val tracker: ReportUserAdditionalActionsTracker,
) : ViewModel() {

    sealed class Action {
        object ReportToPolice : Action()
        object BlockConversation : Action()
        object HelpAndInfo : Action()
    }

    /**
     * The raw report type string is translated into action options before the model passes through
     * the UI mapper.
     */
    val additionalOptionsLiveData: LiveData<AdditionalActionsSectionWidget.ViewState> = MutableLiveData(
        ReportUserSuccessModel(
            reportType = FraudActionOptions.translateFraudTypeToActionOptions(reportType),
            conversationId = conversationId,
            otherParticipantName = otherParticipantName,
        ),
    ).mapWithUiMapper(additionalOptionsUiMapper)

    private val navigation = SingleLiveEvent<NavigationType>()
    val navigationLiveData: LiveData<NavigationType> = navigation

    fun perform(action: Action) {
        // The when must cover every subclass of the sealed Action, so a new action does not
        // compile until it gets a navigation. `also` runs the tracker before the value is set:
        // HelpAndInfo first calls trackUserHelpNInfoClick, then emits NavigateHelpInfo.
        navigation.value = when (action) {
            Action.ReportToPolice -> NavigationType.NavigateReportToPolice.also { tracker.trackUserReportToPoliceClick() }
            Action.BlockConversation -> NavigationType.ShowBlockConversation.also { tracker.trackUserBlockConversationClick() }
            Action.HelpAndInfo -> NavigationType.NavigateHelpInfo.also { tracker.trackUserHelpNInfoClick() }
        }
    }
}
