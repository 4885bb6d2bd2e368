package com.evtetec.android.feature.syi.buyitnow

import androidx.compose.runtime.Composable

@Composable
private fun BuyItNowInfoModalBottomSheetContent() {
    // Unlike the fake-door sheet, this screen receives no tablet flag.
    BuyItNowInfoModalScreen()
}
