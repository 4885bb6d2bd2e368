package com.evtetec.android.core.designsystem.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.AppResources2
import unnamed.drawableId
/**
 * Horizon Navigation row
 *
 * @param title: The text string to be displayed.
 * @param modifier: The modifier to be applied to the layout.
 * @param optionalDescription: An optional description which is displayed right below the title when selectedContentIsBelowTitle is false.
 * @param selectedContent: Text that will optionally be displayed on the right side of the container. (use for short strings)
 * @param selectedContentIsBelowTitle: Show selectedContent below the title.
 * @param iconId: The resource id of the icon to display on the start of the container.
 * @param isExternalLink: Show different end icon if it is an external link.
 * @param onClick: Callback which is fired when the container is clicked.
 * @param trailingIcon: Optional container for a custom trailing icon.
 */
@Composable
fun HzNavigationRow(
    title: String,
    modifier: Modifier = Modifier,
    optionalDescription: String? = null,
    selectedContent: String? = null,
    selectedContentIsBelowTitle: Boolean = false,
    @DrawableRes iconId: Int? = 0,
    badgeIconNumber: Int = 0,
    isExternalLink: Boolean = false,
    showTrailingIcon: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // When selectedContentIsBelowTitle is true, selectedContent takes the secondary line and
    // optionalDescription is not shown. The action colour applies only if that moved content is
    // non-empty.
    HzBareNavigationRow(
        title = title,
        modifier = modifier,
        secondaryTitle = if (selectedContentIsBelowTitle) selectedContent else optionalDescription,
        showTrailingIcon = showTrailingIcon,
        secondaryTitleHasActionColor = selectedContentIsBelowTitle && !selectedContent.isNullOrEmpty(),
        iconId = iconId,
        badgeIconNumber = badgeIconNumber,
        isExternalLink = isExternalLink,
        onClick = onClick,
        trailingIcon = trailingIcon,
        extraContent = {
            if (selectedContent != null && selectedContentIsBelowTitle.not()) {
                // This renders only for a non-null selectedContent kept on the right. An empty
                // string still takes this branch, unlike the below-title path, which skips empty
                // text.
                Text(
                    text = selectedContent,
                    color = hzColors.signalActionDefault,
                    style = MaterialTheme.typography.typographyBodyLarge,
                )
            }
        },
    )
}

/**
 * Horizon Navigation row with badge
 *
 * @param title: The text string to be displayed.
 * @param modifier: The modifier to be applied to the layout.
 * @param optionalDescription: An optional description which is displayed right below the title.
 * @param badgeText: The text in the badge.
 * @param badgeType: The style of the badge.
 * @param iconId: The resource id of the icon to display on the start of the container.
 * @param onClick: Callback which is fired when the container is clicked.
 */
@Composable
fun HzNavigationRowWithBadge(
    title: String,
    badgeText: String,
    modifier: Modifier = Modifier,
    badgeType: TypeBadge = TypeBadge.SUCCESS,
    optionalDescription: String? = null,
    showTrailingIcon: Boolean = true,
    @DrawableRes iconId: Int? = 0,
    onClick: () -> Unit = {},
) {
    // This wrapper passes no badge count, external-link flag or custom trailing icon, so the
    // trailing icon is always the default arrow when shown.
    HzBareNavigationRow(
        title = title,
        modifier = modifier,
        secondaryTitle = optionalDescription,
        showTrailingIcon = showTrailingIcon,
        iconId = iconId,
        onClick = onClick,
        extraContent = {
            FeedbackBadge(text = badgeText, type = badgeType)
        },
    )
}

/**
 * Horizon Navigation row with rating
 *
 * @param title: The text string to be displayed.
 * @param rating: The rating to display.
 * @param modifier: The modifier to be applied to the layout.
 * @param optionalDescription: An optional description which is displayed right below the title.
 * @param iconId: The resource id of the icon to display on the start of the container.
 * @param onClick: Callback which is fired when the container is clicked.
 */
@Composable
fun HzNavigationRowWithRating(
    title: String,
    rating: Float,
    modifier: Modifier = Modifier,
    optionalDescription: String? = null,
    showTrailingIcon: Boolean = true,
    @DrawableRes iconId: Int? = 0,
    onClick: () -> Unit = {},
) {
    // This wrapper passes the rating unchanged to HzRatingBar. As with the badge variant, it uses
    // the default arrow as trailing icon.
    HzBareNavigationRow(
        title = title,
        modifier = modifier,
        secondaryTitle = optionalDescription,
        showTrailingIcon = showTrailingIcon,
        iconId = iconId,
        onClick = onClick,
        extraContent = {
            HzRatingBar(rating)
        },
    )
}

/**
 * Basic navigation row container. Internal usage only.
 *
 * @param title: The text string to be displayed.
 * @param modifier: The modifier to be applied to the layout.
 * @param extraContent: Content that will optionally be displayed on the right side of the container.
 * @param secondaryTitle: An optional description which is displayed right below the title.
 * @param iconId: The resource id of the icon to display on the start of the container.
 * @param onClick: Callback which is fired when the container is clicked.
 * @param trailingIcon: Optional container for a custom trailing icon.
 */
@Composable
private fun HzBareNavigationRow(
    title: String,
    modifier: Modifier = Modifier,
    secondaryTitle: String? = null,
    showTrailingIcon: Boolean,
    secondaryTitleHasActionColor: Boolean = false,
    @DrawableRes iconId: Int? = 0,
    badgeIconNumber: Int = 0,
    isExternalLink: Boolean = false,
    onClick: () -> Unit = {},
    trailingIcon: (@Composable () -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes first, so padding it adds sits outside the clickable area.
    // requiredSizeIn keeps the minimum row height even under tighter parent constraints.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(hzColors.backgroundDefault)
            .fillMaxWidth()
            .requiredSizeIn(minHeight = IconSizes.rowMinHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or non-positive iconId drops both the start icon and its leading spacer. The
        // default of 0 therefore means no icon.
        iconId?.let {
            if (it > 0) {
                Spacer(Modifier.size(Spacing.spacingXs))
                // The badge appears only for counts above zero; zero or a negative count shows the
                // plain icon.
                if (badgeIconNumber > 0) {
                    BadgedBox(
                        badge = {
                            Badge {
                                Text(text = badgeIconNumber.toString())
                            }
                        },
                    ) { NavigationRowIcon(iconId = it) }
                } else {
                    NavigationRowIcon(iconId = it)
                }
            }
        }

        Spacer(Modifier.size(Spacing.spacingS))
        // The weight makes the text column take all remaining width, which pushes the extra
        // content and trailing icon to the end edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                color = hzColors.textPrimary,
                text = title,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
            // Both null and empty skip the secondary line. The fallback to an empty string below
            // is never reached and only satisfies the nullable type, because the check is wrapped
            // in not().
            if (secondaryTitle.isNullOrEmpty().not()) {
                Text(
                    text = secondaryTitle ?: "",
                    color = if (secondaryTitleHasActionColor) {
                        hzColors.signalActionDefault
                    } else {
                        hzColors.textSecondary
                    },
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }
        Spacer(Modifier.size(Spacing.spacingXxs))
        // The extra content gets its own trailing spacer, so rows without it keep only the single
        // small gap after the text column.
        extraContent?.let {
            it()
            Spacer(Modifier.size(Spacing.spacingXxs))
        }
        // A custom trailingIcon overrides both showTrailingIcon and isExternalLink. It also gets
        // no closing spacer, so it controls its own end padding.
        if (trailingIcon != null) {
            trailingIcon()
        } else if (showTrailingIcon) {
            // External links show a different end icon from the default arrow.
            val endIconId = if (isExternalLink) {
                AppResources2.Drawable2.external_link
            } else {
                AppResources2.Drawable2.arrow_right_small
            }
            // The icon is decorative, so its content description is empty. The endIcon tag and the
            // drawableId semantics let tests check which drawable was chosen.
            Icon(
                painter = painterResource(endIconId),
                contentDescription = "",
                modifier = Modifier
                    .requiredSize(IconSizes.inlineIconSize)
                    .testTag("endIcon")
                    .semantics { drawableId = endIconId },
                tint = hzColors.textPrimary,
            )
            Spacer(Modifier.size(Spacing.spacingS))
        }
    }
}

@Composable
fun NavigationRowComponents(modifier: Modifier = Modifier) {
    // This is a showcase that stacks the main variants with equal small gaps between them.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HzNavigationRow(title = "Navigation title")
        Spacer(Modifier.size(Spacing.spacingS))
        HzNavigationRow(
            title = "Navigation title",
            iconId = AppResources2.Drawable2.cat_icon_1,
            showTrailingIcon = false,
        )
        Spacer(Modifier.size(Spacing.spacingS))
        HzNavigationRow("Navigation title", optionalDescription = "Optional description")
        Spacer(Modifier.size(Spacing.spacingS))
        HzNavigationRow("Navigation title", selectedContent = "Selected content")
        Spacer(Modifier.size(Spacing.spacingS))
        HzNavigationRow("External Link", iconId = AppResources2.Drawable2.cat_icon_1, isExternalLink = true)
        Spacer(Modifier.size(Spacing.spacingS))
        // Here "Selected content" becomes the secondary line in the action colour, and the right
        // side stays empty.
        HzNavigationRow("Navigation title", selectedContent = "Selected content", selectedContentIsBelowTitle = true)
        Spacer(Modifier.size(Spacing.spacingS))
        HzNavigationRowWithBadge(
            title = "With badge",
            badgeText = "Success badge",
            iconId = AppResources2.Drawable2.cat_icon_1,
        )
        Spacer(Modifier.size(Spacing.spacingS))
        HzNavigationRowWithRating(title = "With rating", rating = 3.5f, iconId = AppResources2.Drawable2.cat_icon_1)
    }
}

@WallpaperColorEntry
@Composable
private fun NavigationRowComponentsPreview() {
    // The preview renders the full showcase so every variant can be compared at once.
    NavigationRowComponents()
}

@Composable
private fun NavigationRowIcon(
    @DrawableRes iconId: Int,
) {
    // The startIcon tag keeps this icon distinguishable from the endIcon in tests.
    Icon(
        painter = painterResource(iconId),
        contentDescription = "",
        modifier = Modifier
            .requiredSize(IconSizes.inlineIconSize)
            .testTag("startIcon")
            .semantics { drawableId = iconId },
        tint = hzColors.textPrimary,
    )
}
