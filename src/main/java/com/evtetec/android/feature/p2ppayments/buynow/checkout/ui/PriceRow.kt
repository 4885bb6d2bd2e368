/*
 * Draws one checkout price line as a full-width row, with the title at the left edge and the price
 * at the right edge, both in a text style the caller chooses. A preview shows the same total row
 * in two typographies.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.BuyNowCheckoutModel
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.previewModel

/**
 * The style is passed in rather than fixed, so the same row can show plain lines and an emphasized
 * total.
 */
@Composable
fun PriceRow(
    model: BuyNowCheckoutModel.PriceRow?,
    textStyle: TextStyle,
) {
    // nothing is drawn without a row
    model ?: return
    // SpaceBetween puts the price at the right edge, and Top alignment lines both texts up by
    // their first line when the title wraps.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp, horizontal = 0.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = model.title, style = textStyle)
        Text(text = model.price, style = textStyle)
    }
}

@Composable
@Preview(device = Devices.PIXEL, showBackground = true)
private fun Preview() {
    // Stacking the same row in both styles lets the two weights be compared side by side.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PriceRow(previewModel.totalPrice, MaterialTheme.typography.typographyBodyRegular)
        PriceRow(previewModel.totalPrice, MaterialTheme.typography.typographyBodyLargeStrong)
    }
}
