/*
 * Builds the Compose UI for the second step of a large-item delivery flow. It shows a modal with a
 * close icon, a read-more button, a scrollable body and a footer with one primary button. Screen
 * takes a single performAction callback and turns each gesture into an Action value: closing sends
 * Back, the primary button sends Confirm and the read-more button sends OpenFaq. The body and row
 * composables hold no state and only read string and drawable resources, so they need no callback
 * and can be shown on their own.
 */
package com.evtetec.android.feature.shipping.largeItems

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import com.evtetec.android.feature.shipping.largeItems.LargeItemsDeliveryStep2Activity.Action2 as Action
import nl.brisabex.android.R as IconsR
import nl.brisabex.android.R
import nl.brisabex.android.R as StringsR
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle4

/**
 * The no-op callback makes every button inert in the preview.
 */
@Preview
@Composable
private fun ModalPreview() =
    Screen(
        performAction = { },
    )

@Composable
fun Screen(
    modifier: Modifier = Modifier,
    performAction: (Action) -> Unit,
) {
    // The modal title is an empty string because the heading is drawn inside the content instead.
    // Each click lambda is wrapped in remember(performAction), so the same lambda instance is
    // reused across recompositions until a different callback instance is passed in. The footer
    // always uses WindowSize.Compact, whatever the real window is. The additional padding names
    // only start, top and end, so its bottom falls back to PaddingValues' default of zero.
    HzModal(
        title = "",
        buttonIcon = NavigationIconType.CLOSE,
        closeCallback = remember(performAction) {
            { performAction(Action.Back) }
        },
        content = {
            LargeItemsDeliveryStep2Screen()
        },
        noPaddingContent = {
            HzModalFooter(
                windowSize = WindowSize.Compact,
                primaryButtonConfig = ButtonConfig(
                    label = stringResource(StringsR.string.brengerModalPrimaryButtonTitle),
                    onClick = remember(performAction) { { performAction(Action.Confirm) } },
                ),
            )
        },
        modifier = modifier,
        topChildComposable = {
            HzButton(
                text = stringResource(StringsR.string.readMoreLink),
                type = TypeButton.TERTIARY,
                onClick = remember(performAction) { { performAction(Action.OpenFaq) } },
            )
        },
        additionalPadding = {
            PaddingValues(
                start = Spacing.spacingM,
                top = Spacing.spacingS,
                end = Spacing.spacingM,
            )
        },
    )
}

/**
 * Internal and free of parameters besides modifier, so it depends only on resources and the
 * design-system theme.
 */
@Composable
internal fun LargeItemsDeliveryStep2Screen(
    modifier: Modifier = Modifier,
) {
    // Padding comes before verticalScroll, so the spacingS inset stays fixed around the scrolling
    // area instead of scrolling with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Spacing.spacingS)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column aligns children to Start, so the image and heading each center themselves
        // with align. The image reuses the heading string as its content description.
        Image(
            painter = painterResource(R.drawable.ill_brenger_step2),
            contentDescription = stringResource(StringsR.string.brengerModalTitle),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(Spacing.spacingXs))

        Text(
            text = stringResource(StringsR.string.brengerModalTitle),
            style = MaterialTheme.typography.typographyTitle4,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(Spacing.spacingXs))

        // This text is not centered as a child, but TextAlign.Center centers each of its lines
        // within the text's own width.
        Text(
            text = stringResource(StringsR.string.brengerModalDescription),
            style = MaterialTheme.typography.typographyBodyRegular,
            textAlign = TextAlign.Center,
        )

        // The larger spacingM gap separates the introduction from the list of points, while
        // spacingS separates the points from each other.
        Spacer(modifier = Modifier.height(Spacing.spacingM))

        // The three rows share one layout and differ only in the drawable and string ids passed
        // in. Their order on screen follows the order of these calls.
        IconWithTitleAndDescription(
            icon = IconsR.drawable.oneclickpayment,
            title = StringsR.string.brengerModalPoint1Title,
            description = StringsR.string.brengerModalPoint1Description,
        )

        Spacer(modifier = Modifier.height(Spacing.spacingS))

        IconWithTitleAndDescription(
            icon = IconsR.drawable.calendar,
            title = StringsR.string.brengerModalPoint2Title,
            description = StringsR.string.brengerModalPoint2Description,
        )

        Spacer(modifier = Modifier.height(Spacing.spacingS))

        IconWithTitleAndDescription(
            icon = IconsR.drawable.delivery,
            title = StringsR.string.brengerModalPoint3Title,
            description = StringsR.string.brengerModalPoint3Description,
        )
    }
}

/**
 * Takes resource ids rather than strings and resolves them itself. The title id is used both for
 * the visible title and for the icon's content description.
 */
@Composable
fun IconWithTitleAndDescription(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Clip comes before background, so the fill is cut to a 32dp circle. ContentScale.Inside
        // only shrinks an icon larger than 32dp and never enlarges a smaller one. The tint
        // recolors the drawable in signalActionDefault over the signalActionFeedbackInverse
        // circle. align(CenterVertically) overrides the Row's Top alignment for the icon alone, so
        // it centers against the text block while the text stays top-aligned.
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(title),
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(hzColors.signalActionFeedbackInverse)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(hzColors.signalActionDefault),
        )

        Spacer(modifier = Modifier.width(Spacing.spacingXs))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(title),
                style = MaterialTheme.typography.typographyBodyRegularStrong,
            )

            // The smallest spacing, spacingXxs, keeps each title visually tied to its own
            // description.
            Spacer(modifier = Modifier.height(Spacing.spacingXxs))

            Text(
                text = stringResource(description),
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
    }
}
