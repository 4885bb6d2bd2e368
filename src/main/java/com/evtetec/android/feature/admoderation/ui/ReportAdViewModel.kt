/*
 * Drives a report-an-ad flow: it loads flagging reasons on creation, lets the user pick a reason
 * or drill into its sub-reasons, collects an optional description and submits the flag through the
 * repository. Three mutable flows hold the screen state, the chosen leaf configuration and the
 * typed description, and uiState merges them into one UiState for the UI. The Navigation type
 * inside Screen decides whether the UI shows sub-reasons or leaves the screen. Submitting does
 * nothing until onTipReasonSelected has stored a leaf configuration.
 */
package com.evtetec.android.feature.admoderation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.networking.parseCapiError
import unnamed.whileUiSubscribed
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration
import com.evtetec.android.feature.admoderation.api.models.FlagAdData
import com.evtetec.android.feature.admoderation.storage.AdFlaggingRepository
import com.evtetec.android.feature.admoderation.ui.usecases.GetSubReasonsUseCase
import com.evtetec.android.feature.admoderation.ui.usecases.TipSuccessAnalyticLabelUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReportAdViewModel(
    private val adUrn: String,
    private val adCategory: Int,
    private val supportedReasons: List<Int>,
    private val adFlaggingTracker: AdFlaggingTracker,
    private val hzUserSettings: HzUserSettings,
    private val hzLanguageSettings: HzLanguageSettings,
    private val getSubReasonsUseCase: GetSubReasonsUseCase,
    private val tipSuccessAnalyticLabelUseCase: TipSuccessAnalyticLabelUseCase,
    private val repository: AdFlaggingRepository,
) : ViewModel() {
    private val _selectedConfiguration = MutableStateFlow<FlagAdConfiguration?>(null)
    private val _tipDescription = MutableStateFlow("")
    private val _screenState = MutableStateFlow(Screen())

    /**
     * Any emission from the three flows rebuilds UiState, which stays at the default UiState()
     * until the first combined value arrives. The two navigation flags are read from the current
     * _screenState value rather than the combined state parameter.
     */
    val uiState: StateFlow<UiState> = combine(
        _screenState,
        _selectedConfiguration,
        _tipDescription
    ) { state, selected, description ->
        UiState(
            isBusy = state.isBusy,
            showTipReasons = _screenState.value.type == Navigation.TipSubReasons,
            exitScreen = _screenState.value.type == Navigation.Exit,
            reasons = state.items,
            isUserDescriptionRequired = state.isUserDescriptionRequired,
            tipSubmissionState = state.tipSubmissionState,
            selectedConfiguration = selected,
            tipDescription = description
        )
    }.stateIn(viewModelScope, whileUiSubscribed, UiState())

    /**
     * Loading starts at construction, so the reason list is requested once per ViewModel instance.
     */
    init {
        fetchTippingConfigurations()
    }

    /**
     * The begin event is tracked before the coroutine launches. isBusy is set true, the repository
     * call suspends, and the loaded items are then written with isBusy false in the same emission.
     */
    private fun fetchTippingConfigurations() {
        adFlaggingTracker.trackAdFlaggingBegin(hzUserSettings.isUserLoggedIn)
        viewModelScope.launch {
            _screenState.emit(_screenState.value.copy(isBusy = true))
            _screenState.emit(
                _screenState.value.copy(
                    isBusy = false,
                    items = repository.getFlaggingConfigurations(
                        hzLanguageSettings.selectedLanguage,
                        supportedReasons
                    )
                )
            )
        }
    }

    /**
     * The selection is cleared in both branches. From sub-reasons, the top-level list is reloaded
     * and the description flag and submission result are reset. From any other screen, including
     * TipSubmitted, the state moves to Exit.
     */
    fun onBackPress() {
        viewModelScope.launch {
            _selectedConfiguration.emit(null)
            _screenState.emit(
                if (_screenState.value.type != Navigation.TipSubReasons) {
                    _screenState.value.copy(type = Navigation.Exit)
                } else {
                    _screenState.value.copy(
                        type = Navigation.TipReasons,
                        items = repository.getFlaggingConfigurations(
                            hzLanguageSettings.selectedLanguage,
                            supportedReasons
                        ),
                        isUserDescriptionRequired = false,
                        tipSubmissionState = null
                    )
                }
            )
        }
    }

    fun onDescriptionChanged(text: String) {
        _tipDescription.value = text
    }

    /**
     * Returns the Job so callers can wait for the state change. A configuration with sub-reasons
     * opens the sub-reason list and clears any selection. A leaf configuration becomes the
     * selection, sets whether text is required and empties the description.
     */
    fun onTipReasonSelected(flagAdConfiguration: FlagAdConfiguration): Job = viewModelScope.launch {
        if (flagAdConfiguration.hasSubreasons()) {
            _selectedConfiguration.emit(null)
            _screenState.emit(
                _screenState.value.copy(
                    type = Navigation.TipSubReasons,
                    items = getSubReasonsUseCase(flagAdConfiguration)
                )
            )
        } else {
            _selectedConfiguration.emit(flagAdConfiguration)
            _screenState.emit(
                _screenState.value.copy(
                    isUserDescriptionRequired = flagAdConfiguration.customTextRequired
                )
            )
            _tipDescription.emit("")
        }
    }

    fun onTipSubmitted() {
        // Without a selected leaf configuration, the call returns before any coroutine starts.
        val tipAdConfiguration = _selectedConfiguration.value ?: return
        viewModelScope.launch {
            // With customTextRequired true and a description of "", the result is
            // Failure("mandatory user input") and no request is sent. A description of " " passes,
            // because isEmpty checks only for zero length.
            if (_selectedConfiguration.value?.customTextRequired == true && _tipDescription.value.isEmpty()) {
                _screenState.emit(
                    _screenState.value.copy(
                        isBusy = false,
                        tipSubmissionState = TipSubmissionState.Failure("mandatory user input")
                    )
                )

                // Failure branch
                return@launch
            }

            _screenState.emit(_screenState.value.copy(isBusy = true))

            // The id comes from the configuration captured before launch, and the description is
            // read at send time.
            val response = repository.flagAd(
                adUrn,
                FlagAdData(
                    tipAdConfiguration.id,
                    adCategory,
                    _tipDescription.value
                )
            )

            // The error body is turned into the failure message. type is left unchanged, so the
            // user stays on the current screen and can retry.
            if (!response.isSuccessful) {
                _screenState.emit(
                    _screenState.value.copy(
                        isBusy = false,
                        tipSubmissionState =
                        TipSubmissionState.Failure(parseCapiError(response.errorBody()))
                    )
                )

                // Failure branch response
                return@launch
            }

            // Success is tracked only after a successful response, labelled from the submitted
            // configuration.
            adFlaggingTracker.trackAdFlaggingSuccess(
                hzUserSettings.isUserLoggedIn,
                tipSuccessAnalyticLabelUseCase(tipAdConfiguration)
            )

            // A null body or message gives Success("").
            _screenState.emit(
                _screenState.value.copy(
                    type = Navigation.TipSubmitted,
                    isBusy = false,
                    tipSubmissionState =
                    TipSubmissionState.Success(response.body()?.message.orEmpty())
                )
            )
        }
    }

    enum class Navigation {
        TipReasons,
        TipSubReasons,
        TipSubmitted,
        Exit
    }

    /**
     * Holds the screen-level fields that uiState copies. The defaults describe an empty top-level
     * reason list that is not loading.
     */
    data class Screen(
        val type: Navigation = Navigation.TipReasons,
        val isBusy: Boolean = false,
        val items: List<FlagAdConfiguration> = listOf(),
        val isUserDescriptionRequired: Boolean = false,
        val tipSubmissionState: TipSubmissionState? = null
    )
}
