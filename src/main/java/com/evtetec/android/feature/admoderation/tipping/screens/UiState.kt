/*
 * Holds the state of the ad tipping screens. The defaults describe the starting tip-reasons step:
 * not busy, back disabled, no options, nothing selected and an empty description.
 */
package com.evtetec.android.feature.admoderation.tipping.screens

import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration

internal data class UiState(
    val navigation: Navigation = Navigation.TipReasons,
    val isBusy: Boolean = false,
    val isBackEnabled: Boolean = false,
    val availableTippingOptions: List<FlagAdConfiguration> = emptyList(),
    val isTipDescriptionRequired: Boolean = false,
    val tipSubmissionState: TipSubmissionState? = null,
    val selectedTipOption: FlagAdConfiguration? = null,
    val tipDescription: String = "",
    val isContactSet: Boolean = false,
    val email: String? = null,
    val fullName: String? = null,
) {
    companion object {
        /**
         * Sets the upper limit for the tip description length, counted in characters.
         */
        internal const val MAX_USER_DESCRIPTION_CHARS = 500
    }
}
