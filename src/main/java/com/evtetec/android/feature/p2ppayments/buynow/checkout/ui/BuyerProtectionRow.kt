/*
 * Renders the buyer-protection row on the Buy Now checkout screen, or renders nothing when the
 * checkout model lacks a protection price or percentage. The row shows a tinted icon on the left,
 * a two-line text column in the middle and the price on the right, all in one info colour on a
 * rounded, inverse-coloured background. A Pixel preview renders it with the shared preview model.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegularStrong
import com.evtetec.android.core.designsystem.compose.theme.typographyBodySmall
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.BuyNowCheckoutModel
import com.evtetec.android.feature.p2ppayments.buynow.checkout.data.previewModel

@Composable
internal fun BuyerProtectionRow(model: BuyNowCheckoutModel) {
    // Returning early from a composable emits no UI, so a null price removes the whole row rather
    // than showing a partial one.
    val bpPrice = model.bpPrice ?: return
    // A null percentage also hides the row, because the description sentence cannot be built
    // without it.
    val bpPercentage = model.bpPercentage ?: return
    // The inverse info colour fills the background, and the default info colour is used for all
    // text and the icon tint, so the two colours pair for contrast.
    val backGroundColor = hzColors.signalInfoDefaultInverse
    val textColor = hzColors.signalInfoDefault
    Row(
        modifier = Modifier
            .background(color = backGroundColor, shape = MaterialTheme.shapes.medium)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = R.drawable.safety_branded),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .height(28.dp)
                .width(28.dp),
            colorFilter = ColorFilter.tint(textColor),
        )
        // With weight(1f), the column takes whatever width remains after the fixed 44dp icon (28dp
        // plus 8dp padding per side) and the price, so the price keeps its natural width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Kopersbescherming inbegrepen",
                color = textColor,
                style = MaterialTheme.typography.typographyBodyRegularStrong,
            )
            // The percentage is inserted as is; for example, a value of 5 reads "voor 5% van de
            // aankoopprijs".
            Text(
                text = "Je aankoop beschermd voor $bpPercentage% van de aankoopprijs. Lees verder",
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.typographyBodySmall,
            )
        }
        // The price string is shown exactly as the model supplies it, with no formatting here.
        Text(
            text = bpPrice,
            color = textColor,
            style = MaterialTheme.typography.typographyBodyRegularStrong,
        )
    }
}

@Composable
@Preview(device = Devices.PIXEL)
private fun Preview() {
    BuyerProtectionRow(model = previewModel)
}
