package com.evtetec.android.feature.p2ppayments.buynow.sold

import android.os.Bundle
import androidx.activity.compose.setContent

class BuyNowSoldModalActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Passing close to the modal means the activity finishes whenever the modal invokes
            // it.
            BottomSheetModal(
                ::close,
            )
        }
    }

    fun close() {
        finish()
    }
}
