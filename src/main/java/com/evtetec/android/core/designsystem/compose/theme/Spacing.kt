/*
 * Defines ten spacing sizes in dp, ordered from spacingXxxl at 96.dp down to spacingXxxxs at 2.dp.
 */
package com.evtetec.android.core.designsystem.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing constants
 */
object Spacing {
    val spacingXxxl = 96.dp
    val spacingXxl = 64.dp
    val spacingXl = 48.dp
    val spacingL = 32.dp
    val spacingM = 24.dp
    val spacingS = 16.dp
    val spacingXs = 12.dp
    val spacingXxs = 8.dp
    val spacingXxxs = 4.dp
    val spacingXxxxs = 2.dp
}
