/*
 * Tracks the Dac7 communication click through the view model, then opens the URL from a string
 * resource with BrowserUtils.openUrlInChromeTab.
 */
package nl.brisabex.android.features.vip

import com.evtetec.android.core.utils.BrowserUtils
import unnamed.AppResources.StringIds

internal class Dac7CommunicationClickAction(private val fragment: VipFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.trackDac7CommunicationClick()
        BrowserUtils.openUrlInChromeTab(fragment.getString(StringIds.DAC7AwarenessBannerURL))
    }
}
