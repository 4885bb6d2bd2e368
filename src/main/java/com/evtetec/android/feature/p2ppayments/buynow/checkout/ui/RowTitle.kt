/*
 * Draws a single section heading as text with 16 dp above and below, in the strong large body
 * style; ProductRow uses it for its "Product" label, and the vertical padding sets the gap between
 * heading and content.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLargeStrong

@Preview(device = Devices.PIXEL, showSystemUi = true)
@Composable
private fun Preview() {
    RowTitle("Title")
}

@Composable
fun RowTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(vertical = 16.dp),
        style = MaterialTheme.typography.typographyBodyLargeStrong,
    )
}
