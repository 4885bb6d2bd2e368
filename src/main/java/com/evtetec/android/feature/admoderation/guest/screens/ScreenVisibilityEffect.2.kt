package com.evtetec.android.feature.admoderation.guest.screens

import unnamed.MutableStateDelegate

/**
 * Only ever sets the flag true, so repeated calls change nothing.
 */
internal suspend fun screenVisibilityEffect(
    screenVisibilityTransition: MutableStateDelegate<Boolean>,
) {
    screenVisibilityTransition.value = true
}
