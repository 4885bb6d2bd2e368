/*
 * Wraps the Material Scaffold, giving its drawer a shape sized to the left navigation-bar inset
 * plus the theme's navigation drawer width. That width is converted to pixels from the window
 * insets and the current density during composition, then handed to Scaffold along with the
 * caller's other arguments.
 */
package com.evtetec.android.core.designsystem.compose.scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes

@Composable
fun HzScaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackBarHost: @Composable (SnackbarHostState) -> Unit = { },
    drawerContent: (@Composable (ColumnScope.() -> Unit))? = null,
    drawerGesturesEnabled: Boolean = true,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The drawer shape spans the left navigation bar inset plus the navigation drawer width.
    val leftPadding = WindowInsets.navigationBars.asPaddingValues().calculateLeftPadding(LayoutDirection.Ltr)
    // Uses the composition's current density, so a 24dp inset plus a 256dp drawer width at density
    // 2.0 gives 560px. The inset is always read from the left edge, even in right-to-left layouts.
    val drawerWidthPx =
        with(LocalDensity.current) {
            (leftPadding + IconSizes.navigationDrawerWidth).toPx()
        }
    val drawerShape = DrawerShape(drawerWidthPx)
    // Every caller argument is passed through unchanged. Only drawerShape is set here, so callers
    // cannot override it.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackBarHost,
        drawerContent = drawerContent,
        drawerGesturesEnabled = drawerGesturesEnabled,
        drawerShape = drawerShape,
        content = content,
    )
}
