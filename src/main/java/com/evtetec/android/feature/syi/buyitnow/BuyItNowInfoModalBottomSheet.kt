/*
 * Opens a modal bottom sheet from an Activity. The sheet shows BuyItNowInfoModalScreen, a close
 * icon in the header and a single footer close button.
 */
package com.evtetec.android.feature.syi.buyitnow

import android.app.Activity

import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.feature.textinput.Resources2
import androidx.compose.runtime.Composable

class BuyItNowInfoModalBottomSheet {
    companion object {
        /**
         * The footer button has no click handler of its own. Because
         * isHideModalOnFooterActionClickEnabled is true, pressing it hides the sheet.
         */
        fun show(activity: Activity) {
            // The empty title leaves only the close icon in the header; it only closes the sheet.
            activity.openModalBottomSheet(
                title = "",
                navigationIconType = NavigationIconType.CLOSE,
                onNavigationClicked = {},
                isHideModalOnFooterActionClickEnabled = true,
                footerFirstAction = ButtonConfig(
                    text = activity.getString(Resources2.Strings.packageType_details_close),
                ),
                content = {
                    BuyItNowInfoModalBottomSheetContent()
                },
            )
        }
    }
}

/**
 * This private wrapper is what the content lambda in show renders inside the sheet.
 */
@Composable
private fun BuyItNowInfoModalBottomSheetContent() {
    BuyItNowInfoModalScreen()
}
