/*
 * Shows the shipment preparation block only to the ad's owner and only outside the preview page,
 * and hides it in every other case; a missing view, ad or block leaves everything unchanged.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.LinearLayout
import com.evtetec.android.core.ui.view.MultiScreenHelper.changeVisibility
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipUtils

class VipPostNLShipmentViewController {
    fun setPostNlPrepareShipmentView(view: View?, ad: MpAd?, showSyiPreviewPage: Boolean) {
        if (view == null) {
            return
        }
        if (ad == null) {
            return
        }
        view.findViewById<LinearLayout>(R.id.post_nl_block)?.run {
            changeVisibility(if (!showSyiPreviewPage && VipUtils.userIsOwner(ad)) View.VISIBLE else View.GONE)
        }
    }
}
