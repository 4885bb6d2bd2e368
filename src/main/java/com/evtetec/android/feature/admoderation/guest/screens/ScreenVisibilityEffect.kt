package com.evtetec.android.feature.admoderation.guest.screens

import androidx.compose.runtime.MutableState
import unnamed.MutableStateDelegate

/**
 * Makes the screen content visible so its enter transition runs.
 */
internal suspend fun ScreenVisibilityEffect(screenVisibilityTransition: MutableState<Boolean>) {
    // This only ever sets true; nothing here hides the content again.
    screenVisibilityTransition.value = true
}

/**
 * Only ever sets the flag true, so repeated calls change nothing.
 */
internal suspend fun screenVisibilityEffect(
    screenVisibilityTransition: MutableStateDelegate<Boolean>,
) {
    screenVisibilityTransition.value = true
}
