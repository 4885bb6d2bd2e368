/*
 * Click callback that fires the shared action handler before the button's own onClick.
 */
package com.evtetec.android.core.designsystem.compose

internal class HzModalFooterClick1(
    private val onActionClicked: () -> Unit,
    private val it: ButtonConfig,
) : () -> Unit {
    override operator fun invoke() {
        onActionClicked()
        it.onClick()
    }
}
