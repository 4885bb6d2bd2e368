/*
 * Places an element right after the end of the text reference, bottom-aligned with the parent; its
 * top and end stay unconstrained.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CarVipConstructTextIconEnd(private val textConstraint: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            start.linkTo(textConstraint.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
