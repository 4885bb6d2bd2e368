package nl.brisabex.android.features.vip.controllers

import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings

import nl.brisabex.android.activity.vip.SendMessageActivity
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import nl.brisabex.android.intentdata.BaseActionData
import nl.brisabex.android.intentdata.StartAsqActionData

/**
 * Start AdQuestion flow.
 * If user is not logged in, show login-dialog first.
 */
class StartAsqController(private val hzUserSettings: HzUserSettings) {

    fun startAsq(ad: MpAd?, activity: FragmentActivity?) {
        if (ad == null || activity == null) return

        // Owners stop here.
        if (VipUtils.userIsOwner(ad)) {
            // Owners can't start a question about their own ad.
            return
        }
        // For a logged-out user, an existing fragment tagged login_fragment makes this call do
        // nothing, so dialogs do not stack.
        if (hzUserSettings.isUserLoggedIn) {
            // User is logged in - start sending question
            SendMessageActivity.startAsqMessageIntent(activity, ad)
        } else if (activity.supportFragmentManager.findFragmentByTag("login_fragment") == null) {
            // User is not logged in - show login dialog
            val data: BaseActionData = StartAsqActionData(ad.adUrn)
            // StartAsqActionData puts the ad URN into the dialog's arguments bundle.
            LoginOptionsDialogFragment.showWithMessage(
                activity.supportFragmentManager,
                activity.getString(R.string.sendMessageLoginRequired),
                data.toBundle()
            )
        }
    }

}
