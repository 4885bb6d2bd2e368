/*
 * For an ad owned by the current user, inflates the active-features block from its view stub and
 * fills it with the ad's active features as text. A null ad or view, or a non-owner, leaves the
 * layout untouched.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.TextView

import com.evtetec.android.core.utils.ViewStubHelper

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipUtils
import com.evtetec.android.core.utils.FeaturesHelper

/**
 * Show VIP active feature information if ad is SVip
 */
class SVipActiveFeatureController() {

    fun setActiveFeaturesIfSvip(vip: View?, ad: MpAd?) {
        if (ad == null || vip == null) {
            return
        }

        // Stops here if the view has no context, because the features text is built with it.
        val context = vip.context ?: return

        if (VipUtils.userIsOwner(ad)) {
            // Reuses the block if it is already inflated, so repeated calls do not inflate the
            // stub twice.
            ViewStubHelper.findOrInflate(vip, R.id.svipActiveFeaturesViewStub, R.id.activeFeaturesBlock)

            val activeFeatures = vip.findViewById<TextView>(R.id.activeFeatures)
            val features = FeaturesHelper.getActiveFeaturesString(context, ad.features)

            // An empty features string leaves the text view at the visibility its layout gives it.
            if (features.isNotEmpty()) {
                activeFeatures.text = features
                activeFeatures.visibility = View.VISIBLE
            }
        }
    }

}
