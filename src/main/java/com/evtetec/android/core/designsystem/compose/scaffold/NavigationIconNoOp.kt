/*
 * Do-nothing Function0 singleton serving as an empty icon click action.
 */
package com.evtetec.android.core.designsystem.compose.scaffold

private object NavigationIconNoOp : Function0<Unit> {
    override fun invoke() {
        // no op
    }
}
