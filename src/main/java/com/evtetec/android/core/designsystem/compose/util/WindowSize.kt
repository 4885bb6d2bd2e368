package com.evtetec.android.core.designsystem.compose.util

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Types used to represent different screen sizes.
 */
enum class WindowSize { Compact, Medium, Expanded }

/**
 * The size class of [activity]'s window width (of the composition's window when none is given):
 * below 600dp Compact, below 840dp Medium, else Expanded. Recomputed when the configuration
 * changes.
 */
@Composable
fun rememberWindowSizeClass(activity: Activity? = null): WindowSize {
    val configuration = LocalConfiguration.current
    val widthDp = activity?.resources?.configuration?.screenWidthDp ?: configuration.screenWidthDp
    return remember(configuration, widthDp) {
        when {
            widthDp < 600 -> WindowSize.Compact
            widthDp < 840 -> WindowSize.Medium
            else -> WindowSize.Expanded
        }
    }
}
