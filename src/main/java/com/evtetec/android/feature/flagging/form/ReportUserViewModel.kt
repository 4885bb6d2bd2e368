/*
 * Backs a form for reporting a user, holding it as one MutableStateFlow of ReportUserFormModel.
 * Each public LiveData is that same state passed through its own UI mapper, so every emission
 * refreshes the status, reason lists, feedback box and submit button together. loadFormContents
 * fills the reason list from the repository. onFeedbackTextChanged and perform copy the current
 * state with one change and emit it. Submitting sends the conversation id, chosen reason, optional
 * sub-reason and feedback to the repository and records Submitted or Error.
 */
package com.evtetec.android.feature.flagging.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.flagging.form.widget.FeedbackTextBoxWidget
import com.evtetec.android.feature.flagging.form.widget.FeedbackUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReasonCategoriesUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReasonSubCategoriesUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReportUserFlagsWidget
import com.evtetec.android.feature.flagging.repository.ReportUserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.evtetec.android.feature.flagging.form.widget.FormStatusUiMapper
import com.evtetec.android.feature.flagging.form.widget.ReportButtonUiMapper
import com.evtetec.android.feature.flagging.form.model.ReportUserFormModel
import com.evtetec.android.feature.flagging.form.model.Status

/**
 * The mapper parameters are only used to build the LiveData fields; conversationId seeds the
 * initial state and the rebuilt state after loading.
 */
internal class ReportUserViewModel(
    formStatusUiMapper: FormStatusUiMapper,
    reasonCategoriesUiMapper: ReasonCategoriesUiMapper,
    reasonSubCategoriesUiMapper: ReasonSubCategoriesUiMapper,
    feedbackUiMapper: FeedbackUiMapper,
    reportButtonUiMapper: ReportButtonUiMapper,
    private val conversationId: String,
    private val repository: ReportUserRepository,
) : ViewModel() {

    /**
     * The Pick actions carry a nullable name, and picking the name already selected clears it.
     */
    sealed class ReportUserAction {
        object ResetStatus : ReportUserAction()
        data class PickReason(val name: String?) : ReportUserAction()
        data class PickSubReason(val name: String?) : ReportUserAction()
    }

    /**
     * Every update reads state.value, copies it and emits the copy, so each change is computed
     * from whatever value is current when its coroutine runs.
     */
    private val state: MutableStateFlow<ReportUserFormModel> = MutableStateFlow(ReportUserFormModel.formOpened(conversationId))

    /**
     * Each field converts the flow separately with asLiveData, so each one collects only while it
     * has an active observer.
     */
    val formStatus: LiveData<Status> = state.asLiveData().mapWithUiMapper(formStatusUiMapper)
    val reasons: LiveData<ReportUserFlagsWidget.ViewState> = state.asLiveData().mapWithUiMapper(reasonCategoriesUiMapper)
    val subReasons: LiveData<ReportUserFlagsWidget.ViewState> = state.asLiveData().mapWithUiMapper(reasonSubCategoriesUiMapper)
    val feedback: LiveData<FeedbackTextBoxWidget.ViewState> = state.asLiveData().mapWithUiMapper(feedbackUiMapper)
    val submitReport: LiveData<ButtonsPanel.ViewState> = state.asLiveData().mapWithUiMapper(reportButtonUiMapper)

    fun loadFormContents() {
        viewModelScope.launch {
            // LoadingData is emitted before the suspending repository call, so the UI can show
            // progress during the request.
            state.emit(state.value.copy(status = Status.LoadingData))
            repository.getReportUserFormContent().also { resource ->
                when (resource.status) {
                    // This builds a new model instead of copying, so selections and feedback take
                    // the constructor's defaults rather than earlier values; a null list becomes
                    // empty.
                    ResourceStatus.SUCCESS -> state.emit(
                        ReportUserFormModel(
                            conversationId = conversationId,
                            listOfReasons = resource.data.orEmpty(),
                            status = Status.ContentsLoaded,
                        ),
                    )

                    // A LOADING result keeps the status at LoadingData.
                    ResourceStatus.LOADING -> state.emit(state.value.copy(status = Status.LoadingData))
                    else -> state.emit(state.value.copy(status = Status.Error("", httpErrorCode = resource.errorStatusCode, bffErrorCode = resource.errorCode)))
                }
            }
        }
    }

    /**
     * The whole text replaces feedback on each change, and submission reads it from state.
     */
    fun onFeedbackTextChanged(description: String) {
        viewModelScope.launch {
            state.emit(state.value.copy(feedback = description))
        }
    }

    /**
     * ResetStatus is the only action that reaches the submit step below; both Pick actions return
     * early. It first shows LoadingData, then sends the report with the current selections and
     * feedback.
     */
    fun perform(action: ReportUserAction) {
        viewModelScope.launch {
            when (action) {
                is ReportUserAction.PickReason -> {
                    // Toggle example: with "Spam" selected, PickReason("Spam") gives null and
                    // PickReason("Abuse") gives "Abuse"; either way the sub-reason is cleared, so
                    // it never outlives a reason change.
                    state.value.copy(
                        selectedReason = if (state.value.selectedReason == action.name) { null } else { action.name },
                        selectedSubReason = null,
                    ).also { state.emit(it) }
                    // Returning here skips the submit step.
                    return@launch
                }

                is ReportUserAction.PickSubReason -> {
                    // Same toggle for the sub-reason, leaving the selected reason untouched.
                    state.value.copy(
                        selectedSubReason = if (state.value.selectedSubReason == action.name) { null } else { action.name },
                    ).also { state.emit(it) }
                    return@launch
                }

                is ReportUserAction.ResetStatus -> state.emit(state.value.copy(status = Status.LoadingData))
            }

            // The !! means this step expects a reason to have been picked before ResetStatus is
            // performed.
            val reason = state.value.selectedReason!!
            val subReason = state.value.selectedSubReason
            val resource = repository.submitReport(
                conversationId = state.value.conversationId,
                reason = reason,
                subReason = subReason,
                description = state.value.feedback,
            )
            // A LOADING result changes nothing, so the status stays LoadingData from ResetStatus until
            // a later emission.
            when (resource.status) {
                // Submitted uses the values captured before the request, not ones re-read from
                // state, so picks made during the call don't alter it.
                ResourceStatus.SUCCESS -> state.emit(
                    state.value.copy(
                        status = Status.Submitted(
                            reason = reason,
                            subReason = subReason,
                        ),
                    ),
                )

                // The error status carries the HTTP code and the backend error code from the
                // failed resource.
                ResourceStatus.ERROR -> state.emit(state.value.copy(status = Status.Error("", httpErrorCode = resource.errorStatusCode, bffErrorCode = resource.errorCode)))
                else -> {
                    // Ignore loading status.
                }
            }
        }
    }
}
