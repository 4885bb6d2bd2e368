/*
 * Renders the product section of a buy-now checkout: a "Product" heading from RowTitle above one
 * row with a placeholder image, the item name and its price string. ProductRow reads only name and
 * adPriceString from BuyNowCheckoutModel. The Pixel preview feeds it previewModel so the layout
 * can be checked without live data.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.BuyNowCheckoutModel
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.previewModel

@Preview(device = Devices.PIXEL, showBackground = true)
@Composable
private fun Preview() {
    ProductRow(previewModel)
}

@Composable
fun ProductRow(model: BuyNowCheckoutModel) {
    // Returning before the Column is emitted hides the whole section, heading included, when
    // either field is null, so no half-filled row appears; the check also lets both values be
    // passed to Text as non-null.
    if (model.name == null || model.adPriceString == null) return
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {
        RowTitle(title = "Product")
        Row(
            modifier = Modifier.padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The drawable is fixed, so every product shows the same 60 by 60 dp placeholder
            // whatever the model holds.
            Image(
                painter = painterResource(id = R.drawable.ad_removed_placeholder),
                contentDescription = "",
                modifier = Modifier
                    .height(60.dp)
                    .width(60.dp),
            )
            // A Row measures unweighted children first, so weight(1f) gives the name only the
            // width left after the 60 dp image, the price and the 16 dp gaps; a long name is cut
            // to one ellipsized line while the price keeps its full width.
            Text(
                text = model.name,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.typographyBodyLarge,
            )
            Text(
                text = model.adPriceString,
                style = MaterialTheme.typography.typographyBodyRegularStrong,
            )
        }
    }
}
