/*
 * Constraint lambda that links an element's start edge to the first rating item's end, so the
 * element follows that item in the layout direction.
 */
package com.evtetec.android.feature.ces

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RatingBarStartToRating1(
    private val rating1: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(rating1.end)
    }
}
