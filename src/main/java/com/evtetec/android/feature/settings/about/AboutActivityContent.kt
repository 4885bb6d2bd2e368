/*
 * Renders the about screen by calling AboutScreen on the activity with the brand-animation
 * visibility flag.
 */
package com.evtetec.android.feature.settings.about

import androidx.compose.runtime.Composable
import unnamed.SnackbarController

@Composable
internal fun AboutActivityContent(
    activity: AboutActivity,
    isBrandAnimationVisible: Boolean,
    @Suppress("UNUSED_PARAMETER")
    snackbarController: SnackbarController,
) {
    activity.AboutScreen(isBrandAnimationVisible)
}
