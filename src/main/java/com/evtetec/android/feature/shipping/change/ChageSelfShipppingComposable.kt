/*
 * Builds the Compose UI for a self-shipping modal: an illustration, a title, a description and
 * three icon-and-text bullets, placed inside the design system's modal with a close icon and one
 * accept button in a sticky footer. Content is the entry point. It hosts ChangeSelfShippingScreen
 * as the body and sends both the close and accept clicks to the caller's performAction callback as
 * ChangeSelfShippingActivity.Action values. IconWithTitleAndDescription draws each bullet from
 * resource ids. No state is kept here, and all text and images are read from resources during
 * composition.
 */
package com.evtetec.android.feature.shipping.change

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.appresources.R as AppResourcesR
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.HzModal
import com.evtetec.android.core.designsystem.compose.HzModalFooter
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle4
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import com.evtetec.android.core.designsystemtokens.R as DesignSystemTokensR
import com.evtetec.android.feature.shipping.R

@Composable
internal fun ChangeSelfShippingScreen() {
    // Padding is applied before verticalScroll, so the spacingS inset stays fixed while the
    // content scrolls inside it. Scrolling keeps the lower bullets reachable on short screens.
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(Spacing.spacingS)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One string id is both the illustration's content description and the visible heading, so
        // a screen reader reads the image with the same words as the title.
        val modalTitle = AppResourcesR.string.changeSelfShippingModalTitle

        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.illustration_self_shipping_modal),
            contentDescription = stringResource(modalTitle),
        )

        Spacer(modifier = Modifier.height(Spacing.spacingXs))

        // TextAlign.Center centres lines only within the Text's own width. The Column aligns
        // children to Start and this Text does not fill the width, so the centring shows only when
        // the title wraps onto several lines.
        Text(
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 0.dp),
            text = stringResource(modalTitle),
            color = hzColors.brandPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.typographyTitle4,
        )

        Spacer(modifier = Modifier.height(Spacing.spacingXs))

        val description = AppResourcesR.string.changeSelfShippingModalDescription
        Text(
            text = stringResource(description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.typographyBodyLarge,
        )

        // The larger spacingM gap separates the header block from the bullet list. Between bullets
        // the gap is spacingS.
        Spacer(modifier = Modifier.height(Spacing.spacingM))

        // Each bullet pairs a design-token drawable with the matching numbered title and
        // description strings. The order here is the order on screen.
        IconWithTitleAndDescription(
            icon = DesignSystemTokensR.drawable.delivery,
            title = AppResourcesR.string.changeSelfShippingBullet1Title,
            description = AppResourcesR.string.changeSelfShippingBullet1Description,
        )

        Spacer(modifier = Modifier.height(Spacing.spacingS))

        IconWithTitleAndDescription(
            icon = DesignSystemTokensR.drawable.euros,
            title = AppResourcesR.string.changeSelfShippingBullet2Title,
            description = AppResourcesR.string.changeSelfShippingBullet2Description,
        )

        Spacer(modifier = Modifier.height(Spacing.spacingS))

        IconWithTitleAndDescription(
            icon = DesignSystemTokensR.drawable.quickresponse_chat,
            title = AppResourcesR.string.changeSelfShippingBullet3Title,
            description = AppResourcesR.string.changeSelfShippingBullet3Description,
        )
    }
}

/**
 * The modal title is empty because the heading is drawn inside the scrollable body. The close icon
 * maps to Action.Close and the footer button to Action.Accept. The footer is always laid out with
 * WindowSize.Compact, whatever the real window size.
 */
@Composable
fun Content(performAction: (ChangeSelfShippingActivity.Action) -> Unit) {
    HzModal(
        title = "",
        navigationIconType = NavigationIconType.CLOSE,
        onNavigationClick = { performAction(ChangeSelfShippingActivity.Action.Close) },
        content = { ChangeSelfShippingScreen() },
        stickyFooterContent = {
            HzModalFooter(
                windowSize = WindowSize.Compact,
                primaryButtonConfig =
                ButtonConfig(
                    label = stringResource(AppResourcesR.string.changeSelfShippingAcceptButtonText),
                    onButtonClick = { performAction(ChangeSelfShippingActivity.Action.Accept) },
                ),
            )
        },
    )
}

/**
 * Draws one bullet row: an icon on the left and a bold title over regular description text on the
 * right. The title string also serves as the icon's content description.
 */
@Composable
fun IconWithTitleAndDescription(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes description: Int,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The Row aligns children to Top, but this modifier centres the icon vertically against
        // the two-line text column beside it.
        Image(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(id = icon),
            contentDescription = stringResource(title),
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
            Text(
                text = stringResource(id = description),
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
    }
}

/**
 * The empty lambda lets the preview render without handling any action, so clicks do nothing
 * there.
 */
@Preview
@Composable
private fun ModalPreview() {
    Content { }
}
