/*
 * Tracks the car inspection click through the view model, then opens the URL held in a string
 * resource with BrowserUtils.openUrlInBrowser.
 */
package nl.brisabex.android.features.vip

import com.evtetec.android.core.utils.BrowserUtils
import unnamed.AppResources.StringIds

internal class CarInspectionClickAction(private val fragment: VipFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.trackCarInspectionClick()
        BrowserUtils.openUrlInBrowser(fragment.getString(StringIds.externalCarInspectionPage))
    }
}
