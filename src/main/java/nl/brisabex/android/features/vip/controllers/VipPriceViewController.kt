/*
 * Writes the ad's formatted price string into the price label, returning early when the view or
 * the ad is null.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import com.evtetec.android.core.utils.setTextViewText
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd

class VipPriceViewController {
    fun setPrice(view: View?, ad: MpAd?) {
        view?:
            return
        ad?:
            return
        setTextViewText(view.findViewById<View>(R.id.vipPriceLabel), ad.getPriceString())
    }
}
