/*
 * Forwards each invocation to the wrapped header click callback.
 */
package com.evtetec.android.feature.settings.about

internal class NewVipHeaderTextClickLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
