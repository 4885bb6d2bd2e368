/*
 * Keeps the survey dialog's Compose-observable state and changes it in response to each
 * SurveyEvent passed to perform. Picking a rating, typing and dismissing update the state
 * directly. SurveyOpened either sends the chosen rating and comment and then shows the thank-you
 * view, or only dismisses the dialog.
 */
package com.evtetec.android.feature.ces

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CesViewModel(
    private val sendFeedbackUseCase: CesSendFeedbackUseCase,
) : ViewModel() {
    var uiState by mutableStateOf(UiState())
        private set

    private fun onSendFeedbackAttempt(action: SurveyEvent.SurveyOpened) {
        val selectedRating = uiState.ratings.find { it.isSelected }

        // Every default rating is marked selected, so find returns rating "1" until a
        // ValueSelected event runs; the expanded text field is what shows that a real choice was
        // made.
        if (uiState.isTextFieldExpanded && selectedRating != null && selectedRating.isSelected) {
            viewModelScope.launch {
                sendFeedbackUseCase(action.surveyId, Survey(selectedRating.value.toInt(), uiState.input))
                // Runs after the send returns, whatever status came back.
                uiState =
                    uiState.copy(
                        isDialogDismissed = false,
                        showThankYou = true,
                    )
            }
        } else {
            uiState =
                uiState.copy(
                    isDialogDismissed = true,
                )
        }
    }

    fun perform(action: SurveyEvent) {
        when (action) {
            is SurveyEvent.ValueSelected -> {
                // A fresh UiState is built here, so input and the dismissal and thank-you flags go
                // back to their defaults. Picking "3", for example, leaves only rating 3 selected.
                uiState =
                    UiState(
                        ratings =
                            uiState.ratings.map {
                                RatingData(
                                    it.value,
                                    it.selectedResource,
                                    it.unselectedResource,
                                    isSelected = it.value == action.value,
                                )
                            }.toMutableList(),
                        isTextFieldExpanded = true,
                        button = CesButton.SendButton.INSTANCE,
                    )
            }

            is SurveyEvent.ValueChanged -> {
                uiState =
                    uiState.copy(
                        input = action.newValue,
                    )
            }

            is SurveyEvent.Dismissed -> {
                uiState =
                    uiState.copy(
                        isDialogDismissed = true,
                    )
            }

            is SurveyEvent.SurveyOpened -> {
                onSendFeedbackAttempt(action)
            }
        }
    }
}
