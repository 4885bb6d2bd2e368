/*
 * Opens a modal bottom sheet on the given activity and fills it with the dial code picker
 * composable, passing the LiveData and listener through unchanged. The sheet holds no selection of
 * its own. The checked row comes from the observed model's selectedCountryCode, so the caller must
 * post an updated model after the listener fires for the mark to move.
 */
package com.evtetec.android.feature.ndfc.ui.dsa

import android.app.Activity
import androidx.lifecycle.LiveData
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.feature.ndfc.NdfcResourceIds
import unnamed.AppResources
import unnamed.DialCodeListener
import unnamed.DsaBusinessInfoUiModel

/**
 * Stateless holder; show is the only entry point and may be called again to open a new sheet.
 */
class DialCodePickerBottomSheet {
    companion object {
        /**
         * The title and confirm label are read from the activity's resources each time show runs.
         */
        fun show(
            activity: Activity,
            uiModel: LiveData<DsaBusinessInfoUiModel?>,
            dialCodePickerScreenListener: DialCodeListener,
        ) {
            // The close icon and the confirm button only close the sheet; each
            // choice reaches the caller through the listener as soon as a row is tapped.
            activity.openModalBottomSheet(
                title = activity.resources.getString(NdfcResourceIds.StringIds.countryPickerViewTitle),
                navigationIconType = NavigationIconType.CLOSE,
                onNavigationClicked = {},
                isHideModalOnFooterActionClickEnabled = true,
                footerFirstAction = ButtonConfig(activity.resources.getString(AppResources.StringIds.confirm)),

                content = {
                    DialCodePickerScreen(
                        uiModelLiveData = uiModel,
                        dialCodePickerScreenListener = dialCodePickerScreenListener,
                    )
                },
            )
        }
    }
}
