/*
 * Shows a full-screen status view, themed by HorizonTheme, with a text label centered above a
 * thin, round-capped progress bar; both are driven only by the state text and progress fraction
 * the caller passes in.
 */
package com.evtetec.android.core.ui.activity.dynamic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import androidx.compose.material.MaterialTheme as TypographyHolder

@Composable
fun ModuleLoadingScreen(
    state: String,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    HorizonTheme {
        // TypographyHolder is Material's MaterialTheme imported under another name; its background
        // color is read here, inside the HorizonTheme content.
        Surface(
            modifier = modifier.fillMaxSize(),
            color = TypographyHolder.colors.background,
        ) {
            // The Box centers the Column on both axes, so the Column's Top arrangement only
            // decides that the label sits above the bar.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = state)
                    Spacer(modifier = Modifier.height(Spacing.spacingXs))
                    // The bar is determinate: a progress of 0.4f fills 40% of its width.
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier.height(Spacing.spacingXxs),
                        strokeCap = StrokeCap.Round,
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showSystemUi = true)
private fun ScreenPreview() {
    // The preview uses fixed sample values to render one mid-load frame.
    ModuleLoadingScreen(state = "Loading", progress = 0.4f)
}
