/*
 * Pairs each kind of feedback badge with two color resource IDs, a foreground color and a
 * background color, both taken from AppResources2.
 */
package com.evtetec.android.core.designsystem.style

import androidx.annotation.ColorRes
import unnamed.AppResources2

/**
 * The feedback badge type.
 */
enum class HzFeedbackBadgeType(
    @ColorRes val color: Int,
    @ColorRes val backgroundColor: Int,
) {
    SUCCESS(AppResources2.Color2.signalSuccessDefault, AppResources2.Color2.signalSuccessDefaultInverse),
    ERROR(AppResources2.Color2.signalErrorDefault, AppResources2.Color2.signalErrorDefaultInverse),
    WARNING(AppResources2.Color2.signalWarningDefault, AppResources2.Color2.signalWarningDefaultInverse),
    INFO(AppResources2.Color2.signalInfoDefault, AppResources2.Color2.signalInfoDefaultInverse),
    /**
     * The four signal types each pair a default color with its inverse. HELPER, BRAND and OVERLAY
     * instead pair a text color with a background color.
     */
    HELPER(AppResources2.Color2.textTertiary, AppResources2.Color2.backgroundLight),
    BRAND(AppResources2.Color2.textPrimaryInverse, AppResources2.Color2.brandPrimaryDark),
    OVERLAY(AppResources2.Color2.textPrimaryInverse, AppResources2.Color2.overlayDefault),
}
