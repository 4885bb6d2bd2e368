/*
 * Builds the explanatory modal for the third large-item delivery step in Compose. Modal3 wraps the
 * scrollable body, LargeItemsDeliveryStep3Screen, in HzModal and passes close and "read more"
 * clicks up as LargeItemsDeliveryStep3Activity actions. The body stacks an illustration, an intro
 * text, three numbered points built by NumberWithTitleAndDescription, an extra section, and a
 * horizontally scrolling row of three InfoCard calls. Its only state is the remembered callbacks
 * and scroll positions, and all spacing comes from design-system tokens.
 */
package com.evtetec.android.feature.shipping.largeItems

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.R
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingM
import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingS
import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingXs
import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingXxs
import com.evtetec.android.core.designsystem.compose.theme.Spacing.spacingXxxxs
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * Holds content only and takes no callbacks, so every visible text is read from string resources;
 * Modal3 calls it with the default modifier.
 */
@Composable
internal fun LargeItemsDeliveryStep3Screen(modifier: Modifier = Modifier) {
    // Padding comes before verticalScroll, so the inset stays fixed while the content scrolls
    // inside it; children are start-aligned unless they opt into centering with align.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(spacingS)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reuses the modal's header string as the accessibility description, so screen readers
        // announce the illustration with the modal title.
        Image(
            painterResource(id = R.drawable.ill_lis_step3_modal_main),
            contentDescription = stringResource(id = R.string.detailModalHeader),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(spacingXs))

        Text(
            text = stringResource(R.string.detailModalDescription),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.typographyBodyRegular,
        )

        // Spacing follows one pattern: spacingM between sections, spacingS between sibling points,
        // spacingXs between a heading and its text.
        Spacer(modifier = Modifier.height(spacingM))

        // The badge numbers are literals, so reordering the point resources means updating these
        // numbers by hand.
        NumberWithTitleAndDescription(
            1,
            R.string.detailModalPoint1Title,
            R.string.detailModalPoint1Description,
        )

        Spacer(modifier = Modifier.height(spacingS))

        NumberWithTitleAndDescription(
            2,
            R.string.detailModalPoint2Title,
            R.string.detailModalPoint2Description,
        )

        Spacer(modifier = Modifier.height(spacingS))

        NumberWithTitleAndDescription(
            3,
            R.string.detailModalPoint3Title,
            R.string.detailModalPoint3Description,
        )

        Spacer(modifier = Modifier.height(spacingM))

        // Unlike the surrounding texts, this header has no align modifier, so it stays at the
        // column's start edge.
        Text(
            text = stringResource(R.string.detailModalExtraHeader),
            style = MaterialTheme.typography.typographyBodyLargeStrong,
        )

        Spacer(modifier = Modifier.height(spacingXs))

        Text(
            text = stringResource(R.string.detailModalExtraDescription),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.typographyBodyRegular,
        )

        Spacer(modifier = Modifier.height(spacingXs))

        // Under horizontalScroll the row is measured with unbounded width, so each card keeps its
        // own width and the user swipes to reach cards past the screen edge.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The three cards differ only in their title, description and label resources; the
            // drawable and the white background modifier are the same in each call.
            InfoCard(
                R.string.detailModalCard1Title,
                R.string.detailModalCard1Description,
                R.drawable.ill_lis_step3_modal_card3,
                R.string.detailModalCard1Label,
                Modifier.background(Color.White),
            )

            InfoCard(
                R.string.detailModalCard2Title,
                R.string.detailModalCard2Description,
                R.drawable.ill_lis_step3_modal_card3,
                R.string.detailModalCard2Label,
                Modifier.background(Color.White),
            )

            InfoCard(
                R.string.detailModalCard3Title,
                R.string.detailModalCard3Description,
                R.drawable.ill_lis_step3_modal_card3,
                R.string.detailModalCard3Label,
                Modifier.background(Color.White),
            )
        }
    }
}

/**
 * Bridges the modal UI to the activity's action handler; the caller decides what Close and
 * OpenHelp do.
 */
@Composable
fun Modal3(
    modifier: Modifier = Modifier,
    performAction: (LargeItemsDeliveryStep3Activity.Action) -> Unit,
) {
    // Both click lambdas are remembered with performAction as the key, so they keep their identity
    // across recompositions while the same handler is passed and are rebuilt when a new one
    // arrives. The header and bottom bar slots are left empty, and the trailing lambda supplies
    // the body.
    HzModal(
        title = stringResource(R.string.detailModalHeader),
        iconType = NavigationIconType.CLOSE,
        onClose = remember(performAction) { { performAction(LargeItemsDeliveryStep3Activity.Action.Close) } },
        header = {},
        bottomBarContent = {},
        modifier = modifier,
        actions = {
            HzButton(
                text = stringResource(R.string.readMoreLink),
                type = TypeButton.TERTIARY,
                onClick = remember(performAction) { { performAction(LargeItemsDeliveryStep3Activity.Action.OpenHelp) } },
            )
        },
    ) { LargeItemsDeliveryStep3Screen() }
}

/**
 * The preview passes a no-op handler, so close and "read more" clicks do nothing there.
 */
@Preview
@Composable
private fun Modal3Preview() {
    Modal3(performAction = { })
}

/**
 * Lays out a circular number badge at the start and a title-over-description column beside it; the
 * title and description must be string resource ids.
 */
@Composable
fun NumberWithTitleAndDescription(
    number: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Modifier order matters here: size, then clip, then background makes the fill circular.
        // The top padding comes after the background, so it nudges only the digit down inside the
        // 32dp circle. align(CenterVertically) overrides the row's Top alignment for the badge
        // alone.
        Text(
            text = number.toString(),
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(color = hzColors.signalActionFeedbackInverse)
                .align(Alignment.CenterVertically)
                .padding(top = spacingXxxxs),
            style = MaterialTheme.typography.typographyTitle5,
            color = hzColors.signalActionDefault,
            textAlign = TextAlign.Center,
        )
        // spacingXs keeps a fixed gap between the badge and the text column.
        Spacer(modifier = Modifier.width(spacingXs))

        // The text column keeps the row's Top alignment, so a long description grows downward
        // while the badge stays centred on the whole row height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = title),
                style = MaterialTheme.typography.typographyBodyRegularStrong,
            )

            Spacer(modifier = Modifier.height(spacingXxs))

            Text(
                text = stringResource(id = description),
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
    }
}
