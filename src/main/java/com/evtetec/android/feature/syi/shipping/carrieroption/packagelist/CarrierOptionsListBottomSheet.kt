/*
 * Opens a modal bottom sheet on the given activity, taking its title and footer button label from
 * the model and drawing its body with CarrierOptionListScreen. The sheet uses a close navigation
 * icon and allows back.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption.packagelist

import android.app.Activity
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType

class CarrierOptionsListBottomSheet {
    companion object {
        fun show(
            activity: Activity,
            uiModel: CarrierOptionListUiModel,
        ) {
            // onNavigationClicked is an empty lambda, so this caller runs none of its own code for
            // the navigation icon.
            activity.openModalBottomSheet(
                title = uiModel.titleText,
                navigationIconType = NavigationIconType.CLOSE,
                onNavigationClicked = {},
                isBackAllowed = true,
                isHideModalOnFooterActionClickEnabled = true,
                footerFirstAction = ButtonConfig(uiModel.buttonText),
            ) {
                // The content lambda receives the whole model, not just its package items.
                CarrierOptionListScreen(uiModel)
            }
        }
    }
}
