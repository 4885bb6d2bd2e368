/*
 * Switches an ad screen between the normal body, an error message and an expired-ad body by
 * changing the visibility of child views through MultiScreenHelper. Each method shows one of these
 * and hides the others, and all three hide the expired-ad loading view. isExpiredAd records
 * whether the expired state was last applied. Only showViewBody and showViewExpiredAd change it,
 * so showViewError keeps its previous value.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.TextView

import com.evtetec.android.core.ui.view.MultiScreenHelper

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd

class VipBodyController() {
    var isExpiredAd = false
        private set

    private fun showView(vip: View?, viewId: Int, show: Boolean) {
        MultiScreenHelper.changeVisibility(vip?.findViewById(viewId), if (show) View.VISIBLE else View.GONE)
    }

    fun showViewBody(vip: View?) {
        vip ?: return
        isExpiredAd = false

        showView(vip, R.id.vipBody, true)
        showView(vip, R.id.vipExpiredBody, false)
        showView(vip, R.id.expired_ad_loading, false)
        showView(vip, R.id.vipError, false)
    }

    fun showViewError(vip: View?, message: String) {
        vip ?: return

        showView(vip, R.id.vipBody, false)
        showView(vip, R.id.vipExpiredBody, false)
        showView(vip, R.id.expired_ad_loading, false)

        val errorViewId = R.id.vipError
        showView(vip, errorViewId, true)

        val errorView: TextView? = vip.findViewById(errorViewId)
        errorView?.text = message
    }

    internal fun showViewExpiredAd(
        vip: View?,
        ad: MpAd?,
        relevantItemsViewController: VipRelevantItemsViewController,
    ) {
        vip ?: return
        ad ?: return
        // The flag is set only after both checks pass, so a null view or ad leaves the flag and
        // the views unchanged.
        isExpiredAd = true

        showView(vip, R.id.vipBody, false)
        showView(vip, R.id.vipError, false)
        showView(vip, R.id.expired_ad_loading, false)
        showView(vip, R.id.vipExpiredBody, true)

        relevantItemsViewController.setExpiredRelevantItems(ad)
    }
}
