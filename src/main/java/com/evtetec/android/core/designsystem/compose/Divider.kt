/*
 * Draws a horizontal rule of the standard border thickness that fills the available width and
 * defaults to the medium border color, plus a variant that adds small vertical spacing by passing
 * a padded modifier to the first.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing

@Composable
fun HzDivider(
    modifier: Modifier = Modifier,
    color: Color = hzColors.borderMedium,
) {
    // Width and thickness are appended after the caller's modifier.
    Divider(
        modifier = modifier
            .fillMaxWidth()
            .height(IconSizes.borderStandard),
        color = color,
    )
}

@Composable
fun HzDividerWithMargin(
    modifier: Modifier = Modifier,
) {
    // The padding comes before the height, so the spacing sits above and below the line instead of
    // thinning it.
    HzDivider(
        modifier = modifier.padding(
            top = Spacing.spacingS,
            bottom = Spacing.spacingS,
        ),
    )
}
