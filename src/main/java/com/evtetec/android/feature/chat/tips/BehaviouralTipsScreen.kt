/*
 * Lays out a vertically scrollable column with an illustration followed by three
 * title-and-description tips, all read from app drawable and string resources.
 * BehaviouralTipsScreen fixes the order and content, and the private Tip helper gives each entry
 * the same padding, start alignment and typography. Three previews render the same screen on
 * different device profiles. The caller's modifier is the only input.
 */
package com.evtetec.android.feature.chat.tips

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import unnamed.AppResources.AppDrawableIds
import unnamed.AppResources.AppStringIds
import unnamed.HorizonTypography
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle4

@Composable
fun BehaviouralTipsScreen(
    modifier: Modifier = Modifier,
) {
    // Scrolling is added to the caller's modifier, so content taller than a compact screen scrolls
    // instead of being clipped.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // There is no bottom padding here because the first tip's top padding supplies the gap
        // below the image.
        Image(
            painter = painterResource(AppDrawableIds.illustration_chat_tips),
            contentDescription = "",
            modifier = Modifier.padding(
                start = Spacing.spacingS,
                top = Spacing.spacingM,
                end = Spacing.spacingS,
            ),
            contentScale = ContentScale.Crop,
        )

        // Tips always appear in this fixed order. Adding a tip means adding another Tip call with
        // its own title and description resources.
        Tip(
            title = stringResource(AppStringIds.chatBehaviouralFirstTipTitle),
            description = stringResource(AppStringIds.chatBehaviouralFirstTipDescription),
        )

        Tip(
            title = stringResource(AppStringIds.chatBehaviouralSecondTipTitle),
            description = stringResource(AppStringIds.chatBehaviouralSecondTipDescription),
        )

        Tip(
            title = stringResource(AppStringIds.chatBehaviouralThirdTipTitle),
            description = stringResource(AppStringIds.chatBehaviouralThirdTipDescription),
        )
    }
}

@Composable
private fun Tip(title: String, description: String) {
    // This padding insets each tip from the screen sides and from the element above. Start
    // alignment replaces the parent's centring for both texts.
    Column(
        modifier = Modifier.padding(
            top = Spacing.spacingS,
            start = Spacing.spacingS,
            end = Spacing.spacingS,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacingXxxs),
            style = HorizonTypography.typography.typographyTitle4,
        )
        // This top padding is larger than the title's and separates the description from it.
        // Because the padding is top-only, applying it before fillMaxWidth still gives the same
        // full width as the title.
        Text(
            modifier = Modifier
                .padding(top = Spacing.spacingXxs)
                .fillMaxWidth(),
            text = description,
            style = HorizonTypography.typography.typographyBodyRegular,
        )
    }
}

/**
 * The previews differ only in device profile, so the layout can be checked on compact, medium and
 * tablet screens.
 */
@Preview(device = Devices.PIXEL_2, showSystemUi = true)
@Composable
private fun PreviewBehaviouralTipsCompactScreen() {
    BehaviouralTipsScreen()
}

@Preview(device = Devices.NEXUS_7, showSystemUi = true)
@Composable
private fun PreviewBehaviouralTipsMediumScreen() {
    BehaviouralTipsScreen()
}

@Preview(device = Devices.PIXEL_C, showSystemUi = true)
@Composable
private fun PreviewBehaviouralTipsTabletScreen() {
    BehaviouralTipsScreen()
}
