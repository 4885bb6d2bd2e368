package com.evtetec.android.core.designsystem.compose

import unnamed.AppResources
import androidx.compose.ui.graphics.Color
import androidx.annotation.DrawableRes
import com.evtetec.android.core.designsystem.compose.theme.HzColors as ThemeColors

/**
 * Define property of a toast.
 *
 * Toasters have 2 types: success and error.
 * Toasters have specific icons and color per type. These are defined in this enum.
 *
 * @param iconDrawable [DrawableRes] of a given Toast
 * @param color picks the type's signal color from the theme colors
 * @param backgroundColor picks the type's inverse signal color from the theme colors
 *
 * Supported types:
 * [SUCCESS]
 * [ERROR]
 */
enum class TypeToast(
    @param:DrawableRes val iconDrawable: Int,
    val color: ThemeColors.() -> Color,
    val backgroundColor: ThemeColors.() -> Color,
) {
    /**
     * Icons and color pairs match the TypeInpage entries of the same name but are declared
     * separately, so edits here don't carry over.
     */
    SUCCESS(
        iconDrawable = AppResources.Drawable.checkmark_mileage,
        color = { signalSuccessDefault },
        backgroundColor = { signalSuccessDefaultInverse },
    ),
    /**
     * An exhaustive when over TypeToast needs only SUCCESS and ERROR.
     */
    ERROR(
        iconDrawable = AppResources.Drawable.alert_white,
        color = { signalErrorDefault },
        backgroundColor = { signalErrorDefaultInverse },
    ),
}
