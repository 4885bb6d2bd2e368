/*
 * Keeps composable lambdas as top-level values, created once, so scaffold callers pass the same
 * instance on every recomposition rather than a fresh lambda.
 */
package com.evtetec.android.core.ui.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources

/**
 * Internal singletons to avoid re-creating composable lambdas on every recomposition.
 */
internal val outerFrameLambda1: @Composable RowScope.() -> Unit = {}
/**
 * Draws the home_search drawable tinted with the theme's backgroundDefault colour.
 */
internal val outerFrameLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(AppResources.Drawable.home_search),
        contentDescription = "",
        tint = hzColors.backgroundDefault,
    )
}
