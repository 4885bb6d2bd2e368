package nl.brisabex.android.features.vip

import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.d
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import unnamed.AppResources

class BuyersProtectionSimpleInfoBottomSheet {

    companion object {
        fun show(activity: d) {
            // The tablet layout applies when the screen is wider than 600 dp. Width is read inside
            // the composable, so it follows configuration changes.
            activity.openModalBottomSheet(
                title = activity.getString(AppResources.StringIds.buyerProtectionInfoSheetTitle),
                navigationIconType = NavigationIconType.CLOSE,
                buttonConfig = ButtonConfig(activity.getString(AppResources.StringIds.buyerProtectionInfoSheetClose)),
                onClick = {},
                showDragHandle = true,
                content = {
                    BpBottomSheetScreen(
                        tabletMode = LocalConfiguration.current.screenWidthDp > 600,
                    )
                },
            )
        }
    }
}
