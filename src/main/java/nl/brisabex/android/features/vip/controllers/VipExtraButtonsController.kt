/*
 * Controls the delete button that an ad's owner sees on the detail screen. setVisibility decides
 * whether the button is shown, and setClickListeners decides what a tap does. When rating
 * selection is enabled in the module config, a tap opens a cancellable waiting dialog and asks the
 * view model for the buyer ratings selection. Otherwise a tap goes straight to the delete dialog
 * through the router.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import com.evtetec.android.core.ui.R
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.placing.mymp.config.ModuleConfig
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.features.vip.VipViewModel
import org.koin.java.KoinJavaComponent

class VipExtraButtonsController {
    /**
     * The module config is fetched from Koin once, when the controller is built.
     */
    private val module: ModuleConfig = KoinJavaComponent.get(ModuleConfig::class.java)

    internal fun setClickListeners(
        vipViewModel: VipViewModel,
        rootView: View?,
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter,
    ) {
        if (rootView == null) return

        rootView.findViewById<View>(nl.brisabex.android.R.id.vip_delete_button)
            .setOnClickListener {
                fragment.trackVipClick()
                if (module.isRatingSelectionEnabled()) {
                    fragment.requireActivity().apply {
                        // The dialog is shown on the fragment's activity before the view-model
                        // request starts.
                        WaitingDialogFragment.showCancellableWaitingDialog(
                            this,
                            getString(com.evtetec.android.core.ui.R.string.progressDialogLoadingText),
                        )
                    }
                    vipViewModel.getForBuyerRatingsSelection()
                } else {
                    navigationRouter.showDeleteAdDialog()
                }
            }
    }

    fun setVisibility(
        rootView: View?,
        ad: MpAd?,
        isPreview: Boolean,
        isComparison: Boolean,
    ) {
        // Every guard only returns early, and no branch hides the button. So outside the owner
        // case the button keeps whatever visibility it already had: for null views or ads,
        // comparison mode, previews and non-owners alike.
        if (rootView == null) return
        if (ad == null) return
        if (isComparison) return
        if (isPreview) return
        if (VipUtils.userIsOwner(ad)) {
            rootView.findViewById<View>(nl.brisabex.android.R.id.vip_delete_button).visibility = View.VISIBLE
        }
    }
}
