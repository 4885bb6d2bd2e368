/*
 * Gives each button style five colour lookups, in constructor order, that each read a colour from
 * the semantic palette passed in, so colours resolve only when a palette is supplied; the border
 * lookup may return null.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.ui.graphics.Color
import com.evtetec.android.core.designsystem.compose.theme.HzColors as SemanticColors

enum class TypeButton(
    val backgroundColor: (SemanticColors) -> Color,
    val textColor: (SemanticColors) -> Color,
    val backgroundColorActive: (SemanticColors) -> Color,
    val backgroundColorFocussed: (SemanticColors) -> Color,
    val borderColor: (SemanticColors) -> Color?,
) {
    PRIMARY(
        { it.buttonPrimaryDefault },
        { it.buttonPrimaryDefaultInverse },
        { it.buttonPrimaryHover },
        { it.buttonPrimaryActive },
        { null },
    ),
    SECONDARY(
        { it.backgroundDefault },
        { it.buttonSecondaryDefault },
        { it.buttonSecondaryHoverInverse },
        { it.buttonSecondaryHoverInverse },
        { it.buttonSecondaryDefault },
    ),
    /**
     * Same lookups as SECONDARY except the border, which returns null here.
     */
    TERTIARY(
        { it.backgroundDefault },
        { it.buttonSecondaryDefault },
        { it.buttonSecondaryHoverInverse },
        { it.buttonSecondaryHoverInverse },
        { null },
    ),
    /**
     * Takes text and border from the error signal colour, and both the active and focussed
     * backgrounds from its inverse.
     */
    DESTRUCTIVE(
        { it.backgroundDefault },
        { it.signalErrorDefault },
        { it.signalErrorDefaultInverse },
        { it.signalErrorDefaultInverse },
        { it.signalErrorDefault },
    ),
}
