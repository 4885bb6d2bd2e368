/*
 * Wraps a click callback in a function object that forwards each call.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.compose

private class NoRippleClickableOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
