/*
 * Holds the UI state as one immutable snapshot whose defaults describe an idle state with no
 * tipping options, selection, description or submission result.
 */
package com.evtetec.android.feature.admoderation.ui

import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration

/**
 * As a data class, it is updated with copy(), and selectedTipOption and tipSubmissionState stay
 * null until a new copy sets them.
 */
internal data class UiState(
    // Busy
    val isBusy: Boolean = false,

    // Back button
    val isBackEnabled: Boolean = false,

    // Exit
    val isExit: Boolean = false,

    // Available tipping options
    val availableTippingOptions: List<FlagAdConfiguration> = emptyList(),

    // Tip description
    val isTipDescriptionRequired: Boolean = false,

    // Tip submission
    val tipSubmissionState: TipSubmissionState? = null,

    val selectedTipOption: FlagAdConfiguration? = null,
    val tipDescription: String = ""
)
