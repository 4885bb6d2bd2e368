/*
 * Renders a full-width, clickable list row. The row has an optional overline on top, then a
 * horizontal band holding an optional left add-on, a title/description column and an optional
 * right add-on. HzRow stacks these in an outer Column, spaces them with Spacing values and keeps a
 * minimum height from IconSizes.rowMinHeight. One flag sets the vertical placement of both add-on
 * slots. The two private previews show the same content and differ only in that flag.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview as WallpaperColorEntry

import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import nl.brisabex.android.R

/**
 * The default onClick does nothing, but the clickable modifier is still applied, so every row
 * carries click handling whether or not a handler is passed.
 */
@Composable
fun HzRow(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    overline: String? = null,
    leftAddOns: @Composable (() -> Unit)? = null,
    rightAddOns: @Composable (() -> Unit)? = null,
    addOnsVerticalCenter: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The caller's modifier is applied first, and the click area, background and minimum height
    // are chained after it. requiredSizeIn keeps the height at rowMinHeight or more, even when the
    // parent offers less.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(hzColors.backgroundDefault)
            .fillMaxWidth()
            .requiredSizeIn(minHeight = IconSizes.rowMinHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With an overline, the content starts with a spacingXs gap, then the overline, then the
        // spacingXs gap below it. Without one, only that single gap sits above the band.
        if (overline != null) {
            Spacer(modifier = Modifier.size(Spacing.spacingXs))
            Text(overline, style = MaterialTheme.typography.typographyBodyLarge, color = hzColors.textSecondary)
        }

        Spacer(modifier = Modifier.size(Spacing.spacingXs))

        // IntrinsicSize.Min gives the band the tallest child's minimum intrinsic height. This
        // gives the fillMaxHeight add-on columns a bounded height to centre or top-align within.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Spacing is mirrored on each side: spacingXs at the outer edge and spacingXxs between
            // an add-on and the text. The right side repeats this in reverse order.
            if (leftAddOns != null) {
                Spacer(modifier = Modifier.size(Spacing.spacingXs))
                // The add-on column fills the band's height, so addOnsVerticalCenter decides
                // whether the add-on sits mid-height beside a multi-line description or level with
                // the title.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = if (addOnsVerticalCenter) Arrangement.Center else Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    leftAddOns()
                }
                Spacer(modifier = Modifier.size(Spacing.spacingXxs))
            }

            // weight(1f) gives the text column only the width left after the add-ons and spacers
            // are measured. This keeps the right add-on at the trailing edge, so long text wraps
            // instead of pushing it out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    title,
                    style = MaterialTheme.typography.typographyBodyLarge,
                    color = hzColors.textPrimary,
                )
                // A null description leaves out the second line entirely. Row height then comes
                // from the title, the add-ons or rowMinHeight.
                if (description != null) {
                    Text(
                        description,
                        style = MaterialTheme.typography.typographyBodyRegular,
                        color = hzColors.textSecondary,
                    )
                }
            }

            if (rightAddOns != null) {
                Spacer(modifier = Modifier.size(Spacing.spacingXxs))

                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = if (addOnsVerticalCenter) Arrangement.Center else Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    rightAddOns()
                }
                Spacer(modifier = Modifier.size(Spacing.spacingXs))
            }
        }
        // This trailing gap matches the gap above the band, so the content has spacingXs above and
        // below it.
        Spacer(modifier = Modifier.size(Spacing.spacingXs))
    }
}

/**
 * Both previews fill every slot, so the layout can be checked with all optional parts present.
 */
@WallpaperColorEntry
@Composable
private fun RowPreview() {
    HzRow(
        "This is the title",
        description = "Poopity scoop, scoopity whoop dfdaf fd dsafdsaf asfa dsfafsd fdas fasd fas",
        overline = "This is overline",
        leftAddOns = { Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ab_back_chevron), null) },
        rightAddOns = { Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ab_back_chevron), null) },
        addOnsVerticalCenter = false,
    )
}

@WallpaperColorEntry
@Composable
private fun RowPreviewCenteredAddOns() {
    HzRow(
        "This is the title",
        description = "Poopity scoop, scoopity whoop dfdaf fd dsafdsaf asfa dsfafsd fdas fasd fas",
        overline = "This is overline",
        leftAddOns = { Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ab_back_chevron), null) },
        rightAddOns = { Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ab_back_chevron), null) },
        addOnsVerticalCenter = true,
    )
}
