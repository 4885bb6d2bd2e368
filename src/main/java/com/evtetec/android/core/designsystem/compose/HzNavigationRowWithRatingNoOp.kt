/*
 * Empty Function0 singleton, so an ignored action needs no new lambda.
 */
package com.evtetec.android.core.designsystem.compose

private object HzNavigationRowWithRatingNoOp : Function0<Unit> {
    override fun invoke() {
        // no op
    }
}
