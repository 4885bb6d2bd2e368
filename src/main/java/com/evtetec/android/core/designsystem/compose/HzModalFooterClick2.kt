/*
 * Click callback that first calls onActionClicked, then the onClick of the given ButtonConfig.
 */
package com.evtetec.android.core.designsystem.compose

internal class HzModalFooterClick2(
    private val onActionClicked: () -> Unit,
    private val it: ButtonConfig,
) : () -> Unit {
    override operator fun invoke() {
        onActionClicked()
        it.onClick()
    }
}
