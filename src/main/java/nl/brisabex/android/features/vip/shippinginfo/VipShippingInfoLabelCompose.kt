/*
 * Renders a column of shipping-info rows, one per entry in a label's augmented list. Each row
 * shows a carrier icon, one annotated text built from that entry's service labels and prices, an
 * optional promo badge and, when more info is available, a tinted info icon with tap handling.
 * AugmentedLabels hands one onClick to every InfoLabel. InfoLabel works out the text colour from
 * the press state, and LabelContent and MoreInfoIcon both use it, so they change together. The
 * private functions at the end are previews that send fixed sample data through
 * ReviewLabelScenario.
 */
package nl.brisabex.android.features.vip.shippinginfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.datamodel.vip.CarrierServiceLabel
import com.evtetec.android.core.datamodel.vip.ShippingInfoLabelModel
import com.evtetec.android.core.datamodel.vip.VipShippingLabel
import com.evtetec.android.core.designsystem.compose.FeedbackBadge
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import unnamed.AppResources
import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong

/**
 * Draws nothing when augmentedLabels is null, while an empty list still draws the padded,
 * full-width Column with no rows. The caller's modifier goes on the Column, not on the rows, and
 * rows sit 4dp apart.
 */
@Composable
public fun AugmentedLabels(
    labelInfo: VipShippingLabel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    labelInfo.augmentedLabels?.let { augmentedLabels ->
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(
                        top = Spacing.spacingXxxs,
                        bottom = Spacing.spacingXxxxs,
                    ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Every row gets the same onClick, so the callback cannot tell which carrier was
            // tapped. Rows whose shouldShowMoreInfo is false never attach it.
            augmentedLabels.forEach {
                InfoLabel(it, onClick = onClick)
            }
        }
    }
}

/**
 * Lays out one row: icon, then text, then optional badge, then optional info icon. Press feedback
 * and clickability depend only on shouldShowMoreInfo.
 */
@Composable
private fun InfoLabel(
    label: ShippingInfoLabelModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // remember keeps one mapper instance across recompositions, so it is not built again on every
    // frame.
    val carrierIconProvider = remember { CarrierIconProvider() }

    // The same source must go into both clickable and collectIsPressedAsState. If the clickable
    // used its own source, isPressed would never turn true and the pressed colour would never
    // show.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Example: shouldShowMoreInfo true with a finger down gives signalActionActive, and after
    // release it gives signalActionDefault. When it is false the colour is textPrimary, whatever
    // the press state.
    val textColor =
        if (label.shouldShowMoreInfo) {
            if (isPressed) {
                hzColors.signalActionActive
            } else {
                hzColors.signalActionDefault
            }
        } else {
            hzColors.textPrimary
        }

    val clickModifier =
        if (label.shouldShowMoreInfo) {
            // indication is null, so no ripple is drawn. The only visible press feedback is the
            // colour change above.
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
        } else {
            // Rows without more info get a plain Modifier, so taps on them do nothing.
            Modifier
        }

    // The caller's modifier comes first, then the click handling, so both apply to the whole row.
    Row(
        modifier = modifier.then(clickModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShippingInfoLabelIcon(
            carrierIconMapper = carrierIconProvider,
            carrierIcon = label.carrierId,
        )
        // A weighted child is measured after the unweighted ones. That way the badge and info icon
        // get their width first, and the text wraps into what is left. With fill = false the text
        // does not stretch, so the trailing items stay right after it instead of being pushed to
        // the row end.
        LabelContent(
            labels = label.labels,
            isClickable = label.shouldShowMoreInfo,
            color = textColor,
            hasPromotionBadge = label.hasPromotionBadge(),
            modifier = Modifier.weight(1f, fill = false),
        )
        // The badge appears only for a non-null, non-empty promoText, and sits between the text
        // and the info icon.
        label.promoText?.takeIf { it.isNotEmpty() }?.let {
            FeedbackBadge(
                text = it,
                modifier = Modifier.padding(horizontal = Spacing.spacingXxxs),
            )
        }
        // The icon gets the same textColor, so its tint follows the press state in step with the
        // text.
        if (label.shouldShowMoreInfo) {
            MoreInfoIcon(color = textColor)
        }
    }
}

/**
 * Calls the mapper with a possibly null carrier id. A non-null result is drawn at 18dp, centred in
 * a box of the inline icon size. Otherwise the generic delivery drawable fills that size. Either
 * way the icon slot keeps the same width, so the text lines up across rows.
 */
@Composable
private fun ShippingInfoLabelIcon(
    carrierIconMapper: CarrierIconProvider,
    carrierIcon: String?,
    modifier: Modifier = Modifier,
) {
    val iconRes = carrierIconMapper(carrierIcon)
    if (iconRes != null) {
        Box(
            modifier = modifier.size(IconSizes.inlineIconSize),
            contentAlignment = Alignment.Center,
        ) {
            // The caller's modifier is on the Box in this branch and on the Image in the fallback
            // branch.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
        }
    } else {
        Image(
            painter = painterResource(AppResources.drawable.delivery),
            contentDescription = null,
            modifier = modifier.size(IconSizes.inlineIconSize),
        )
    }
}

/**
 * Joins all service labels into one AnnotatedString, so entries of one carrier wrap as a single
 * paragraph. A null list gives an empty text that still gets its start padding.
 */
@Composable
fun LabelContent(
    labels: List<CarrierServiceLabel>?,
    isClickable: Boolean,
    color: Color,
    hasPromotionBadge: Boolean,
    modifier: Modifier = Modifier,
) {
    val structure =
        buildAnnotatedString {
            labels?.forEachIndexed { index, info ->
                val (oldPrice, newPrice) =
                    if (!info.campaignPrice.isNullOrEmpty()) {
                        // When a campaign price is present, the normal price becomes the
                        // struck-through old price and the campaign price is shown as new.
                        // Example: price "€ 3,99" and campaignPrice "€ 2,49" with label "Vanaf"
                        // give "Vanaf " + struck "€ 3,99 " + "€ 2,49".
                        info.price to info.campaignPrice
                    } else {
                        // When there is no campaign price, nothing is struck through and the plain
                        // price is the new price.
                        null to info.price
                    }
                // A null or empty label is skipped. Otherwise the trailing space keeps it apart
                // from the price that follows.
                info.label?.takeIf { it.isNotEmpty() }?.let { label ->
                    append("$label ")
                }
                // The old price uses the regular body style with a line-through span. It always
                // ends with a space before the new price.
                oldPrice?.takeIf { it.isNotEmpty() }?.let { oldPrice ->
                    withStyle(
                        style =
                            TypographyHolder.typography
                                .typographyBodyRegular
                                .copy(
                                    textDecoration = TextDecoration.LineThrough,
                                ).toSpanStyle(),
                    ) {
                        append("$oldPrice ")
                    }
                }
                newPrice?.takeIf { it.isNotEmpty() }?.let { newPrice ->
                    withStyle(
                        style =
                            when {
                                // The order of the cases matters: a promotion badge makes the
                                // price strong even on a clickable row. A clickable row without a
                                // promotion gets a regular price, and any other row gets a strong
                                // price.
                                hasPromotionBadge -> TypographyHolder.typography.typographyBodyRegularStrong
                                isClickable -> TypographyHolder.typography.typographyBodyRegular
                                else -> TypographyHolder.typography.typographyBodyRegularStrong
                            }.toSpanStyle(),
                    ) {
                        // Only the last entry gets no trailing space. Example with two entries:
                        // "Afhaalpunt voor € 3,99 " then "of thuis voor € 5,95", ending with no
                        // space.
                        val suffix =
                            if (index == labels.lastIndex) {
                                ""
                            } else {
                                " "
                            }
                        append("$newPrice$suffix")
                    }
                }
            }
        }

    // The colour is set on the whole Text, and the start padding keeps the text clear of the
    // carrier icon.
    Text(
        text = structure,
        modifier = modifier.padding(start = Spacing.spacingXxxxs),
        color = color,
        // The base style stays regular; the spans carry the strong styles.
        style = TypographyHolder.typography.typographyBodyRegular,
    )
}

/**
 * Draws the decorative info icon at inline icon size, tinted with the given colour. It has no
 * content description, and its click handling comes from the surrounding row.
 */
@Composable
public fun MoreInfoIcon(
    color: Color,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(AppResources.drawable.info),
        contentDescription = null,
        modifier = modifier.size(IconSizes.inlineIconSize),
        colorFilter = ColorFilter.tint(color),
    )
}

/**
 * Wraps the sample rows in a VipShippingLabel, so previews take the same path through
 * AugmentedLabels with its no-op onClick.
 */
@Composable
private fun ReviewLabelScenario(labels: List<ShippingInfoLabelModel>) {
    AugmentedLabels(labelInfo = VipShippingLabel(augmentedLabels = labels))
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState1() {
    // Both rows are clickable, so each shows the info icon, action-coloured text and a
    // regular-weight price.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels = listOf(CarrierServiceLabel(label = "Verzenden via DHL vanaf", price = "€ 3,99")),
                shouldShowMoreInfo = true,
            ),
            ShippingInfoLabelModel(
                carrierId = "postnl",
                labels = listOf(CarrierServiceLabel(label = "Verzenden via PostNL vanaf", price = "€ 6,95")),
                shouldShowMoreInfo = true,
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState2() {
    // Neither row is clickable, so the prices are strong, the text is primary-coloured and no info
    // icon appears.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd via DHL voor", price = "€ 3,99")),
            ),
            ShippingInfoLabelModel(
                carrierId = "postnl",
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd via PostNL voor", price = "€ 4,15")),
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState3And4() {
    // The DHL row has two service labels, joined into one text with a space between entries.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels =
                    listOf(
                        CarrierServiceLabel(label = "Afhaalpunt voor", price = "€ 3,99"),
                        CarrierServiceLabel(label = "of thuis voor", price = "€ 5,95"),
                    ),
            ),
            ShippingInfoLabelModel(
                carrierId = "postnl",
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd voor", price = "€ 6,95")),
            ),
        ),
    )
}

@Preview(showBackground = true, widthDp = 200)
@Composable
private fun ShippingInfoState3And4SmallDevices() {
    // The 200dp width makes the two-entry text wrap, which shows how the weighted text gives way.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels =
                    listOf(
                        CarrierServiceLabel(label = "Afhaalpunt voor", price = "€ 3,99"),
                        CarrierServiceLabel(label = "of thuis voor", price = "€ 5,95"),
                    ),
            ),
            ShippingInfoLabelModel(
                carrierId = "postnl",
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd voor", price = "€ 6,95")),
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState5() {
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels = listOf(CarrierServiceLabel(label = "Verzenden via DHL vanaf", price = "€ 3,99")),
                shouldShowMoreInfo = true,
            ),
        ),
    )
}

@Preview(showBackground = true, widthDp = 200)
@Composable
private fun ShippingInfoState5SmallDevices() {
    // At 200dp the info icon still keeps its width, because the weighted text is measured last.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels = listOf(CarrierServiceLabel(label = "Verzenden via DHL vanaf", price = "€ 3,99")),
                shouldShowMoreInfo = true,
            ),
        ),
    )
}

@Preview(showBackground = true, widthDp = 260)
@Composable
private fun ShippingInfoState5Promotion() {
    // Same single clickable DHL row at a 260dp width.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels = listOf(CarrierServiceLabel(label = "Verzenden via DHL vanaf", price = "€ 3,99")),
                shouldShowMoreInfo = true,
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState6() {
    // One clickable PostNL row.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "postnl",
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd via PostNL vanaf", price = "€ 6,95")),
                shouldShowMoreInfo = true,
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState7() {
    // One non-clickable DHL row.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd via DHL voor", price = "€ 3,95")),
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState8() {
    // One non-clickable PostNL row.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "postnl",
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd via PostNL voor", price = "€ 4,15")),
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState1DhlCampaign() {
    val labels =
        listOf(
            CarrierServiceLabel(
                label = "Verzenden via DHL vanaf",
                price = "€ 2,49",
            ),
        )

    // promoText "Actie!" puts a badge between the DHL text and its info icon. There is no
    // campaignPrice, so nothing is struck through.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels = labels,
                promoText = "Actie!",
                shouldShowMoreInfo = true,
            ),
            ShippingInfoLabelModel(
                carrierId = "postnl",
                labels = listOf(CarrierServiceLabel(label = "Verzenden via PostNL vanaf", price = "€ 6,95")),
                shouldShowMoreInfo = true,
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState9And11() {
    // One non-clickable row with two entries on the same line.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "dhl-nl",
                labels =
                    listOf(
                        CarrierServiceLabel(label = "Afhaalpunt voor", price = "€ 3,99"),
                        CarrierServiceLabel(label = "of thuis voor", price = "€ 5,95"),
                    ),
            ),
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ShippingInfoState10And12() {
    // One non-clickable PostNL row with a single entry.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                carrierId = "postnl",
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd via PostNL voor", price = "€ 6,95")),
            ),
        ),
    )
}

// Scenario 14: a label without a carrier id, shown with the default delivery icon.
@Preview(showBackground = true)
@Composable
private fun ShippingInfoState14() {
    // carrierId is left at its default value, so the icon comes from whatever the mapper returns
    // for it.
    ReviewLabelScenario(
        listOf(
            ShippingInfoLabelModel(
                labels = listOf(CarrierServiceLabel(label = "Thuisbezorgd via PostNL voor", price = "€ 6,95")),
            ),
        ),
    )
}
