/*
 * Click handler that passes rating "2", as a string, to the wrapped callback.
 */
package com.evtetec.android.feature.ces

private class RatingBarOnClick2(
    private val onClick: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = onClick("2")
}
