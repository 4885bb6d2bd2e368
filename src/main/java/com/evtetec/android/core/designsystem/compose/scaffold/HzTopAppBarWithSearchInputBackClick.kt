/*
 * Wraps a back callback so focus is cleared and the soft keyboard hidden before onBack runs.
 */
package com.evtetec.android.core.designsystem.compose.scaffold

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private class HzTopAppBarWithSearchInputBackClick(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val onBack: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        // A null controller skips hiding; focus clearing and onBack still run.
        keyboardController?.hide()
        onBack.invoke()
    }
}
