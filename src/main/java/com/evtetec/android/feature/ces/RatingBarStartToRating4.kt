/*
 * Constraint lambda that links an element's start edge to the fourth rating item's end, so the
 * element follows that item in the layout direction.
 */
package com.evtetec.android.feature.ces

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RatingBarStartToRating4(
    private val rating4: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(rating4.end)
    }
}
