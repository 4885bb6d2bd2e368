/*
 * Starts the buy-now flow for an ad from a FragmentActivity. startBin ignores null input, the
 * owner's own ads and ads with no URN. A logged-in user (per HzUserSettings) goes straight to the
 * checkout activity for the ad URN. A logged-out user gets the login options dialog, which carries
 * the URN as resume data.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.intentdata.BaseActionData
import nl.brisabex.android.intentdata.StartBinActionData
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment

class BuyNowStarter(private val hzUserSettings: HzUserSettings) {

    fun startBin(mpAd: MpAd?, activity: FragmentActivity?) {
        if (mpAd == null || activity == null) return
        // An owner's own ad, or an ad with no URN, gives nothing to check out, so nothing starts.
        if (VipUtils.userIsOwner(mpAd) || mpAd.adUrn.isNullOrBlank()) return

        if (hzUserSettings.isUserLoggedIn) {
            activity.startActivity(P2pPaymentIntents.openBuyNowCheckout(mpAd.adUrn))
        } else {
            // The tag check keeps a second login dialog from being stacked on top of one already
            // showing.
            if (activity.supportFragmentManager.findFragmentByTag("login_fragment") == null) {
                val dataForResume: BaseActionData = StartBinActionData(mpAd.adUrn)
                LoginOptionsDialogFragment.showWithMessage(activity.supportFragmentManager, null, dataForResume.toBundle())
            }
        }
    }
}
