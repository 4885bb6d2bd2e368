/*
 * Immutable snapshot of the survey dialog: rating choices, text-field and button mode, typed
 * comment, and dismissal and thank-you flags.
 */
package com.evtetec.android.feature.ces

/**
 * All five default ratings start selected until a choice marks the others unselected, and the
 * default state starts collapsed with the close button and empty input.
 */
data class UiState(
    val ratings: MutableList<RatingData> =
        mutableListOf(
            RatingData("1", CesResources.DrawableResources.rating1, CesResources.DrawableResources.rating1_off, isSelected = true),
            RatingData("2", CesResources.DrawableResources.rating2, CesResources.DrawableResources.rating2_off, isSelected = true),
            RatingData("3", CesResources.DrawableResources.rating3, CesResources.DrawableResources.rating3_off, isSelected = true),
            RatingData("4", CesResources.DrawableResources.rating4, CesResources.DrawableResources.rating4_off, isSelected = true),
            RatingData("5", CesResources.DrawableResources.rating5, CesResources.DrawableResources.rating5_off, isSelected = true),
        ),
    val isTextFieldExpanded: Boolean = false,
    val button: CesButton = CesButton.CloseButton.INSTANCE,
    val input: String = "",
    val isDialogDismissed: Boolean = false,
    val showThankYou: Boolean = false,
)
