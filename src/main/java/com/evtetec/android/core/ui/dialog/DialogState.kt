package com.evtetec.android.core.ui.dialog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Helper to programmatically show or hide a dialog, or check if it's currently visible.
 */
@StabilityInferred(parameters = 0)
class DialogState(initialValue: Boolean = false) {

    /**
     * Whether or not the dialog is currently showing.
     */
    var showing: Boolean by mutableStateOf(initialValue)

    /**
     * Show the dialog.
     */
    fun show() {
        // Backed by Compose state, so any composable reading showing recomposes when show or hide
        // changes it.
        showing = true
    }

    /**
     * Hide the dialog.
     */
    fun hide() {
        showing = false
    }
}
