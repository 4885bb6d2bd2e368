/*
 * Runs the report-an-ad flow for one ad. On creation it captures a logged-in user's contact
 * details, fires an opening analytics event and launches a load that either shows the
 * already-tipped status or loads the top-level reasons. Three mutable flows (navigation, tip
 * selection, description) are combined into one UI state. Plain fields such as the displayed
 * options, contact details and submission state are only picked up when one of those flows emits,
 * so writes to them here are paired with a flow update. Public callbacks move between reason,
 * sub-reason, confirmation and submitted screens, and submission maps the repository result to
 * success, already flagged, or a failure that stays on screen.
 */
package com.evtetec.android.feature.admoderation.tipping

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.feature.admoderation.api.models.TipOption
import com.evtetec.android.feature.admoderation.storage.AdTippingRepository
import com.evtetec.android.feature.admoderation.storage.Result2
import com.evtetec.android.feature.admoderation.tipping.screens.Navigation
import com.evtetec.android.feature.admoderation.tipping.screens.Navigation.TipDetailsConfirmation
import com.evtetec.android.feature.admoderation.tipping.screens.Navigation.TipReasons
import com.evtetec.android.feature.admoderation.tipping.screens.Navigation.TipSubReasons
import com.evtetec.android.feature.admoderation.tipping.screens.Navigation.TipSubmitted
import com.evtetec.android.feature.admoderation.tipping.screens.Navigation.VerifyTipStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.evtetec.android.feature.admoderation.tipping.screens.TipSubmissionState
import unnamed.TippingUiState
import unnamed.VipAnalyticsTracker
import com.evtetec.android.core.utils.WhileUiSubscribed

/**
 * adId keys every repository call and the final submission.
 */
internal class ReportAdViewModel(
    private val adId: String,
    private val adFlaggingTracker: VipAnalyticsTracker,
    private val hzUserSettings: HzUserSettings,
    private val repository: AdTippingRepository,
) : ViewModel() {
    /**
     * The defaults make the first screen a busy VerifyTipStatus until fetchTippingConfigurations
     * finishes.
     */
    data class NavigationState(
        val type: Navigation = Navigation.VerifyTipStatus,
        val isBusy: Boolean = true,
    )

    /**
     * isMandatory mirrors the selected leaf's userMessageRequired, and isTipCharLimitReached turns
     * true above 500 characters.
     */
    data class TipDescriptionState(
        val description: String = "",
        val isMandatory: Boolean = false,
        val isTipCharLimitReached: Boolean = false,
    )

    /**
     * Set either by the repository check or by an AD_ALREADY_FLAGGED submission error, and never
     * reset.
     */
    private var isAdAlreadyTipped = false
    /**
     * Stays null until a submission returns.
     */
    private var tipSubmissionState: TipSubmissionState? = null
    /**
     * Only guests set this, and a null value is sent as an empty string.
     */
    private var token: String? = null
    private var email: String = ""
    private var username: String = ""
    /**
     * Holds either the top-level reasons or the sub-reasons of the chosen parent.
     */
    private var displayedTippingOptions: List<TipOption> = emptyList()
    private val navigationState = MutableStateFlow(NavigationState())

    /**
     * parentTipOption is set only after choosing a reason that has sub-reasons, and selectedTip is
     * the leaf that gets submitted.
     */
    data class TipSelection(
        val selectedTip: TipOption? = null,
        val parentTipOption: TipOption? = null,
    )

    private val inputSelectedTipState = MutableStateFlow(TipSelection())

    private val inputTipDescriptionState = MutableStateFlow(TipDescriptionState())

    /**
     * The lambda destructures each data class by position, so reordering their properties would
     * silently swap values. Subscribers see TippingUiState() until the first combined emission.
     */
    val uiState = combine(
        navigationState,
        inputSelectedTipState,
        inputTipDescriptionState,
    ) { (type, isBusy), (inputSelectedTip, inputSelectedTipParent), (description, isMandatory, isCharLimitReached) ->
        TippingUiState(
            navigation = type,
            isBusy = isBusy,
            isAdAlreadyTipped = isAdAlreadyTipped,
            isBackEnabled = isBackEnabled(
                NavigationState(type = type, isBusy = isBusy),
            ),
            availableTippingOptions = displayedTippingOptions,
            isTipDescriptionRequired = isTipDescriptionRequired(
                TipSelection(inputSelectedTip, inputSelectedTipParent),
            ),
            isTipCharLimitReached = isCharLimitReached,
            tipSubmissionState = tipSubmissionState,
            selectedTipOption = inputSelectedTip,
            parentTipOption = inputSelectedTipParent,
            tipDescription = description,
            isContactSet = isContactSet(),
            email = email,
            fullName = username,
        )
    }.stateIn(
        scope = viewModelScope,
        started = WhileUiSubscribed,
        initialValue = TippingUiState(),
    )

    init {
        // Guests start with empty strings and supply details later through
        // onContactDetailsVerified.
        email = hzUserSettings.takeIf { it.isUserLoggedIn }?.currentUserEmail ?: ""
        username = hzUserSettings.takeIf { it.isUserLoggedIn }?.currentUserName ?: ""

        adFlaggingTracker.trackUserOpensTipAdScreen()

        fetchTippingConfigurations()
    }

    /**
     * Resets the contact details that a guest user entered.
     */
    private fun clearGuestDetails() {
        email = ""
        username = ""
        token = ""
    }

    private fun fetchTippingConfigurations() {
        viewModelScope.launch {
            // Only logged-in users are checked for an earlier tip, and guests go straight to the
            // reasons list.
            if (hzUserSettings.isUserLoggedIn) {
                val isTipped = repository.isAdTipped(adId)

                if (isTipped) {
                    adFlaggingTracker.trackAdAlreadyTipped()
                    isAdAlreadyTipped = true

                    navigationState.update {
                        it.copy(
                            type = VerifyTipStatus,
                            isBusy = false,
                        )
                    }

                    // Skips loading reasons, so the status screen is final for this ad.
                    return@launch
                }
            }

            adFlaggingTracker.trackAdFlaggingBegin()
            displayedTippingOptions = repository.getTippingReasons(adId)

            navigationState.update {
                it.copy(
                    type = TipReasons,
                    isBusy = false,
                )
            }
        }
    }

    /**
     * Back is disabled on the top-level reasons and submitted screens, and enabled everywhere
     * else, including VerifyTipStatus.
     */
    private fun isBackEnabled(navigationState: NavigationState): Boolean =
        navigationState.type !in listOf(TipReasons, TipSubmitted)

    private fun isContactSet(): Boolean =
        email.isNullOrEmpty().not() && username.isNullOrEmpty().not()

    private fun isTipDescriptionRequired(tipSelection: TipSelection?): Boolean =
        tipSelection?.selectedTip?.userMessageRequired ?: false

    /**
     * The return value is computed before any state changes. It is true only for VerifyTipStatus,
     * TipSubmitted and TipReasons, so the sub-reason and confirmation screens return false even
     * though they navigate back below.
     */
    fun onBackPress(): Boolean {
        val isBackHandled = navigationState.value.type in listOf(
            VerifyTipStatus,
            TipSubmitted,
            TipReasons,
        )

        when (navigationState.value.type) {
            TipSubReasons -> {
                // Reloads the top-level reasons from the repository and clears the whole
                // selection, dropping the parent.
                viewModelScope.launch {
                    displayedTippingOptions = repository.getTippingReasons(adId)
                    inputSelectedTipState.update {
                        TipSelection()
                    }

                    navigationState.update {
                        it.copy(type = TipReasons)
                    }
                }
            }

            TipDetailsConfirmation -> {
                // A guest's typed contact details are discarded when leaving confirmation.
                if (hzUserSettings.isUserLoggedIn.not()) {
                    clearGuestDetails()
                }

                val inputSelectedTip = inputSelectedTipState.value

                navigationState.update {
                    // displayedTippingOptions still holds the parent's sub-reasons, so a leaf
                    // picked under a parent with, for example, three sub-reasons returns to
                    // TipSubReasons. A leaf with no parent returns to TipReasons.
                    val newNavigation = if (inputSelectedTip.parentTipOption?.subReasons?.isNotEmpty() == true) {
                        TipSubReasons
                    } else {
                        TipReasons
                    }

                    it.copy(type = newNavigation)
                }
            }

            // Only the selection is cleared, and the screen stays the same.
            TipReasons -> {
                inputSelectedTipState.update {
                    TipSelection()
                }
            }

            else -> {}
        }

        return isBackHandled
    }

    /**
     * For logged-in users the arguments are ignored and the settings values are used instead, and
     * the token is kept only for guests.
     */
    fun onContactDetailsVerified(name: String, email: String, token: String? = null) {
        if (hzUserSettings.isUserLoggedIn) {
            username = hzUserSettings.currentUserName.orEmpty()
            this.email = hzUserSettings.currentUserEmail.orEmpty()
        } else {
            username = name
            this.email = email
            this.token = token
        }

        navigationState.update { it.copy(type = TipDetailsConfirmation) }
    }

    /**
     * A 500-character text is within the limit and 501 is flagged, but the text is stored either
     * way.
     */
    fun onTipDescriptionChanged(text: String) {
        inputTipDescriptionState.update {
            it.copy(
                description = text,
                isMandatory = isTipDescriptionRequired(inputSelectedTipState.value),
                isTipCharLimitReached = text.length > 500,
            )
        }
    }

    /**
     * Does not check that a leaf is selected, but onTipSubmitted does nothing without one.
     */
    fun onTipReasonSelected() {
        adFlaggingTracker.trackContinueClicked()
        navigationState.update { it.copy(type = TipDetailsConfirmation) }
    }

    fun onTipReasonSelectionChange(tipOption: TipOption) {
        // A reason with sub-reasons is not submittable itself. It becomes the parent, any leaf is
        // cleared and its sub-reasons replace the displayed list.
        if (tipOption.subReasons?.isNotEmpty() == true) {
            // sub-reasons
            inputSelectedTipState.update {
                it.copy(
                    parentTipOption = tipOption,
                    selectedTip = null,
                )
            }

            displayedTippingOptions = tipOption.subReasons

            navigationState.update {
                it.copy(
                    type = TipSubReasons,
                )
            }
        } else {
            // The existing parent is kept so that back from confirmation returns to the sub-reason
            // list.
            inputSelectedTipState.update {
                it.copy(selectedTip = tipOption)
            }
        }

        // This runs after the selection update, so choosing a parent (leaf null) makes the
        // description optional, while the typed text is kept.
        inputTipDescriptionState.update {
            it.copy(
                isMandatory = isTipDescriptionRequired(inputSelectedTipState.value),
            )
        }
    }

    fun onTipSubmitted() {
        inputSelectedTipState.value.selectedTip?.let { tip ->
            navigationState.update {
                // isBusy is set before launching so the UI shows progress at once.
                it.copy(isBusy = true)
            }

            viewModelScope.launch {
                // The description is read when the coroutine runs, so it includes edits made up to
                // that point.
                val description = inputTipDescriptionState.value.description
                val result =
                    repository.tipAd(
                        adId = adId,
                        reason = tip.key,
                        token = token ?: "",
                        name = username,
                        email = email,
                        description = description,
                    )

                when (result) {
                    is Result2.Success -> {
                        adFlaggingTracker.trackAdTipSubmitted()
                        tipSubmissionState = TipSubmissionState.Success("")

                        navigationState.update {
                            it.copy(
                                type = TipSubmitted,
                                isBusy = false,
                            )
                        }
                    }

                    is Result2.Error -> {
                        tipSubmissionState = TipSubmissionState.Failure(result.displayText)

                        // The server's already-flagged code leads to the same status screen as the
                        // initial check.
                        if (result.code == "AD_ALREADY_FLAGGED") {
                            adFlaggingTracker.trackAdAlreadyTipped()
                            isAdAlreadyTipped = true

                            navigationState.update {
                                it.copy(
                                    type = VerifyTipStatus,
                                    isBusy = false,
                                )
                            }
                        } else {
                            // Any other error leaves the user on the current screen with the
                            // Failure message, so they can submit again.
                            navigationState.update { it.copy(isBusy = false) }
                        }
                    }
                }
            }
        }
    }
}
