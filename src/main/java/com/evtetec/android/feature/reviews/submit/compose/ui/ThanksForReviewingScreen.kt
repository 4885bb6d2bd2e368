/*
 * Shows a thank-you screen after a review is submitted. The upper part scrolls and holds an image,
 * a divider, a centered title and a centered explanation that inserts the reviewee's name. A
 * full-width close bar sits below it. ThanksForReviewingScreen passes its onCloseClick to
 * CloseView, which calls it on tap. Both parameters default to a no-op.
 */
package com.evtetec.android.feature.reviews.submit.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyActionNew
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

@Composable
internal fun ThanksForReviewingScreen(
    revieweeName : String,
    modifier : Modifier = Modifier,
    onCloseClick : () -> Unit = {},
) {
    Column(modifier = modifier) {
        // weight(1f) gives this scrolling column whatever height remains after CloseView is
        // measured, which keeps the close bar at the bottom even when the content is short.
        // Without the weight, a tall column could push the bar off screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(color = hzColors.backgroundDefault)
                .weight(1f),
        ) {
            Image(
                painter = painterResource(AppResources.DrawableIds.pair_of_freaks_in_sun),
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
            HzDivider()
            Text(
                text = stringResource(id = AppResources.StringIds.thanksForReviewTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacingS),
                color = hzColors.textPrimary,
                textAlign = TextAlign.Center,
                style = TypographyHolder.typography.typographyTitle5,
            )
            // The reviewee name fills the placeholder in the format string, so a name such as
            // "Sam" appears inside the sentence.
            Text(
                text = stringResource(AppResources.StringIds.thanksForReviewExplanation, revieweeName),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Spacing.spacingS, top = Spacing.spacingM, end = Spacing.spacingS),
                color = hzColors.textPrimary,
                textAlign = TextAlign.Center,
                style = TypographyHolder.typography.typographyBodyLarge,
            )
        }
        // CloseView is a sibling of the scrolling column rather than a child of it, so it stays
        // visible whatever the scroll position.
        CloseView(onClick = onCloseClick)
    }
}

/**
 * Draws a full-width bar at the design system's minimum button height, filled with the primary
 * button color, with a centered close label.
 */
@Composable
private fun CloseView(
    modifier : Modifier = Modifier,
    onClick : () -> Unit = {},
) {
    Box(
        modifier = modifier
            .height(IconSizes.minimumButtonHeight)
            .fillMaxWidth()
            .background(color = hzColors.buttonPrimaryDefault)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = AppResources.StringIds.changelogClose),
            color = hzColors.t1TextInverse01,
            textAlign = TextAlign.Center,
            style = TypographyHolder.typography.typographyActionNew,
        )
    }
}
