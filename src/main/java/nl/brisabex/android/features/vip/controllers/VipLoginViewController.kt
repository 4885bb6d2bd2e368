/*
 * Resumes the action that led to a login once the login succeeds, dispatching on the action tag
 * stored in the login event's extras.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipViewModel
import nl.brisabex.android.intentdata.ActionTag
import nl.brisabex.android.intentdata.BaseActionData
import nl.brisabex.android.intentdata.BidActionData
import nl.brisabex.android.intentdata.FlagAdActionData
import nl.brisabex.android.intentdata.StartAsqActionData

internal class VipLoginViewController {

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    internal fun onLoginSuccess(
        loginResult: UserLoginSuccessfulEvent,
        ad: MpAd?,
        view: View?,
        navigationRouter: VipNavigationRouter,
        pendingActionRunner: PendingActionRunner,
        viewModel: VipViewModel
    ) {
        // A missing view, ad URN, extras bundle or action tag ends the call without effect; the
        // view is used only for this check.
        if (view == null) return
        if (ad?.adUrn == null) return
        val extraData = loginResult.extras ?: return
        val actionTag = BaseActionData.getAction(extraData) ?: return
        // Tags without a branch of their own are ignored.
        when (actionTag) {
            // Tipping, bidding and ASQ run only when the extras carry the same ad URN as the shown
            // ad, so a login started for another ad does nothing here.
            ActionTag.TIPPING -> {
                val data = FlagAdActionData.createFrom(extraData)
                if (ad.adUrn == data.adUrn) {
                    navigationRouter.launchTipBrisabex(ad)
                }
            }
            ActionTag.PLACE_BID -> {
                val data = BidActionData.createFrom(extraData)
                if (ad.adUrn == data.adUrn) {
                    // The whole extras bundle is passed on, not only the parsed bid data.
                    navigationRouter.placeBid(extraData)
                }
            }
            ActionTag.START_ASQ -> {
                val data = StartAsqActionData.createFrom(extraData)
                if (ad.adUrn == data.adUrn) {
                    navigationRouter.startAsq(ad)
                }
            }
            // These three tags store a pending action name on pendingActionRunner, show a waiting
            // dialog and force a reload of the ad. This method does not run the stored action
            // itself.
            ActionTag.EXTEND_AD -> {
                pendingActionRunner.actionToPerform = "EXTEND"
                navigationRouter.showWaitingDialog(R.string.progressDialogLoadingText)
                viewModel.forceLoadItem()
            }
            ActionTag.BUY_FEATURES -> {
                pendingActionRunner.actionToPerform = "BUY_FEATURE"
                navigationRouter.showWaitingDialog(R.string.progressDialogLoadingText)
                viewModel.forceLoadItem()
            }
            ActionTag.REVEAL_PHONE_NUMBER -> {
                pendingActionRunner.actionToPerform = "MAKE_CALL"
                navigationRouter.showWaitingDialog(R.string.progressDialogLoadingText)
                viewModel.forceLoadItem()
            }
            // Reloads the ad behind the waiting dialog but sets no pending action.
            ActionTag.NAV_DRAWER_LOG_IN -> {
                navigationRouter.showWaitingDialog(R.string.progressDialogLoadingText)
                viewModel.forceLoadItem()
            }
            else -> {
                // do nothing
            }
        }
    }
}
