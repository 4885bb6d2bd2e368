/*
 * Builds two theme-styled composables: a row showing an icon beside a label, and a section header.
 * Both take their colors from hzColors and their text styles from MaterialTheme.typography. The
 * section header stacks three parts in a column: a title row with an optional suffix label, a
 * divider, and helper text.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import unnamed.AppResources2
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

@Composable
private fun AttributeComponents() = HorizonTheme {
}

/**
 * Draws the icon and the text side by side on one row. When tintedIcon is false, the icon gets
 * Color.Unspecified, so the drawable keeps its own colors and is not tinted.
 */
@Composable
fun HzAttribute(
    text: String,
    @DrawableRes iconId: Int,
    modifier: Modifier = Modifier,
    tintedIcon: Boolean = true,
    iconSize: Dp = IconSizes.inlineIconSize,
) {
    // Centering vertically keeps the icon level with one line of text when the two have different
    // heights.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // requiredSize fixes the icon at iconSize whatever constraints the row passes in. The
        // padding wraps outside that size, so the icon takes about iconSize plus twice
        // spacingXxxxs.
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = "icon",
            modifier = Modifier
                .padding(Spacing.spacingXxxxs)
                .requiredSize(iconSize),
            tint = if (tintedIcon) hzColors.textSecondary else Color.Unspecified,
        )
        Text(
            text = text,
            color = hzColors.textSecondary,
            style = MaterialTheme.typography.typographyBodyRegular,
        )
    }
}

/**
 * The empty default for helperText hides the helper line, because that line is shown only when the
 * string is not empty.
 */
@Composable
fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
    isOptional: Boolean = false,
    helperText: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // alignByBaseline on both texts puts the larger title5 text and the smaller body text
            // on one shared baseline instead of aligning their tops.
            Text(
                text = title,
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyTitle5,
                modifier = Modifier.alignByBaseline(),
            )
            if (isOptional) {
                Text(
                    text = stringResource(AppResources2.Label.optionalInRoundBrackets),
                    color = hzColors.textSecondary,
                    style = MaterialTheme.typography.typographyBodyRegular,
                    modifier = Modifier
                        .padding(start = Spacing.spacingXxxs)
                        .alignByBaseline(),
                )
            }
        }
        // The divider is always drawn, with spacingXxs above and below it, whether or not helper
        // text follows.
        HzDivider(
            modifier = Modifier
                .padding(top = Spacing.spacingXxs, bottom = Spacing.spacingXxs),
        )
        if (helperText.isNotEmpty()) {
            Text(
                text = helperText,
                color = hzColors.textSecondary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
    }
}
