/*
 * Constraint lambda that places an element directly below the third rating item. Linking both
 * start and end to that item centres the element under it.
 */
package com.evtetec.android.feature.ces

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RatingBarThirdConstraints(
    private val rating3: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(rating3.bottom)
        constrainAs.start.linkTo(rating3.start)
        constrainAs.end.linkTo(rating3.end)
    }
}
