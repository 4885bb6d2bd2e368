/*
 * A shared do-nothing callback, usable wherever a Function0 is required.
 */
package com.evtetec.android.core.designsystem.compose

private object HzBareNavigationRowNoOp : Function0<Unit> {
    override fun invoke() {
        // no op
    }
}
