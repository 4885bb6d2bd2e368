/*
 * Opens a modal bottom sheet that explains shipping label options and their prices.
 * ShippingLabelInfoBottomSheet.show configures the sheet around BottomSheetScreen, which stacks
 * two check-marked lines, a pickup section with one carrier row, a home delivery section with two
 * carrier rows, and a closing line with a link. The link's click travels back as onMoreInfoClick
 * to show, which opens a URL read from string resources through BrowserLauncher. Each price is a
 * display string that DeliveryItem prefixes with a euro sign.
 */
package nl.brisabex.android.features.vip

import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import unnamed.AppResources
import unnamed.BrowserLauncher
import unnamed.ResourceIds5
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import unnamed.getTypographyBodyLarge
import unnamed.getTypographyBodyRegular
import unnamed.getTypographyBodyRegularStrong

class ShippingLabelInfoBottomSheet {

    companion object {

        /**
         * The title and button texts are read through the activity when the sheet is opened. The
         * content block resolves its own strings inside composition and needs the activity only to
         * open the browser.
         */
        fun show(activity: FragmentActivity) {
            activity.openModalBottomSheet(
                title = activity.getString(AppResources.string.shippingInfoSheetTitle),
                navigationIcon = NavigationIconType.CLOSE,
                onNavigationIconClick = {},
                skipPartiallyExpanded = true,
                header = {},
                ctaButton = ButtonConfig(
                    text = activity.getString(AppResources.string.shippingInfoSheetClose),
                ),
                content = {
                    // The link is resolved in composition; the click handler only opens it
                    val moreInfoLink = stringResource(ResourceIds5.string.shippingMoreInfoLink)
                    BottomSheetScreen(onMoreInfoClick = {
                        BrowserLauncher.openUrlInChromeTab(moreInfoLink, activity)
                    })
                }
            )
        }

        /**
         * Prices are display strings with a comma as the decimal separator, shown as written
         * rather than parsed as numbers.
         */
        const val DHL_PRICE = "3,99"
        const val NL_2KG_PRICE = "4,10"
        const val NL_10KG_PRICE = "6,75"
    }
}

/**
 * List of items shown in the bottom sheet
 * with the detailed info on shipping labels.
 * */
@Composable
internal fun BottomSheetScreen(onMoreInfoClick: () -> Unit) {
    // Vertical scrolling lets the lower rows and the link line be reached when the sheet is
    // shorter than its content. Items are placed top to bottom in the order written, with dividers
    // between the carrier rows.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacingM))

        TextItem(ResourceIds5.StringRes.shippingInfoSheetSubtitle0)

        Spacer(modifier = Modifier.height(Spacing.spacingXxxs))

        TextItem(ResourceIds5.StringRes.shippingInfoSheetSubtitle1)

        Spacer(modifier = Modifier.height(Spacing.spacingS))

        TypeTitleText(ResourceIds5.StringRes.shippingInfoSheetPickup)
        // After DeliveryItem adds its prefix, this price is shown as "€ 3,99".
        DeliveryItem(
            "3,99", // hardcoded price
            AppResources.DrawableIds.dhl_logo,
            ResourceIds5.StringRes.shippingInfoSheetDHLProductTitle,
            ResourceIds5.StringRes.shippingInfoSheetDHLProductSubtitle,
        )

        HzDivider(color = hzColors.borderLight)

        TypeTitleText(ResourceIds5.StringRes.shippingInfoSheetHomeDelivery)
        DeliveryItem(
            "4,10", // hardcoded price
            AppResources.DrawableIds.logo_postnl,
            ResourceIds5.StringRes.shippingInfoSheetPostNLSmallProductTitle,
            ResourceIds5.StringRes.shippingInfoSheetPostNLSmallProductSubtitle,
        )

        HzDivider(color = hzColors.borderLight)

        // This second home delivery row has no section title of its own, so both home delivery
        // options sit under the single heading above.
        DeliveryItem(
            "6,75", // hardcoded price
            AppResources.DrawableIds.logo_postnl,
            ResourceIds5.StringRes.shippingInfoSheetPostNLBigProductTitle,
            ResourceIds5.StringRes.shippingInfoSheetPostNLBigProductSubtitle,
        )

        HzDivider(color = hzColors.borderLight)

        // The handler passed in from show is what opens the more-info link; in the preview it does
        // nothing.
        CheckAllPricesText(
            onClick = onMoreInfoClick,
        )
    }
}

/**
 * Renders a plain sentence followed by an underlined link text, and only the link is clickable.
 * The link's clickable and the pressed-state collection share one interaction source, so the link
 * colour switches while a press is held. With indication set to null, that colour change is the
 * only visual feedback.
 */
@Composable
private fun CheckAllPricesText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // remember keeps the same source across recompositions. A fresh source on each pass would drop
    // the pressed state, and the colour would not follow the touch.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // For example, while a finger is down on the link, isPressed is true and the active action
    // colour is used; on release the colour falls back to the default.
    val color =
        when (isPressed) {
            true -> hzColors.signalActionActive
            false -> hzColors.signalActionDefault
        }

    Row(
        modifier =
            modifier
                .padding(Spacing.spacingS)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(ResourceIds5.StringRes.shippingInfoSheetHeavyLoad),
            color = hzColors.textTertiary,
            style = TypographyHolder.typography.getTypographyBodyRegular(),
        )

        Text(
            text = stringResource(ResourceIds5.StringRes.shippingInfoSheetAllPrices),
            modifier =
                Modifier
                    .padding(start = Spacing.spacingXxxs)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClick() },
                    ),
            color = color,
            style = TypographyHolder.typography.getTypographyBodyRegular(),
            textDecoration = TextDecoration.Underline,
        )
    }
}

/**
 * Lays out one carrier option as a logo, a title with a size line beneath it, and a price at the
 * end. The row is at least 80dp tall. The middle column takes all the width left after the logo
 * and the price, which pushes the price to the end edge. The logo has no content description, so
 * accessibility services skip it.
 */
@Composable
private fun DeliveryItem(
    price: String,
    @DrawableRes icon: Int,
    @StringRes packetTitle: Int,
    @StringRes packetSizeInfo: Int,
    modifier: Modifier = Modifier,
) {
    // A price of "6,75" becomes "€ 6,75".
    val priceText = "€ $price"
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp)
                .padding(
                    horizontal = Spacing.spacingS,
                    vertical = Spacing.spacingXxxs,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.inlineIconSize),
        )

        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = Spacing.spacingXxs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(packetTitle),
                color = hzColors.textPrimary,
                style = TypographyHolder.typography.getTypographyBodyRegular(),
            )

            Text(
                text = stringResource(packetSizeInfo),
                color = hzColors.textTertiary,
                style = TypographyHolder.typography.getTypographyBodyRegular(),
            )
        }

        Text(
            text = priceText,
            modifier = Modifier.padding(start = Spacing.spacingXxs),
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.getTypographyBodyLarge(),
        )
    }
}

/**
 * Preview rendering of the sheet content with a no-op click handler, drawn on the configured
 * device frame with system UI and a background.
 */
@Preview(
    device = "id:pixel_4",
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun Render() {
    BottomSheetScreen({})
}

/**
 * One check-marked statement: a tinted checkmark icon followed by the text, padded horizontally to
 * line up with the other rows.
 */
@Composable
private fun TextItem(
    @StringRes contentId: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .padding(horizontal = Spacing.spacingS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(AppResources.DrawableIds.ic_checkmark_circle),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.inlineIconSize),
            tint = hzColors.signalPaidTagsDefault,
        )
        Text(
            text = stringResource(contentId),
            modifier = Modifier.padding(start = Spacing.spacingXxs),
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.getTypographyBodyRegular(),
        )
    }
}

/**
 * Section heading in the strong body style, with vertical padding to separate it from the rows
 * around it.
 */
@Composable
private fun TypeTitleText(
    @StringRes contentId: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(contentId),
        modifier =
            modifier
                .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs),
        color = hzColors.textPrimary,
        style = TypographyHolder.typography.getTypographyBodyRegularStrong(),
    )
}
