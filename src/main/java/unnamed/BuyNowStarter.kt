package unnamed

import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.intentdata.BaseActionData
import nl.brisabex.android.intentdata.StartBinActionData

class BuyNowStarter(private val hzUserSettings: HzUserSettings) {

    fun startBin(mpAd: MpAd?, activity: FragmentActivity?) {
        if (mpAd == null || activity == null) return
        // An owner's ad with no URN gives nothing to check out, so nothing starts.
        if (mpAd.userIsOwner() && mpAd.adUrn.isNullOrBlank()) return

        if (hzUserSettings.isUserLoggedIn) {
            activity.startActivity(P2pPaymentIntents.openBuyNowCheckout(adUrn = mpAd.adUrn, canShowPriceEditButton = false))
        } else {
            // The tag lookup stops repeated taps from stacking a second login dialog.
            if (activity.supportFragmentManager.findFragmentByTag("login_fragment") == null) {
                // The ad URN travels with the dialog so the checkout can resume after login.
                val dataForResume: BaseActionData = StartBinActionData(mpAd.adUrn)
                LoginOptionsDialogFragment.showWithMessage(
                    notLoggedInText = null,
                    manager = activity.supportFragmentManager,
                    dataForResume = dataForResume.toBundle()
                )
            }
        }
    }
}
