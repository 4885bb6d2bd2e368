package nl.brisabex.android.features.vip.controllers

import android.os.Bundle
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpAd
import java.util.Date
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.features.placing.mymp.myads.features.ExtensionDialogFragment
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.intentdata.ActionTag
import nl.brisabex.android.intentdata.BaseActionData

/**
 * Extends the user's own ad from its ad page: the EXTEND action of a link and the page's extend
 * buttons.
 */
class VipExtendAdController(val hzUserSettings: HzUserSettings) {

    /**
     * The EXTEND action: a guest logs in first (the action is run again after the login), an ad of
     * another user is refused, the owner is asked to extend.
     */
    internal fun startExtendAdAction(fragment: VipFragment, ad: MpAd?, navigationRouter: VipNavigationRouter) {
        if (!hzUserSettings.isUserLoggedIn) {
            navigationRouter.showLoginDialog(R.string.extendAdLoginFirst, BaseActionData(Bundle(), ActionTag.EXTEND_AD).toBundle())
        } else if (!VipUtils.userIsOwner(ad)) {
            navigationRouter.showInfoDialog(R.string.adCannotBeExtendedOtherUser)
        } else {
            tryToExtendAd(fragment, ad, navigationRouter)
        }
    }

    /**
     * Asks the owner to extend the ad, until the date the page was opened with; the answer sends the
     * extension to the back end. An ad that may not be extended yet is told so.
     */
    fun tryToExtendAd(fragment: VipFragment, ad: MpAd?, navigationRouter: VipNavigationRouter) {
        ad ?: return
        if (!ad.isExtensionAllowed) {
            navigationRouter.showInfoDialog(R.string.adCannotBeExtendedMomentarily)
            return
        }
        val closes = fragment.arguments?.getSerializable("adExpirationDate") as? Date
        ExtensionDialogFragment.create(ad, closes?.time ?: 0L).apply {
            listener = object : ExtensionDialogFragment.ExtensionDialogListener {
                override fun onExtendClicked() {
                    ApiProvider.getInstance().mergedApi.extendMyAd(ad.adUrn)
                    navigationRouter.showWaitingDialog(R.string.extendAdInProgress)
                }
            }
        }.show(fragment.parentFragmentManager)
    }
}
