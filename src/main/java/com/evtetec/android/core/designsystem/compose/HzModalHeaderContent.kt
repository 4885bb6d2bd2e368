/*
 * Turns header settings into a composable slot by forwarding them to HzModalHeader on every
 * invoke. The headerActions slot becomes that call's actions parameter, and the title, icon type,
 * callback and modifier pass through unchanged.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType

internal class HzModalHeaderContent(
    private val title: String,
    private val navigationIconType: NavigationIconType,
    private val onNavigationClicked: () -> Unit,
    private val modifier: Modifier,
    private val headerActions: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HzModalHeader(
            title = title,
            navigationIconType = navigationIconType,
            onNavigationClicked = onNavigationClicked,
            modifier = modifier,
            actions = headerActions,
        )
    }
}
