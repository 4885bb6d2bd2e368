/*
 * Holds one immutable snapshot of the ad tipping flow: navigation step, busy flag, offered and
 * chosen tip options, description text and contact details. The defaults form the opening state,
 * which is busy on the tip status check. The extension property looks for the VERO key on both the
 * selected option and its parent, so a sub-option under that reason also counts.
 */
package unnamed

import com.evtetec.android.feature.admoderation.api.models.TipOption
import com.evtetec.android.feature.admoderation.tipping.screens.Navigation
import com.evtetec.android.feature.admoderation.tipping.screens.TipSubmissionState

data class TippingUiState(
    val navigation: Navigation = Navigation.VerifyTipStatus,
    val isBusy: Boolean = true,
    val isAdAlreadyTipped: Boolean = false,
    val isBackEnabled: Boolean = false,
    val availableTippingOptions: List<TipOption> = emptyList(),
    val isTipDescriptionRequired: Boolean = false,
    val isTipCharLimitReached: Boolean = false,
    val tipSubmissionState: TipSubmissionState? = null,
    val selectedTipOption: TipOption? = null,
    val parentTipOption: TipOption? = null,
    val tipDescription: String = "",
    val isContactSet: Boolean = false,
    val email: String? = null,
    val fullName: String? = null,
) {
    companion object {
        /**
         * This constant of 500 is the description character limit. This class itself places no
         * bound on tipDescription.
         */
        const val MAX_USER_DESCRIPTION_CHARS = 500
    }

    /**
     * Lists every constructor property in declaration order under the label "UiState".
     */
    override fun toString(): String =
        "UiState(navigation=$navigation, isBusy=$isBusy, isAdAlreadyTipped=$isAdAlreadyTipped, " +
            "isBackEnabled=$isBackEnabled, availableTippingOptions=$availableTippingOptions, " +
            "isTipDescriptionRequired=$isTipDescriptionRequired, isTipCharLimitReached=$isTipCharLimitReached, " +
            "tipSubmissionState=$tipSubmissionState, selectedTipOption=$selectedTipOption, " +
            "parentTipOption=$parentTipOption, tipDescription=$tipDescription, isContactSet=$isContactSet, " +
            "email=$email, fullName=$fullName)"
}

/**
 * True when the chosen reason, or its parent, is the VERO (infringement notification) reason.
 */
val TippingUiState.isVeroReasonSelected: Boolean
    get() = TipOption.VERO_REASON_KEY in listOf(selectedTipOption?.key, parentTipOption?.key)
