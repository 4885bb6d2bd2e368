/*
 * Renders a vertically scrollable list of shipping package options from a
 * CarrierOptionListUiModel. Each entry in packageItems is drawn in order as either a package row
 * or a plain text line. A package row shows an icon loaded from a URL, a title, dimension text and
 * a price. The preview feeds the screen the model's EMPTY instance.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption.packagelist

import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.evtetec.android.core.designsystem.compose.HzAsyncImage
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.PackageListItem.PackageItemModel
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.PackageListItem.TextItemModel

/**
 * Uses a scrollable Column rather than a lazy list, so every item in packageItems is composed at
 * once, including those off screen.
 */
@Composable
fun CarrierOptionListScreen(uiModel: CarrierOptionListUiModel) {
    Column(
        modifier = Modifier.verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        uiModel.packageItems.forEach {
            // The when is a statement without an else branch, so an item that is neither
            // PackageItemModel nor TextItemModel draws nothing.
            when (it) {
                is PackageItemModel -> PackageItem(
                    price = it.priceText,
                    iconUrl = it.iconUrl,
                    packetTitle = it.packageTypeText,
                    packetSizeInfo = it.packageDimensionText,
                )
                is TextItemModel -> TextItem(text = it.packageSizeText)
            }
        }
    }
}

/**
 * Lays out one package option in a single row: the icon on the left, the title and size text in
 * the middle, and the price on the right.
 */
@Composable
private fun PackageItem(
    price: String,
    iconUrl: String,
    packetTitle: String,
    packetSizeInfo: String,
    modifier: Modifier = Modifier,
) {
    // Because heightIn sets only a minimum, a row is at least 80dp tall and grows taller when its
    // text wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 80.dp)
            .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXxxs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The SvgDecoder factory lets the request decode SVG icons at iconUrl, and the placeholder
        // drawable is shown until the image loads.
        HzAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .decoderFactory(SvgDecoder.Factory())
                .placeholder(AppResources.DrawableIds.ad_removed_placeholder)
                .build(),
            contentDescription = "",
            modifier = Modifier.size(IconSizes.inlineIconSize),
        )
        // With weight(1f), the text column takes whatever width the fixed-size icon and the price
        // leave free, which pushes the price to the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacingXxs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = packetTitle,
                color = hzColors.textPrimary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
            Text(
                text = packetSizeInfo,
                color = hzColors.textTertiary,
                style = MaterialTheme.typography.typographyBodyRegular,
            )
        }
        // Measured before the weighted column, so a long price keeps its width and the title and
        // size text wrap instead.
        Text(
            text = price,
            modifier = Modifier.padding(start = Spacing.spacingXxs),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.typographyBodyLarge,
        )
    }
}

/**
 * Preview with system UI and a background on a device frame, using CarrierOptionListUiModel.EMPTY
 * as input.
 */
@Preview(device = "id:pixel_4", showSystemUi = true, showBackground = true)
@Composable
private fun Render() {
    CarrierOptionListScreen(uiModel = CarrierOptionListUiModel.EMPTY)
}

/**
 * Its horizontal padding is spacingS, the same as a package row's, so text lines share the rows'
 * left edge.
 */
@Composable
private fun TextItem(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXs),
        color = hzColors.textPrimary,
        style = MaterialTheme.typography.typographyBodyRegularStrong,
    )
}
