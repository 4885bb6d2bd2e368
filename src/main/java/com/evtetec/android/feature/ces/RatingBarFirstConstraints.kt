/*
 * Constraint lambda that places an element below the first rating item, centred between that
 * item's start and end. It also receives the rating bar's horizontal chain reference.
 */
package com.evtetec.android.feature.ces

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalChainReference

private class RatingBarFirstConstraints(
    private val rating1: ConstrainedLayoutReference,
    private val horizontalChain: HorizontalChainReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking top to the item's bottom stacks the element under it instead of overlapping it.
        constrainAs.top.linkTo(rating1.bottom)
        constrainAs.start.linkTo(rating1.start)
        constrainAs.end.linkTo(rating1.end)
        // The chain's end anchor is read but not linked to anything.
        horizontalChain.end
    }
}
