/*
 * Builds a centred thank-you card in Compose. The card holds a title, a divider, a description, an
 * illustration, another divider and a close button. ThankYouScreen is the only public entry point,
 * and the private pieces read their text and image from CesResources and their styles from the
 * design-system theme. The screen keeps no state; its only behaviour is passing the caller's close
 * callback down to the button.
 */
package com.evtetec.android.feature.ces.thankyou

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.TypeButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.feature.ces.CesResources
import androidx.compose.ui.Alignment
import com.evtetec.android.feature.ces.CesDimens
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * Row with padding that sets the gap between the button and the card's edges; the button fills the
 * remaining width.
 */
@Composable
private fun CloseButton(onButtonClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = Spacing.spacingS,
                vertical = Spacing.spacingXs,
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The secondary style, together with the surrounding padding, lets the button span the
        // card's width without touching its sides.
        HzButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(CesResources.string.close),
            type = TypeButton.SECONDARY,
            onClick = { onButtonClick() },
        )
    }
}

@Composable
private fun ThankYouDescription(modifier: Modifier = Modifier) {
    // Padding is appended after the caller's modifier, so anything the caller passes applies
    // outside this padding.
    Text(
        modifier = modifier.padding(Spacing.spacingS),
        text = stringResource(CesResources.string.cesThanksDescription),
        textAlign = TextAlign.Center,
        style = TypographyHolder.typography.typographyBodyLarge,
    )
}

@Composable
private fun ThankYouHeader(modifier: Modifier = Modifier) {
    // The height is fixed to the design system's app-bar height, so the title sits vertically
    // centred in a bar that matches an app bar.
    Column(
        modifier = modifier
            .height(IconSizes.appBarHeight)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            text = stringResource(CesResources.string.surveyThankYouTitle),
            style = TypographyHolder.typography.typographyTitle5,
        )
    }
}

@Composable
private fun ThankYouImage() {
    // No size modifier is set, so the image is drawn at its painter's intrinsic size.
    Image(
        painter = painterResource(id = CesResources.drawable.ic_thank_you),
        contentDescription = "",
    )
}

@Composable
fun ThankYouScreen(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    // The outer column fills the screen and centres the card both ways, and its padding keeps a
    // margin around the card.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Spacing.spacingS),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The width is capped at CesDimens.dialogWidth, so the card stays dialog-sized on wide
        // screens and shrinks to its content when that is narrower.
        Column(
            modifier = Modifier
                .background(hzColors.backgroundDefault)
                .wrapContentHeight()
                .widthIn(max = CesDimens.dialogWidth)
                .wrapContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The call order sets the card's top-to-bottom layout.
            ThankYouHeader()
            Divider()
            ThankYouDescription()
            ThankYouImage()
            Divider()
            CloseButton { onCloseClick() }
        }
    }
}
