/*
 * Shows a sale-confirmation screen as a modal bottom sheet. The activity sets its Compose content
 * to BottomSheetModal and passes its close method as the only exit. That method finishes the
 * activity. BottomSheetModal owns the sheet state and calls that callback once the sheet is
 * hidden. Content builds the sheet body: a close row, a circular listing image, a headline, the
 * TrustIndicators row, a message between dividers, and a button. The close icon calls the same
 * callback directly, so both exit paths end in finish().
 */
package com.evtetec.android.feature.p2ppayments.buynow.sold

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzAsyncImage
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIcon
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import androidx.compose.ui.tooling.preview.Preview as ComposePreview
import unnamed.ToolbarActivity
import nl.brisabex.android.R as IconResources
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle3

class BuyNowSoldModalActivity : ToolbarActivity() {

    /**
     * The whole screen is the bottom sheet composable. Nothing else is drawn for this activity's
     * content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            BottomSheetModal(
                ::close,
            )
        }
    }

    /**
     * Passed as a function reference into the composable tree. Both the sheet's hide path and the
     * close icon reach finish() through it.
     */
    fun close() {
        finish()
    }
}

@Composable
fun BottomSheetModal(onClose: () -> Unit) {
    // The sheet starts Expanded. Refusing HalfExpanded in confirmValueChange, together with
    // skipHalfExpanded, means a drag can only settle at Expanded or Hidden.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )

    // Close once the sheet is no longer visible.
    LaunchedEffect(modalSheetState.currentValue, onClose) {
        // The effect restarts each time the settled value changes. On first composition the value
        // is Expanded, so isVisible is true and nothing happens. After a swipe down or a scrim tap
        // settles at Hidden, isVisible is false and the activity finishes.
        if (modalSheetState.isVisible.not()) onClose()
    }

    // The layout's own content is empty, so only the scrim shows behind the sheet. Only the top
    // two corners are rounded, by spacingS.
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = Spacing.spacingS,
            topEnd = Spacing.spacingS,
        ),
        sheetContent = { Content(onClose) },
        content = {},
    )
}

@Composable
private fun Content(
    onClose: () -> Unit,
) {
    // Surface gives the sheet body its background and content colour.
    Surface {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The row is pinned to rowMinHeight so the close icon keeps a fixed-height header at
            // the start edge.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacingXxs, vertical = Spacing.spacingXxxs)
                    .height(IconSizes.rowMinHeight),
            ) {
                // A tap calls onClose straight away, finishing the activity without first
                // animating the sheet to Hidden.
                NavigationIcon(
                    navigationIconType = NavigationIconType.CLOSE,
                    onNavigationClicked = onClose,
                    titleColor = hzColors.brandTertiary,
                )
            }
            Spacer(modifier = Modifier.size(Spacing.spacingS))
            // Clipping comes before the 125 by 125 dp size, so the image is shown as a circle.
            // Crop fills that circle without letterboxing. The same drawable serves as placeholder
            // and error, so loading and a failed load look the same.
            HzAsyncImage(
                model = "https://images.example/api/v1/listing/images/34/3491005b-55c7-4e7e-9823-03b649034163.jpg",
                contentDescription = "",
                modifier = Modifier.clip(CircleShape).height(125.dp).width(125.dp),
                placeholder = painterResource(AppResources.drawable.ad_removed_placeholder),
                error = painterResource(AppResources.drawable.ad_removed_placeholder),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = "Verkocht voor € 70,50!",
                color = hzColors.textPrimary,
                style = TypographyHolder.typography.typographyTitle3,
                modifier = Modifier
                    .padding(Spacing.spacingS),
            )
            TrustIndicators()
            Spacer(modifier = Modifier.size(Spacing.spacingL))

            // This divider is inset by spacingS on both sides. The one after the message spans the
            // full width.
            HzDivider(
                modifier = Modifier.padding(horizontal = Spacing.spacingS),
                color = hzColors.borderLight,
            )
            Text(
                text = "Gefeliciteerd met je verkoop! Je ontvangt het geld zodra <Koper> " +
                    "de aankoop in de afgesproken staat heeft ontvangen. " +
                    "We hebben het verzendlabel voor je klaargezet in de chat",
                color = hzColors.textPrimary,
                style = TypographyHolder.typography.typographyBodyLarge,
                modifier = Modifier
                    .padding(Spacing.spacingS),
            )
            HzDivider(
                color = hzColors.borderLight,
            )
            Spacer(modifier = Modifier.size(Spacing.spacingS))
            // Padding is applied before fillMaxWidth, so the button fills the width left after a
            // spacingS margin on each side.
            HzButton(
                modifier = Modifier.padding(horizontal = Spacing.spacingS).fillMaxWidth(),
                text = "Naar de chat",
                onClick = {},
            )
            Spacer(modifier = Modifier.size(Spacing.spacingL))
        }
    }
}

/**
 * Passes a no-op onClose so the preview renders the body without an activity or sheet state.
 */
@Composable
@ComposePreview
private fun ContentPreview() {
    Content { }
}

/**
 * One top-aligned row: a label, a rating chip, a gap, then a calendar icon with an
 * activity-duration text.
 */
@Composable
private fun TrustIndicators() {
    Row(
        modifier = Modifier.padding(Spacing.spacingXxxs),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier.padding(Spacing.spacingXxxs),
            text = "Aan Sam",
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodyRegular,
        )
        // Clip comes before background so the chip's fill has rounded corners. The padding that
        // follows sits inside the coloured area.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacingXxxs))
                .background(color = hzColors.backgroundLight)
                .padding(horizontal = Spacing.spacingXxxxs),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier.padding(Spacing.spacingXxxs),
                text = "4.5",
                color = hzColors.textPrimary,
                style = TypographyHolder.typography.typographyBodyRegularStrong,
            )
            // The star reuses the rating as its content description, so the chip reads as the
            // number for accessibility services.
            Image(
                modifier = Modifier.size(IconSizes.inlineIconSize),
                painter = painterResource(IconResources.drawable.star_filled_action_bar),
                contentDescription = "4.5",
            )
        }
        Spacer(modifier = Modifier.size(Spacing.spacingXs))
        // A null content description marks the calendar icon as decorative, so accessibility
        // services skip it.
        Image(
            modifier = Modifier.size(IconSizes.inlineIconSize),
            painter = painterResource(IconResources.drawable.calendar),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(Spacing.spacingXxxs),
            text = "12 jaar actief",
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodySmall,
        )
    }
}
