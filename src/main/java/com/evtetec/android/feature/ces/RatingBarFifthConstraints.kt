/*
 * Constraint lambda that places an element directly below the fifth rating item. Linking both
 * start and end to that item centres the element under it.
 */
package com.evtetec.android.feature.ces

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RatingBarFifthConstraints(
    private val rating5: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(rating5.bottom)
        constrainAs.start.linkTo(rating5.start)
        constrainAs.end.linkTo(rating5.end)
    }
}
