/*
 * A single shared callback that does nothing, for places that need a () -> Unit.
 */
package com.evtetec.android.core.designsystem.compose

internal object HzModalFooterNoOp : () -> Unit {
    override fun invoke() = Unit
}
