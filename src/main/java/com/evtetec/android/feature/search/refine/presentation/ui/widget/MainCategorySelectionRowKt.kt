/*
 * Renders one row of the search refine screen: an optional leading icon, a title with an optional
 * second line, a count string and a trailing arrow, laid out left to right. The caller supplies
 * every shown string, and the composable keeps no state and does no formatting, so the count
 * appears exactly as passed. A private preview renders the row with every optional part filled in.
 */
package com.evtetec.android.feature.search.refine.presentation.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import unnamed.AppResources2
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.hzColors

@Composable
fun CategorySelectionRow(
    text: String,
    categoryCount: String,
    modifier: Modifier = Modifier,
    selectedText: String? = null,
    iconId: Int? = null,
) {
    // The minimum height comes from IconSizes.checkableInputHeight, so the row can grow when the
    // second line appears but never shrinks below that height. Background is applied before
    // padding, so the padded area is filled too.
    Row(
        modifier =
            modifier
                .requiredSizeIn(minHeight = IconSizes.checkableInputHeight)
                .background(hzColors.backgroundDefault)
                .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The leading icon is drawn only for a positive resource id. Null, 0 or a negative id
        // skips it, and the title then starts right at the row's start padding.
        if (iconId != null && iconId > 0) {
            Icon(
                modifier =
                    Modifier
                        .padding(end = Spacing.spacingXxs)
                        .requiredSize(IconSizes.inlineIconSize),
                painter = painterResource(id = iconId),
                tint = hzColors.textPrimary,
                contentDescription = null,
            )
        }
        // weight(1f) gives this column all the width the fixed-size icons and the count leave
        // over, which pushes the count and arrow to the row's end.
        Column(
            modifier =
                Modifier
                    .padding(end = Spacing.spacingXs)
                    .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                color = hzColors.textPrimary,
                style = TypographyHolder.typography.typographyBodyLarge,
            )
            // Both null and an empty string hide this line, so no blank gap is left under the
            // title.
            if (!selectedText.isNullOrEmpty()) {
                Text(
                    text = selectedText,
                    color = hzColors.signalInfoDefault,
                    style = TypographyHolder.typography.typographyBodyRegular,
                )
            }
        }
        // The count uses the title's typography but the secondary text color.
        Text(
            text = categoryCount,
            color = hzColors.textSecondary,
            style = TypographyHolder.typography.typographyBodyLarge,
        )
        // The trailing arrow is drawn in every case, whatever the other arguments are.
        Icon(
            modifier =
                Modifier
                    .padding(end = Spacing.spacingXxs)
                    .requiredSize(IconSizes.inlineIconSize),
            painter = painterResource(id = AppResources2.Drawable2.arrow_right_small),
            tint = hzColors.textPrimary,
            contentDescription = "icon",
        )
    }
}

@Preview(device = "id:pixel_2")
@Composable
private fun PreviewHzNavigationRow() {
    HorizonTheme {
        Column(
            modifier = Modifier.background(hzColors.backgroundDefault),
            verticalArrangement = Arrangement.Center,
        ) {
            // Every optional argument is passed here, so the preview shows both icons and the
            // second text line.
            CategorySelectionRow(text = "Hz Navigation Default Row", categoryCount = "123", selectedText = "Optional Description", iconId = AppResources2.Drawable2.cat_icon_91)
        }
    }
}
