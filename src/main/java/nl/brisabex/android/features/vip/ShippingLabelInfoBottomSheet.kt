package nl.brisabex.android.features.vip

import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.designsystem.compose.ButtonConfig
import com.evtetec.android.core.designsystem.compose.openModalBottomSheet
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import unnamed.AppResources
import unnamed.BrowserLauncher
import unnamed.ResourceIds5

class ShippingLabelInfoBottomSheet {

    companion object {

        /**
         * Titles and button text are read from the activity's resources each time the sheet opens.
         */
        fun show(activity: FragmentActivity) {
            activity.openModalBottomSheet(
                title = activity.getString(AppResources.string.shippingInfoSheetTitle),
                navigationIcon = NavigationIconType.CLOSE,
                onNavigationIconClick = {},
                skipPartiallyExpanded = true,
                header = {},
                ctaButton = ButtonConfig(
                    text = activity.getString(AppResources.string.shippingInfoSheetClose),
                ),
                content = {
                    // The link is resolved in composition; the click handler only opens it
                    val moreInfoLink = stringResource(ResourceIds5.string.shippingMoreInfoLink)
                    BottomSheetScreen(onMoreInfoClick = {
                        BrowserLauncher.openUrlInChromeTab(moreInfoLink, activity)
                    })
                }
            )
        }

        /**
         * Prices are stored as display text with a comma as decimal separator, for example "3,99".
         * They are not numbers and would need parsing before any arithmetic.
         */
        const val DHL_PRICE = "3,99"
        const val NL_2KG_PRICE = "4,10"
        const val NL_10KG_PRICE = "6,75"
    }
}
