/*
 * Pairs each inline message type with a drawable resource id and a colour lookup on the semantic
 * palette passed in.
 */
package com.evtetec.android.core.designsystem.compose

import unnamed.AppResources
import androidx.compose.ui.graphics.Color
import androidx.annotation.DrawableRes
import com.evtetec.android.core.designsystem.compose.theme.HzColors as SemanticColors

enum class TypeInline(
    @DrawableRes val iconDrawable: Int,
    val color: (SemanticColors) -> Color,
) {
    SUCCESS(AppResources.Drawable.checkmark_mileage, { it.signalSuccessDefault }),
    ERROR(AppResources.Drawable.alert_white, { it.signalErrorDefault }),
    /**
     * Unlike the other two, uses a text colour rather than a signal colour.
     */
    HELPER(AppResources.Drawable.info, { it.textTertiary }),
}
