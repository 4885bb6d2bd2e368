/*
 * Renders a scrollable shipping-information sheet from a list of VipShippingModalItem values.
 * InfoModal walks that list inside a LazyColumn and picks one composable per item kind, so the
 * list order is the on-screen order. Bullet groups become checkmark rows through TextItem, section
 * headers become ShippingTypeTitle with an optional badge, and shipping options become
 * ShippingOption rows with a carrier icon slot, a text column and prices. LoadingItem is a
 * separate centred spinner, and Preview builds a sample list so the layout can be seen in the IDE.
 */
package com.evtetec.android.feature.vip.feature.shippingmodal.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.FeedbackBadge
import com.evtetec.android.core.designsystem.compose.HzDivider
import com.evtetec.android.core.designsystem.compose.theme.hzColors

import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import unnamed.ResourceIds8
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong

/**
 * Stacks one TextItem per line between a larger top gap (spacingM) and a smaller bottom gap
 * (spacingS). An empty list still composes both spacers, so the item keeps some vertical space
 * even with nothing to show.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun BulletPointsItem(
    lines: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacingM))
        lines.forEach { line -> TextItem(line) }
        Spacer(modifier = Modifier.height(Spacing.spacingS))
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun InfoModal(
    pageItems: List<VipShippingModalItem>,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        // Rows are emitted by position without keys, so each slot is identified only by its index
        // in pageItems. Any item kind not matched in the when falls to else and composes nothing,
        // leaving an empty slot.
        items(pageItems.size) { index ->
            when (val item = pageItems[index]) {
                is VipShippingModalItem.BulletPointsItem -> BulletPointsItem(item.lines)

                is VipShippingModalItem.ShippingTypeTitle -> {
                    // The three fields are passed positionally, so their order must match
                    // ShippingTypeTitle's parameter order.
                    ShippingTypeTitle(item.text, item.shouldShowPromotionView, item.campaignLabel)
                }

                is VipShippingModalItem.ShippingOptionItem -> ShippingOption(
                    item.carrierIcon,
                    item.price,
                    item.strikethroughPrice,
                    item.title,
                    item.subTitle,
                )

                is VipShippingModalItem.DividerItem -> HzDivider(
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacingS,
                        vertical = Spacing.spacingXxs,
                    ),
                    color = hzColors.borderLight,
                )

                else -> Unit
            }
        }
    }
}

/**
 * Modifier order matters here. fillMaxWidth and fillMaxHeight claim all the available space and
 * padding insets it. wrapContentSize then lets the indicator take its own size and centres it in
 * that area, instead of stretching the spinner to fill the box.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun LoadingItem(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(Spacing.spacingS)
            .wrapContentSize(Alignment.Center),
        color = hzColors.signalActionDefault,
    )
}

/**
 * Sample list that exercises each item kind InfoModal renders: a bullet group, a titled section
 * with a badge and one without, several options, and a divider separating the two sections.
 */
@Preview(device = "id:pixel_4", showBackground = true, showSystemUi = true)
@Composable
private fun Preview() {
    InfoModal(
        listOf(
            VipShippingModalItem.BulletPointsItem(
                listOf(
                    "Kies de bezorgdienst die past bij jouw deal.",
                    "Na betaling volg je het hele bezorgproces met \ntrack & trace in Berichten.",
                ),
            ),
            VipShippingModalItem.ShippingTypeTitle("Thuis laten bezorgen", true, "Actieprijs t/m 31 augustus"),
            VipShippingModalItem.ShippingOptionItem(
                ResourceIds8.drawable.dhl_logo,
                "Brievenbuspakje 0 - 2 kg",
                "max. 38 x 26.5 x 3.2 cm",
                "€ 2,49",
                "€ 3,95",
            ),
            VipShippingModalItem.ShippingOptionItem(
                ResourceIds8.drawable.logo_postnl_small,
                "Brievenbuspakje 0 - 2 kg",
                "max. 38 x 26.5 x 3.2 cm",
                "€ 4,15",
            ),
            VipShippingModalItem.DividerItem,
            VipShippingModalItem.ShippingTypeTitle("Stuur naar afhaalpunt", false),
            VipShippingModalItem.ShippingOptionItem(
                ResourceIds8.drawable.dhl_logo,
                "Brievenbuspakje 0 - 2 kg",
                "max. 38 x 26.5 x 3.2 cm",
                "€ 4,15",
            ),
        ),
    )
}

/**
 * The box is sized to inlineIconSize even when carrierIcon is null, so rows without a logo keep
 * their text aligned with rows that have one. The image itself is drawn at a fixed 19dp, centred
 * inside that box.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun ShippingCarrierIcon(@DrawableRes carrierIcon: Int?, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(IconSizes.inlineIconSize), contentAlignment = Alignment.Center) {
        carrierIcon?.let { painterResourceId ->
            Image(
                painter = painterResource(painterResourceId),
                contentDescription = null,
                modifier = Modifier.size(19.dp),
            )
        }
    }
}

/**
 * Lays out one option row: the icon slot, a weighted column for title and subtitle, then the
 * optional struck-through price and the current price at the trailing edge. Title, subtitle and
 * struck-through price are normalised first, so empty strings behave like null.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun ShippingOption(
    @DrawableRes icon: Int?,
    price: String,
    strikethroughPrice: String?,
    title: String?,
    subtitle: String?,
    modifier: Modifier = Modifier,
) {
    // takeIf turns both null and empty text into null. For example, subtitle "" gives
    // subTitleOrNull = null, so no Text is composed and no blank line adds height to the row.
    val subTitleOrNull = subtitle.takeIf { it.isNullOrEmpty().not() }
    val titleOrNull = title.takeIf { it.isNullOrEmpty().not() }
    val strikethroughOrNull = strikethroughPrice.takeIf { it.isNullOrEmpty().not() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXxxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ShippingCarrierIcon(icon)
        // weight(1f) makes this column absorb the remaining width. That pushes both prices to the
        // trailing edge and lets long titles wrap rather than squeeze the prices.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacingXxs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            titleOrNull?.let {
                Text(
                    text = titleOrNull,
                    color = hzColors.textPrimary,
                    style = TypographyHolder.typography.typographyBodyRegular,
                )
            }
            subTitleOrNull?.let {
                Text(
                    text = subTitleOrNull,
                    color = hzColors.textTertiary,
                    style = TypographyHolder.typography.typographyBodyRegular,
                )
            }
        }
        // The old price is drawn only when it is non-empty, with a line-through and spacingS
        // before it. It uses the same larger body style as the current price.
        strikethroughOrNull?.let {
            Text(
                text = strikethroughOrNull,
                modifier = Modifier.padding(start = Spacing.spacingS),
                color = hzColors.textSecondary,
                style = TypographyHolder.typography.typographyBodyLarge.copy(
                    textDecoration = TextDecoration.LineThrough,
                ),
            )
        }
        // The current price has no empty check and is always composed, even when price is an empty
        // string.
        Text(
            text = price,
            modifier = Modifier.padding(start = Spacing.spacingXs),
            color = hzColors.textSecondary,
            style = TypographyHolder.typography.typographyBodyLarge,
        )
    }
}

/**
 * Shows the section heading in the strong body style. A spacer plus a FeedbackBadge follow only
 * when shouldShowPromotionView is true. A null campaignLabel is passed on as an empty string, so
 * the flag alone decides whether the badge appears.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun ShippingTypeTitle(
    text: String,
    shouldShowPromotionView: Boolean,
    campaignLabel: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = text,
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodyRegularStrong,
        )
        if (shouldShowPromotionView) {
            Spacer(modifier = Modifier.width(Spacing.spacingXs))
            FeedbackBadge(campaignLabel.orEmpty())
        }
    }
}

/**
 * Draws one bullet line: a tinted checkmark icon at inlineIconSize, vertically centred with its
 * text, which is offset by spacingXxs. contentDescription is null, so the icon is decorative and
 * screen readers announce only the text.
 */
@Composable
private fun TextItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXxxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(ResourceIds8.drawable.ic_checkmark_circle),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.inlineIconSize),
            tint = hzColors.signalPaidTagsDefault,
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = Spacing.spacingXxs),
            color = hzColors.textPrimary,
            style = TypographyHolder.typography.typographyBodyRegular,
        )
    }
}
