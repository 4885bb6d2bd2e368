/*
 * Shows the checkout price summary. It draws a title, one regular-styled row per breakdown entry,
 * then a divider, then the total in a stronger style. Nothing is drawn unless both the total and
 * the breakdown list are present. Each line is drawn by PriceRow, which is given its style here.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.BuyNowCheckoutModel
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.previewModel

@Composable
@Preview(device = "id:pixel", showBackground = true)
private fun Preview() {
    PriceBreakdownRow(model = previewModel)
}

@Composable
fun PriceBreakdownRow(model: BuyNowCheckoutModel) {
    // Returning early leaves no layout at all when either value is missing. After both checks the
    // compiler treats them as non-null for the code below.
    if (model.totalPrice === null) return
    if (model.priceBreakDownList === null) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RowTitle(title = "Overzicht")

        // An empty list still draws the title, divider and total, just with no rows between.
        model.priceBreakDownList.forEach {
            PriceRow(
                model = it,
                textStyle = MaterialTheme.typography.typographyBodyRegular
            )
        }

        // Equal 16dp gaps set the divider apart from the rows above and the total below.
        Spacer(modifier = Modifier.height(16.dp))

        Divider()

        Spacer(modifier = Modifier.height(16.dp))

        PriceRow(
            model = model.totalPrice,
            textStyle = MaterialTheme.typography.typographyBodyLargeStrong
        )
    }
}
