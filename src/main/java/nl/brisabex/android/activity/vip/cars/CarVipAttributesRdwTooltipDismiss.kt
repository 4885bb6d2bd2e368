/*
 * Dismisses the tooltip by setting the visibility state to false before the callback runs, so the
 * callback already sees the tooltip hidden.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.runtime.MutableState

private class CarVipAttributesRdwTooltipDismiss(
    private val onRdwToolTipDismissed: () -> Unit,
    private val toolTipVisibilityState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        toolTipVisibilityState.value = false
        onRdwToolTipDismissed()
    }
}
