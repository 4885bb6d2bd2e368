/*
 * Anchors an element to the parent's top-start corner; because this is a stateless object, one
 * instance serves every use.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.constraintlayout.compose.ConstrainScope

private object CarVipConstructTextIconStart : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
