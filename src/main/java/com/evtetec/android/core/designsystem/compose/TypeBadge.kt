/*
 * Maps each badge kind to two functions that pick its foreground and background colours from a
 * palette supplied at call time, so colours are resolved only when the palette is passed.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.ui.graphics.Color
import com.evtetec.android.core.designsystem.compose.theme.HzColors as Palette

// Each badge type resolves its content colour and background colour from the palette.
enum class TypeBadge(
    val color: (Palette) -> Color,
    val backgroundColor: (Palette) -> Color,
) {
    SUCCESS(Palette::signalSuccessDefault, Palette::signalSuccessDefaultInverse),
    ERROR(Palette::signalErrorDefault, Palette::signalErrorDefaultInverse),
    WARNING(Palette::signalWarningDefault, Palette::signalWarningDefaultInverse),
    INFO(Palette::signalInfoDefault, Palette::signalInfoDefaultInverse),
    HELPER(Palette::textTertiary, Palette::backgroundLight),
    BRAND(Palette::textPrimaryInverse, Palette::brandPrimaryDark),
    /**
     * The background lambda ignores its palette argument, so it stays the same whatever palette is
     * passed.
     */
    OVERLAY(Palette::textPrimaryInverse, { Color(0x9A000000) }),
    NEUTRAL(Palette::textSecondary, Palette::backgroundLight),
}
