/*
 * Provides two top-bar action composables: an overflow menu and a tappable text label. The menu
 * keeps its own open/closed flag, which its icon button flips. It shows a refresh item and a
 * delete item, each included or left out by its flag. The text action only forwards taps to its
 * callback.
 */
package com.evtetec.android.core.ui.scaffold

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong

@Composable
fun OptionMenu(
    modifier: Modifier = Modifier,
    isRefreshVisible: Boolean = true,
    isDeleteVisible: Boolean = true,
    onRefreshClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
) {
    // Local remembered state, so callers cannot open or close the menu, and it resets to closed
    // whenever OptionMenu leaves composition.
    var showMenu by remember { mutableStateOf(false) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd,
    ) {
        // Toggling means a second tap on the button closes an open menu.
        IconButton(onClick = { showMenu = !showMenu }) {
        }
        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
        ) {
            // With both flags false, the menu still opens, but with no items.
            if (isRefreshVisible) {
                // Item clicks do not reset showMenu; only the button or dismissal changes it.
                DropdownMenuItem(onClick = onRefreshClick) {
                }
            }
            if (isDeleteVisible) {
                DropdownMenuItem(onClick = onDeleteClick) {
                }
            }
        }
    }
}

@Composable
fun TopBarTextAction(
    actionText: String,
    onActionsClicked: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = hzColors.backgroundDefault,
) {
    // Padding comes before clickable, so the end spacing lies outside the tappable area.
    Text(
        text = actionText,
        modifier =
            modifier
                .padding(end = Spacing.spacingXs)
                .clickable { onActionsClicked() },
        color = textColor,
        style = MaterialTheme.typography.typographyBodyRegularStrong,
    )
}
