package com.evtetec.android.feature.ces

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalChainReference

/**
 * Constraint block that sets nothing on the scope; only the chain reference is touched.
 */
private class RatingBarHorizontalChainStart(
    private val horizontalChain: HorizontalChainReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // The chain's start anchor is read but not linked to anything.
        horizontalChain.start
    }
}
