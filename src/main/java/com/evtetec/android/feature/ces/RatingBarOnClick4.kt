/*
 * Click handler that passes rating "4", as a string, to the wrapped callback.
 */
package com.evtetec.android.feature.ces

private class RatingBarOnClick4(
    private val onClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick("4")
}
