/*
 * Stateless Function0 whose invoke returns immediately, used as an empty callback.
 */
package com.evtetec.android.core.designsystem.compose

private object HzNavigationRowNoOp : Function0<Unit> {
    override fun invoke() {
        // no op
    }
}
