/*
 * Opens a modal bottom sheet with a close icon, an empty title and two footer buttons. Its body
 * comes from a composable that picks a tablet layout on wide screens. Only the first button calls
 * back, handing the caller a survey string read from resources.
 */
package com.evtetec.android.feature.syi.buyitnow

import android.app.Activity

import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.feature.textinput.Resources2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

class BuyItNowFakeDoorModalBottomSheet {

    companion object {

        fun show(
            activity: Activity,
            onSubmitSurveyButtonClicked: (String) -> Unit,
        ) {
            activity.openModalBottomSheet(
                title = "",
                navigationIconType = NavigationIconType.CLOSE,
                onNavigationClicked = {},
                isBackAllowed = true,
                content = { BuyItNowFakeDoorModalBottomSheetContent() },
                footerFirstAction = ButtonConfig(
                    text = activity.getString(Resources2.string.buyItNow_fakeDoorModalPositiveButtonText),
                    onClick = {
                        onSubmitSurveyButtonClicked(activity.getString(Resources2.string.zalviRiaSurveyBuyItNow))
                    },
                ),
                footerSecondAction = ButtonConfig(
                    text = activity.getString(Resources2.string.packageType_details_close),
                ),
            )
        }
    }
}

@Composable
private fun BuyItNowFakeDoorModalBottomSheetContent() {
    // The comparison is strictly greater, so 600dp counts as phone width and 601dp as tablet.
    val isTablet = LocalConfiguration.current.screenWidthDp > 600
    BuyItNowFakeDoorModalScreen(isTablet)
}
