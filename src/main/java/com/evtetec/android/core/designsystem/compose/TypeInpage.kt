package com.evtetec.android.core.designsystem.compose

import unnamed.AppResources
import androidx.compose.ui.graphics.Color
import androidx.annotation.DrawableRes
import com.evtetec.android.core.designsystem.compose.theme.HzColors as ThemeColors

/**
 * Types of in page displays.
 *
 * @param iconDrawable [DrawableRes] of a given InPage
 * @param color picks the type's signal color from the theme colors
 * @param backgroundColor picks the type's inverse signal color from the theme colors
 *
 * Supported types:
 * [SUCCESS]
 * [ERROR]
 * [WARNING]
 * [INFO]
 */
enum class TypeInpage(
    @param:DrawableRes val iconDrawable: Int,
    val color: ThemeColors.() -> Color,
    val backgroundColor: ThemeColors.() -> Color,
) {
    /**
     * Colors are ThemeColors lambdas, so each resolves against the theme passed at call time
     * rather than being fixed when the enum loads.
     */
    SUCCESS(
        iconDrawable = AppResources.Drawable.checkmark_mileage,
        color = { signalSuccessDefault },
        backgroundColor = { signalSuccessDefaultInverse },
    ),
    ERROR(
        iconDrawable = AppResources.Drawable.alert_white,
        color = { signalErrorDefault },
        backgroundColor = { signalErrorDefaultInverse },
    ),
    /**
     * Each type pairs a signal color with that signal's inverse; keep the pairing when adding
     * types.
     */
    WARNING(
        iconDrawable = AppResources.Drawable.settings,
        color = { signalWarningDefault },
        backgroundColor = { signalWarningDefaultInverse },
    ),
    INFO(
        iconDrawable = AppResources.Drawable.info,
        color = { signalInfoDefault },
        backgroundColor = { signalInfoDefaultInverse },
    ),
}
