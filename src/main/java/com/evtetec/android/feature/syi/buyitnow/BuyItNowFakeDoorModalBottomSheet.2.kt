package com.evtetec.android.feature.syi.buyitnow

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
private fun BuyItNowFakeDoorModalBottomSheetContent() {
    // Width must exceed 600dp to count as tablet; exactly 600dp gets the phone layout.
    val isTablet = LocalConfiguration.current.screenWidthDp > 600
    BuyItNowFakeDoorModalScreen(isTablet)
}
