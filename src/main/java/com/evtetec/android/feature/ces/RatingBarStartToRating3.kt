/*
 * Constraint lambda that links an element's start edge to the third rating item's end, so the
 * element follows that item in the layout direction.
 */
package com.evtetec.android.feature.ces

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RatingBarStartToRating3(
    private val rating3: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(rating3.end)
    }
}
