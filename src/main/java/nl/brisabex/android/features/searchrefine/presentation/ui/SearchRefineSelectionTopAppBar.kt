/*
 * Draws a shared top app bar for the search refine screens, with a close icon at the start that
 * calls onNavigationBackClicked, a centred title, and any caller-supplied actions at the end.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources

val topAppBarLambda: @Composable BoxScope.() -> Unit = {

}

/**
 * Both actions and the back callback default to no-ops, so callers can pass just a title.
 */
@Composable
fun SearchRefineSelectionTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    onNavigationBackClicked: () -> Unit = {},
) {
    // The modifier goes to the title box inside the bar, not to the TopAppBar itself, so callers'
    // size or padding shape only the title area.
    TopAppBar(
        title = {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(AppResources.drawable.close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            onClick = onNavigationBackClicked,
                            enabled = true,
                        )
                        .align(Alignment.CenterStart),
                )
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = hzColors.textPrimary,
                )
            }
        },
        backgroundColor = hzColors.background,
        actions = actions,
    )
}
