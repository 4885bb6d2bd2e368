/*
 * Pins the footer to the parent's bottom across the full width; its height is left unset, so it
 * keeps the default wrap-content size.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CarVipFooterConstrainAs : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            bottom.linkTo(parent.bottom)
        }
    }
}
