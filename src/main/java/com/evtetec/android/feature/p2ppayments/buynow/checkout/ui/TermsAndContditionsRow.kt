/*
 * Shows the buyer-protection terms as one block of micro-sized body text inside a box, with a
 * design-time preview. The composable takes no parameters, so callers cannot change its text or
 * style.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.compose.HzClickableText
import com.evtetec.android.core.designsystem.compose.res.textResource
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyMicro

@Preview(device = Devices.PIXEL, showBackground = true)
@Composable
private fun Preview() {
    TermsAndConditionsRow()
}

@Composable
fun TermsAndConditionsRow() {
    Box(
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        HzClickableText(
            text = textResource(R.string.BuyerProtection_paymentRequestSetup_TOS_postAndBuyerProtection),
            style = MaterialTheme.typography.typographyBodyMicro,
            clickListeners = emptyArray(),
        )
    }
}
