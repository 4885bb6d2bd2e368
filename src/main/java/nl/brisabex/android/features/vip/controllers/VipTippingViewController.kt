/*
 * Controls the VIP tip entry: setTippingVisibility shows or hides vipTipAd, and setClickListener
 * makes a click on it launch the tip flow for the view model's item.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.features.vip.VipViewModel

internal class VipTippingViewController {

    internal fun setClickListener(
        view: View?,
        fragment: VipFragment,
        viewModel: VipViewModel,
        navigationRouter: VipNavigationRouter
    ) {
        view?.let {
            it.findViewById<View>(R.id.vipTipAd)?.setOnClickListener {
                fragment.trackVipClick()
                // The item is read at click time, so a click before the item loads only records
                // the click.
                val mpItem = viewModel.item ?: return@setOnClickListener
                navigationRouter.launchTipBrisabex(mpItem)
            }
        }
    }

    fun setTippingVisibility(view: View?, ad: MpAd?, isPreview: Boolean) {
        view ?: return
        ad ?: return
        val hasFlaggingReason = ad.flaggingReasons?.isNotEmpty() ?: false
        // Shown only when the ad has a flagging reason, the user is not its owner and this is no
        // preview; a null reasons list counts as none.
        val tippingVisible = hasFlaggingReason && !VipUtils.userIsOwner(ad) && !isPreview

        view.findViewById<View>(R.id.vipTipAd)?.visibility = if (tippingVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
