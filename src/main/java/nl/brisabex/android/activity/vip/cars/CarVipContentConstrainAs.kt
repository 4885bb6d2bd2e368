/*
 * Constrains the content to span the parent's full width and the height between the parent's top
 * and the bottom bar's top.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CarVipContentConstrainAs(private val bottomBarConstraint: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            top.linkTo(parent.top)
            bottom.linkTo(bottomBarConstraint.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints sizes both dimensions to the linked edges, so a taller bottom bar
            // shrinks the content instead of overlapping it.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
