/*
 * Sets up MaterialTheme with colours taken from hzColors, picking a dark or light Material palette
 * by darkTheme, which defaults to the system setting.
 */
package com.evtetec.android.core.designsystem.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Material theme of the app's Compose screens: the token colours, the shape library and the
 * default typography, which the typography* extensions style further.
 */
@Composable
fun HorizonTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Only the palette choice follows darkTheme. The token values come from the context's
    // resources, so they follow the device configuration whatever darkTheme says.
    val colors = hzColors
    MaterialTheme(
        colors = if (darkTheme) {
            // In the dark palette the inverse background token fills both background and surface,
            // with the inverse text token drawn on them. Primary, secondary and error are the same
            // in both branches.
            darkColors(primary = colors.brandPrimary, secondary = colors.signalActionDefault, background = colors.backgroundDefaultInverse,
                surface = colors.backgroundDefaultInverse, error = colors.signalErrorDefault, onBackground = colors.textPrimaryInverse,
                onSurface = colors.textPrimaryInverse)
        } else {
            lightColors(primary = colors.brandPrimary, secondary = colors.signalActionDefault, background = colors.backgroundDefault,
                surface = colors.backgroundDefault, error = colors.signalErrorDefault, onBackground = colors.textPrimary,
                onSurface = colors.textPrimary)
        },
        shapes = HorizonShapes,
        content = content
    )
}
