/*
 * Builds a static Compose preview of a car inspection screen with fixed placeholder text: a header
 * row, a cropped image, four icon-and-text rows, a block of text lines, a five-star rating with a
 * link row, and a full-width button. CarInspection stacks these top to bottom in nested Columns
 * and hands each list row to CarInspectionDescriptionItem and each star to Star. No state is held
 * or passed in. Every value is either a literal or a theme token from hzColors, Spacing and the
 * typography extensions.
 */
package com.evtetec.android.feature.carinspection

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import unnamed.AppResources
import nl.brisabex.android.R as IconResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * Private, with no caller in this file, so it is only rendered by the preview tooling.
 */
@Preview
@Composable
private fun CarInspection() {
    // The outer column holds the content column, then a footer of divider, button and bottom gap.
    // Only this column paints the white background.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.background(Color.White)) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The height is fixed at 56dp, and the padding applied after it sits inside those
            // 56dp. The weights 0.5 and 1 split the free width 1:2, so with 300dp free the title
            // gets 100dp and the description 200dp.
            Row(modifier = Modifier.height(56.dp).fillMaxWidth().padding(Spacing.spacingS), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = "title", style = TypographyHolder.typography.typographyBodyRegularStrong, color = hzColors.signalActionDefault, modifier = Modifier.weight(0.5f))
                Text(text = "description", style = TypographyHolder.typography.typographyTitle5, color = hzColors.textPrimary, modifier = Modifier.weight(1f))
            }

            // Crop scales the image to fill its bounds and clips any overflow.
            // align(CenterHorizontally) is available because this sits in a ColumnScope.
            Image(
                painter = painterResource(AppResources.drawable.car_inspection_image),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(Spacing.spacingM)
            )

            // A 1dp Spacer with a background serves as a full-width divider line. The same pattern
            // repeats further down.
            Spacer(modifier = Modifier.height(1.dp).fillMaxWidth().background(color = hzColors.borderLight))
            // Four fixed items that differ only in their icon. The title and description are the
            // same placeholder each time.
            LazyColumn(modifier = Modifier.padding(Spacing.spacingS)) {
                item { CarInspectionDescriptionItem(iconId = AppResources.drawable.calendar_day_filled, title = "123",description = "123") }
                item { CarInspectionDescriptionItem(iconId = AppResources.drawable.clock, title = "123",description = "123") }
                item { CarInspectionDescriptionItem(iconId = AppResources.drawable.building_flag_base, title = "123",description = "123") }
                item { CarInspectionDescriptionItem(iconId = AppResources.drawable.arrow_tailed_right, title = "123",description = "123") }
            }

            Spacer(modifier = Modifier.height(1.dp).fillMaxWidth().background(color = hzColors.borderLight))
            Text(text = "title", style = TypographyHolder.typography.typographyBodyLargeStrong, color = hzColors.textPrimary, modifier = Modifier.padding(Spacing.spacingS))
            Text(text = "description1", style = TypographyHolder.typography.typographyBodyRegular, color = hzColors.textPrimary, modifier = Modifier.padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs))
            Text(text = "description2", style = TypographyHolder.typography.typographyBodyRegular, color = hzColors.textPrimary, modifier = Modifier.padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs))
            Text(text = "description3", style = TypographyHolder.typography.typographyBodyRegular, color = hzColors.textPrimary, modifier = Modifier.padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs))
            Text(text = "description4", style = TypographyHolder.typography.typographyBodyRegular, color = hzColors.textPrimary, modifier = Modifier.padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs))

            // Padding comes before height and background here. The top and bottom gaps are added
            // outside the line, and only the inner 1dp strip is painted borderLight.
            Spacer(modifier = Modifier.padding(top = Spacing.spacingXxs, bottom = Spacing.spacingM).height(1.dp).fillMaxWidth().background(color = hzColors.borderLight))

            Text(text = "title", style = TypographyHolder.typography.typographyBodyLargeStrong, color = hzColors.textPrimary, modifier = Modifier.padding(start = Spacing.spacingS, bottom = Spacing.spacingXxs))
            // Five stars are always drawn filled. Their number does not follow from the "4.8" text
            // next to them.
            Row(modifier = Modifier.padding(start = Spacing.spacingS), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Star()
                Star()
                Star()
                Star()
                Star()
                Text(text = "4.8", modifier = Modifier.padding(start = (Spacing.spacingXxs)))
            }

            // The Row itself has no padding. Only the text is indented, and the link icon follows
            // it directly.
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(text = "more info", style = TypographyHolder.typography.typographyBodyRegular, color = hzColors.signalActionDefault, modifier = Modifier.padding(start = Spacing.spacingS))
                Icon(painter = painterResource(IconResources.drawable.external_link), contentDescription = "",  tint = hzColors.signalActionDefault)
            }
        }
        // Only top padding here, so the divider sits right above the button with no gap below it.
        Spacer(modifier = Modifier.padding(top = Spacing.spacingS).height(1.dp).fillMaxWidth().background(color = hzColors.borderLight))
        // fillMaxWidth comes before the horizontal padding, so the button spans the full width
        // minus spacingS on each side.
        HzButton(modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacingS), onClick = {})
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Preview
@Composable
internal fun CarInspectionDescriptionItem(
    iconId: Int = AppResources.drawable.arrow_tailed_right,
    title: String = "title",
    description: String = "description",
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Because padding follows size(32.dp), the end padding is taken from inside the 32dp box.
        // This narrows the drawn glyph instead of adding space after it.
        Icon(
            painter = painterResource(iconId),
            contentDescription = "",
            tint = hzColors.signalActionDefault,
            modifier = Modifier.size(32.dp).padding(end = Spacing.spacingXxs)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = title, style = TypographyHolder.typography.typographyBodyRegularStrong)
            Text(text = description, style = TypographyHolder.typography.typographyBodyRegular)
        }
    }
}

/**
 * Draws one 24dp filled star icon. It is tinted with a fixed literal color rather than a theme
 * token, so it does not follow hzColors.
 */
@Composable
fun Star() {
    Icon(painter = painterResource(IconResources.drawable.star_filled_action_bar), contentDescription = "",  tint = Color(0xFFFFCD00), modifier = Modifier.size(24.dp))
}
