/*
 * Draws two Compose panels that list shipping options with fixed prices: a short one and a full
 * one. Each panel stacks spacers, text lines and DeliveryItem rows in a Column, then ends with a
 * divider and a link-styled text that calls the caller's onClick. DeliveryItem puts a euro sign
 * before a price string and lays out an icon, two text lines and the price. All text starts from
 * the private style() helper, which callers copy with a different size or weight where needed. The
 * only state is the pressed state that CheckAllPricesText keeps for its link.
 */
package nl.brisabex.android.features.vip.shippinginfo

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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import unnamed.AppResources
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import unnamed.ShippingInfoResources
import com.evtetec.android.core.designsystem.compose.theme.Spacing

/**
 * Prices are kept as ready-made strings with a comma as decimal separator. DeliveryItem only adds
 * a prefix, so "4,15" shows as "€ 4,15" and no number parsing or locale formatting happens. This
 * price appears only in the full panel.
 */
private const val NL_2KG_PRICE = "4,15"

/**
 * Used by both panels, so changing it changes the price shown in the short and full view alike.
 */
private const val NL_10KG_PRICE = "6,95"

/**
 * Also used by both panels; its row is the first delivery row in each.
 */
private const val DHL_PRICE = "3,99"

/**
 * Compact panel with a title, two delivery rows, a divider and the link. The modifier is applied
 * only to the outer Column; the children build their own modifiers from a fresh Modifier.
 */
@Composable
fun VipShippingInfoViewShort(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(Spacing.spacingXs))
        Text(
            text = stringResource(ShippingInfoResources.Strings.shippingShortInfoTitle),
            color = hzColors.textPrimary,
            style = style(),
            modifier = Modifier.padding(start = Spacing.spacingS),
        )
        Spacer(Modifier.height(Spacing.spacingXxxs))
        // Both rows in the short panel use the same subtitle string, while the full panel gives
        // each row its own subtitle.
        DeliveryItem(
            price = DHL_PRICE,
            icon = AppResources.DrawableIds.dhl_logo,
            packetTitle = ShippingInfoResources.Strings.shippingShortInfoDHLProductTitle,
            packetSizeInfo = ShippingInfoResources.Strings.shippingShortInfoItemSubtitle,
        )
        DeliveryItem(
            price = NL_10KG_PRICE,
            icon = AppResources.DrawableIds.logo_postnl,
            packetTitle = ShippingInfoResources.Strings.shippingShortInfoPostNlProductTitle,
            packetSizeInfo = ShippingInfoResources.Strings.shippingShortInfoItemSubtitle,
        )
        // Adds space between the last delivery row and the divider.
        Spacer(Modifier.height(Spacing.spacingXxs))
        HzDivider(
            color = hzColors.borderLight,
        )
        // onClick is passed through unchanged; the panel does nothing else when the link is
        // tapped.
        CheckAllPricesText(
            onClick = onClick,
        )
    }
}

/**
 * Full panel with two checkmark lines, then two section headings holding three delivery rows in
 * total, and the same divider and link as the short panel.
 */
@Composable
fun VipShippingInfoViewFull(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(Spacing.spacingM))
        TextItem(
            contentId = ShippingInfoResources.Strings.shippingFullInfoTitle0,
        )
        Spacer(Modifier.height(Spacing.spacingXxxs))
        TextItem(
            contentId = ShippingInfoResources.Strings.shippingInfoSheetSubtitle1,
        )
        Spacer(Modifier.height(Spacing.spacingS))
        TypeTitleText(
            contentId = ShippingInfoResources.Strings.shippingInfoSheetPickup,
        )
        DeliveryItem(
            price = DHL_PRICE,
            icon = AppResources.DrawableIds.dhl_logo,
            packetTitle = ShippingInfoResources.Strings.shippingInfoSheetDHLProductTitle,
            packetSizeInfo = ShippingInfoResources.Strings.shippingInfoSheetDHLProductSubtitle,
        )
        TypeTitleText(
            contentId = ShippingInfoResources.Strings.shippingInfoSheetHomeDelivery,
        )
        DeliveryItem(
            price = NL_2KG_PRICE,
            icon = AppResources.DrawableIds.logo_postnl,
            packetTitle = ShippingInfoResources.Strings.shippingInfoSheetPostNLSmallProductTitle,
            packetSizeInfo = ShippingInfoResources.Strings.shippingInfoSheetPostNLSmallProductSubtitle,
        )
        DeliveryItem(
            price = NL_10KG_PRICE,
            icon = AppResources.DrawableIds.logo_postnl,
            packetTitle = ShippingInfoResources.Strings.shippingInfoSheetPostNLBigProductTitle,
            packetSizeInfo = ShippingInfoResources.Strings.shippingInfoSheetPostNLBigProductSubtitle,
        )
        Spacer(Modifier.height(Spacing.spacingXxs))
        HzDivider(
            color = hzColors.borderLight,
        )
        CheckAllPricesText(
            onClick = onClick,
        )
    }
}

/**
 * Section heading: a copy of style() with Normal weight in place of Light, so it stands out from
 * the Light body text at the same 16 sp. The padding is added to the caller's modifier.
 */
@Composable
private fun TypeTitleText(
    @StringRes contentId: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(contentId),
        color = hzColors.textPrimary,
        style = style().copy(
            fontWeight = FontWeight.Normal,
        ),
        modifier =
            modifier.padding(
                horizontal = Spacing.spacingS,
                vertical = Spacing.spacingXxxs,
            ),
    )
}

/**
 * A tinted checkmark icon followed by one line of text, both centred vertically. The icon has no
 * contentDescription, so screen readers announce only the text.
 */
@Composable
private fun TextItem(
    @StringRes contentId: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(
            horizontal = Spacing.spacingS,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = AppResources.DrawableIds.ic_checkmark_circle),
            contentDescription = null,
            modifier =
                Modifier.size(
                    IconSizes.inlineIconSize,
                ),
            tint = hzColors.signalPaidTagsDefault,
        )
        Text(
            text = stringResource(contentId),
            color = hzColors.textPrimary,
            style = style(),
            modifier =
                Modifier.padding(
                    start = Spacing.spacingXxs,
                ),
        )
    }
}

@Composable
private fun CheckAllPricesText(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same interaction source across recompositions. A new source on every
    // recomposition would lose the pressed state collected on the next line.
    val interactionSource = remember { MutableInteractionSource() }
    // Turns press and release events into Compose State. While a finger is down the link colour
    // changes from signalLinkDefault to signalLinkActive, and it changes back on release.
    val isPressed by interactionSource.collectIsPressedAsState()

    val textColor =
        if (isPressed) {
            hzColors.signalLinkActive
        } else {
            hzColors.signalLinkDefault
        }

    Row(
        modifier =
            modifier
                .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fontSize argument overrides the 16 sp from style(), so this lead-in text shows at 14
        // sp.
        Text(
            text = stringResource(ShippingInfoResources.Strings.shippingInfoCompleteOverView),
            style = style(),
            color = hzColors.textTertiary,
            fontSize = 14.sp,
        )
        // Only this text is clickable, not the whole row. It shares interactionSource with the
        // pressed-state reader, so presses here drive textColor. indication = null removes the
        // default ripple, which leaves the colour change as the only press feedback.
        Text(
            text = stringResource(ShippingInfoResources.Strings.shippingInfoSheetAllPrices),
            color = textColor,
            textDecoration = TextDecoration.Underline,
            modifier =
                Modifier
                    .padding(start = Spacing.spacingXxxs)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClick() },
                    ),
            style = style().copy(
                fontSize = 14.sp,
            ),
        )
    }
}

/**
 * One shipping option row: icon on the left, title and size line in the middle, price on the
 * right.
 */
@Composable
private fun DeliveryItem(
    price: String,
    @DrawableRes icon: Int,
    @StringRes packetTitle: Int,
    @StringRes packetSizeInfo: Int,
    modifier: Modifier = Modifier,
) {
    // For example, price "6,95" becomes "€ 6,95". The euro sign is fixed here, whatever the string
    // resources say.
    val priceString = "€ $price"
    // heightIn(min = 64.dp) gives every row the same minimum height even when its text is short. A
    // row still grows if its text wraps.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .padding(
                    horizontal = Spacing.spacingS,
                    vertical = Spacing.spacingXxxs,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is decorative (null contentDescription) and uses the same inline icon size as
        // the checkmark in TextItem.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.inlineIconSize),
        )
        // weight(1.0f) gives this column all the width left after the icon and price, which pushes
        // the price to the right edge. Long titles wrap instead of pushing the price out of the
        // row.
        Column(
            modifier =
                Modifier.weight(1.0f).padding(
                    horizontal = Spacing.spacingXxs,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(packetTitle),
                color = hzColors.textPrimary,
                style = style(),
            )
            // The size line is 14 sp and a tertiary colour, so it reads as secondary to the 16 sp
            // title above it.
            Text(
                text = stringResource(packetSizeInfo),
                color = hzColors.textTertiary,
                style =
                    style()
                        .copy(
                            fontSize = 14.sp,
                        ),
            )
        }
        // The start padding keeps the price from touching the text column when the column fills
        // its space.
        Text(
            text = priceString,
            color = hzColors.textPrimary,
            style = style(),
            modifier =
                Modifier.padding(
                    start = Spacing.spacingXxs,
                ),
        )
    }
}

/**
 * Builds a new TextStyle on each call: 16 sp, Light weight, sans-serif. Callers change single
 * fields with copy, and the original is left unchanged.
 */
private fun style(): TextStyle =
    TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Light,
        fontFamily = FontFamily.SansSerif,
    )

/**
 * Design-time preview of the short panel on a Pixel 3 frame; the empty lambda makes the link do
 * nothing.
 */
@Preview(
    device = "id:pixel_3",
    showBackground = true,
)
@Composable
private fun RenderShort() {
    VipShippingInfoViewShort(
        onClick = {},
    )
}

/**
 * Design-time preview of the full panel, set up the same way as the short one.
 */
@Preview(
    device = "id:pixel_3",
    showBackground = true,
)
@Composable
private fun RenderFull() {
    VipShippingInfoViewFull(
        onClick = {},
    )
}
