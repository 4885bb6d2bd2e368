/*
 * Adapts the given onMenuClick lambda into a Function0 that forwards each call.
 */
package com.evtetec.android.core.designsystem.compose.scaffold

private class MenuBadgeMenuClick(
    private val onMenuClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onMenuClick.invoke()
    }
}
