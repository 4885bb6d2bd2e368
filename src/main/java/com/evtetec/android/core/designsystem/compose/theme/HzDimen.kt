/*
 * Holds fixed dp sizes for design components: border widths, icon sizes, heights for text fields,
 * rows, buttons and the app bar, and navigation drawer and layout widths.
 */
package com.evtetec.android.core.designsystem.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Constants related to dimensions design components
 */
object HzDimen {
    val borderStandard = 1.dp
    val borderLarge = 2.dp
    val inlineIconSize = 24.dp
    val tinyIconSize = 16.dp
    val defaultIconSize = 28.dp
    /**
     * At 100.dp this is far larger than defaultIconSize, so the names do not rank the sizes.
     */
    val iconSize = 100.dp
    val textFieldHeight = 44.dp
    val checkableInputHeight = 56.dp
    val rowMinHeight = 56.dp
    val minimumButtonHeight = 48.dp
    val smallButtonHeight = 36.dp
    val navigationDrawerWidth = 300.dp
    val navigationDrawerHeaderHeight = 230.dp
    val maxLayoutWidth = 760.dp
    val appBarHeight = 56.dp
}
