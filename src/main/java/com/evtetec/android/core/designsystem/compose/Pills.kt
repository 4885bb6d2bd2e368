/*
 * Draws the design-system pill chips on top of Material's FilterChip. The action pill and the
 * navigation pill both take their colors from the hzFilterChipColors extension at the end of the
 * file. Both also build a fixed-width border whose color changes with the selected flag. Their
 * trailing slot is filled by two private helpers: a tinted icon, or a circular number badge.
 * Selection state is never kept inside a pill, so the caller must flip selected in onClick, as the
 * preview does with one shared state.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.BorderStroke
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources2
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

/**
 * Creates a HZ pill to be used as an action chip.
 *
 * @param text String that appears on the chip
 * @param modifier Modifier for the chip
 * @param onClick Lambda that is called when the chip is clicked
 * @param selected When true, colors change.
 * @param trailingIcon resource Id of the icon
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HzActionPill(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    selected: Boolean = false,
    @DrawableRes
    trailingIcon: Int = AppResources2.drawable.close,
) {
    // Unselected, the chip uses the theme background with textPrimary content; selected, it
    // switches to signalActionFeedbackInverse with signalActionDefault content.
    val color = ChipDefaults.hzFilterChipColors()
    // Only the stroke color follows selected; the width is always borderStandard, so toggling does
    // not change the pill's size.
    val border =
        BorderStroke(
            IconSizes.borderStandard,
            if (selected) {
                hzColors.signalActionDefault
            } else {
                hzColors.borderMedium
            },
        )

    // FilterChip draws its selected look from the flag passed in and keeps no state of its own.
    // The text uses weight(1f, false), so it may shrink to leave room for the trailing icon
    // without stretching the chip. With no maxLines or fixed height, long action text wraps onto
    // more lines.
    FilterChip(
        selected = selected,
        onClick = { onClick() },
        modifier = modifier,
        border = border,
        colors = color,
        trailingIcon = {
            if (trailingIcon != 0) {
                // A resource id of 0 suppresses the icon. Because the default is the close
                // drawable, the icon shows unless a caller passes 0 explicitly.
                HzPillTrailingIcon(icon = trailingIcon, selected = selected)
            }
        },
        content = {
            Text(
                text = text,
                style = MaterialTheme.typography.typographyBodyRegular,
                modifier = Modifier
                    .padding(end = Spacing.spacingXxxs)
                    .weight(1f, false),
                textAlign = TextAlign.Center,
            )
        },
    )
}

/**
 * Creates a HZ pill to be used as a navigation chip.
 *
 * @param text String that appears on the chip
 * @param modifier Modifier for the chip
 * @param onClick Lambda that is called when the chip is clicked
 * @param selected When true, colors change.
 * @param leadingIcon resource Id of the icon
 * @param trailingIcon resource Id of the icon
 * @param trailingNumber Number indicator at the end. 0 if not needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HzNavigationPill(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    selected: Boolean = false,
    @DrawableRes
    leadingIcon: Int = AppResources2.drawable.filter,
    @DrawableRes
    trailingIcon: Int = 0,
    trailingNumber: Int = 0,
) {
    // The fixed smallButtonHeight is why the label below is limited to one line and ellipsized
    // instead of wrapping as in the action pill.
    val hzFilterchipModifier = modifier.height(IconSizes.smallButtonHeight)

    val color = ChipDefaults.hzFilterChipColors()
    val border =
        BorderStroke(
            IconSizes.borderStandard,
            if (selected) {
                hzColors.signalActionDefault
            } else {
                hzColors.borderMedium
            },
        )

    // The leading icon is always drawn from leadingIcon with no zero check, unlike the trailing
    // slot. Its color comes from the chip colors, while the trailing icon tints itself.
    FilterChip(
        selected = selected,
        onClick = { onClick() },
        modifier = hzFilterchipModifier,
        border = border,
        colors = color,
        leadingIcon = {
            Icon(
                painter = painterResource(id = leadingIcon),
                contentDescription = "icon",
                modifier =
                Modifier
                    .padding(Spacing.spacingXxxs)
                    .requiredSize(Spacing.spacingM),
            )
        },
        trailingIcon = {
            if (trailingIcon != 0) {
                // An icon wins over a number. With trailingIcon = arrow_down and trailingNumber =
                // 2, only the arrow is drawn. The number is shown only when trailingIcon is 0, and
                // any nonzero value, negatives included, produces a badge.
                HzPillTrailingIcon(icon = trailingIcon, selected = selected)
            } else if (trailingNumber != 0) {
                HzPillTrailingIconNumber(number = trailingNumber)
            }
        },
        content = {
            Text(
                text = text,
                style = MaterialTheme.typography.typographyBodyRegular,
                modifier = Modifier
                    .padding(end = Spacing.spacingXxxs)
                    .weight(1f, false),
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        },
    )
}

/**
 * Shows each pill variant in one column so the selected and unselected looks can be compared by
 * clicking.
 */
@Preview
@Composable
private fun HzPillPreview() {
    // One state drives all four pills, so clicking any of them toggles every pill together.
    var selected by remember { mutableStateOf(false) }
    val navigationPillText = "Navigation Chip"

    HorizonTheme {
        Column(
            modifier = Modifier
                .background(hzColors.backgroundDefault)
                .padding(Spacing.spacingS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The action pill falls back to the default close icon as its trailing icon.
            HzActionPill(
                text = "Action Chip",
                selected = selected,
                onClick = { selected = !selected },
            )

            // With trailingIcon and trailingNumber both 0, the trailing slot stays empty.
            HzNavigationPill(
                text = navigationPillText,
                leadingIcon = AppResources2.drawable.filter,
                selected = selected,
                onClick = { selected = !selected },
            )

            // Shows the trailing-icon branch, tinted by selection.
            HzNavigationPill(
                text = navigationPillText,
                leadingIcon = AppResources2.drawable.filter,
                selected = selected,
                trailingIcon = AppResources2.drawable.arrow_down,
                onClick = { selected = !selected },
            )

            // Shows the number-badge branch, since trailingIcon keeps its default of 0.
            HzNavigationPill(
                text = navigationPillText,
                leadingIcon = AppResources2.drawable.filter,
                selected = selected,
                trailingNumber = 2,
                onClick = { selected = !selected },
            )
        }
    }
}

/**
 * The tint follows selected directly, matching the border color: signalActionDefault when
 * selected, textPrimary otherwise.
 */
@Composable
private fun HzPillTrailingIcon(
    @DrawableRes
    icon: Int,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // Padding is applied before requiredSize, so the drawable itself is exactly spacingM and the
    // padding adds space around it.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = "icon",
        modifier = modifier
            .padding(Spacing.spacingXxxs)
            .requiredSize(Spacing.spacingM),
        tint = if (selected) {
            hzColors.signalActionDefault
        } else {
            hzColors.textPrimary
        },
    )
}

/**
 * Draws the number as a fixed circle that does not change with selection. It always uses the
 * selected-style fill and action-colored border, whatever the chip's state.
 */
@Composable
private fun HzPillTrailingIconNumber(
    number: Int,
    modifier: Modifier = Modifier,
) {
    // There is no end padding because the chip's own trailing spacing closes the pill. The Surface
    // clips to CircleShape and also receives it as its shape, so both the content and the border
    // are drawn round.
    Surface(
        modifier = modifier
            .padding(
                start = Spacing.spacingXxs,
                top = Spacing.spacingXxs,
                bottom = Spacing.spacingXxs,
            )
            .requiredSize(Spacing.spacingM)
            .clip(CircleShape),
        shape = CircleShape,
        color = hzColors.signalActionFeedbackInverse,
        border = BorderStroke(IconSizes.borderStandard, hzColors.signalActionDefault),
    ) {
        // fillMaxWidth followed by wrapContentSize(Center) centers the digits horizontally in the
        // spacingM circle. Wider numbers such as 123 may be ellipsized, because the circle never
        // grows.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center),
            text = number.toString(),
            color = hzColors.signalActionDefault,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.typographyBodyRegular,
        )
    }
}

/**
 * No trailing-icon color is set here; HzPillTrailingIcon supplies its own tint and the badge uses
 * fixed colors.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChipDefaults.hzFilterChipColors() =
    this.filterChipColors(
        backgroundColor = hzColors.background,
        contentColor = hzColors.textPrimary,
        leadingIconColor = hzColors.textPrimary,
        selectedBackgroundColor = hzColors.signalActionFeedbackInverse,
        selectedContentColor = hzColors.signalActionDefault,
        selectedLeadingIconColor = hzColors.signalActionDefault,
    )
