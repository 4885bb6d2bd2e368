/*
 * Single shared callback object that ignores every invocation and returns Unit.
 */
package com.evtetec.android.core.designsystem.compose

private object HzNavigationRowWithBadgeNoOp : Function0<Unit> {
    override fun invoke() {
        // no op
    }
}
