/*
 * Wraps a composable content slot in a class, and invoke only draws it unchanged.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.runtime.Composable

internal class BottomSheetWrapperContent(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
