/*
 * Renders the checkout's full-width pay button, labelled with the total price when the model has
 * one. The preview stacks both label cases.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.BuyNowCheckoutModel
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.previewModel

@Composable
fun PayButton(model: BuyNowCheckoutModel) {
    // A null total gives the plain "Pay" label. Otherwise the total's price is appended after a
    // middle dot, for example "Pay · " followed by that price.
    val buttonText = if (model.totalPrice !== null) {
        "Pay · ${model.totalPrice?.price}"
    } else {
        "Pay"
    }

    Box(
        modifier = Modifier.padding(
            vertical = 16.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {

        // The click handler is empty, so tapping the button does nothing here.
        HzButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            onClick = { }
        )
    }
}

@Composable
@Preview(
    device = "id:pixel"
)
private fun Preview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clearing totalPrice on a copy of the preview model shows the plain-label case above the
        // priced one.
        PayButton(model = previewModel.copy(totalPrice = null))
        PayButton(model = previewModel)
    }
}
