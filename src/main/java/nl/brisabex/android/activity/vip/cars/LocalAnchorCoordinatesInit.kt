/*
 * Creates the starting state for anchor coordinates: a fresh mutable offset holding
 * Offset.Unspecified.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

internal object LocalAnchorCoordinatesInit : () -> MutableState<Offset> {
    /**
     * Each call returns a new state object.
     */
    override fun invoke(): MutableState<Offset> = mutableStateOf(Offset.Unspecified)
}
