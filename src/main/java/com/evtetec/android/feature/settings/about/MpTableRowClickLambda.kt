/*
 * Forwards each invocation to the wrapped row click callback.
 */
package com.evtetec.android.feature.settings.about

internal class MpTableRowClickLambda(
    private val onRowClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRowClick()
    }
}
