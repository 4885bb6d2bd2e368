/*
 * Holds top bar slot content as top-level composable lambdas, built once so recompositions reuse
 * the same instances.
 */
package com.evtetec.android.core.ui.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import unnamed.LoadingResourceIds

/**
 * Shows the vertical_ellipsis drawable tinted with backgroundDefault.
 */
internal val topBarLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(AppResources.Drawable.vertical_ellipsis),
        contentDescription = "",
        tint = hzColors.backgroundDefault,
    )
}
/**
 * Row-scoped Text whose string comes from the verversen resource.
 */
internal val topBarLambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(LoadingResourceIds.ResString.verversen),
    )
}
/**
 * Empty row slot that renders nothing.
 */
internal val topBarLambda3: @Composable RowScope.() -> Unit = {}
