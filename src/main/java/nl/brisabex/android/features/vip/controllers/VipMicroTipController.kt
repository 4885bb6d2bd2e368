/*
 * Shows the ad's micro tip in its text view, or clears and hides the view when the tip is null or
 * blank; a missing view or ad changes nothing.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.TextView
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd

class VipMicroTipController {
    fun setMicroTip(view: View?, ad: MpAd?) {
        if (view == null || ad == null) return

        val hasMicroTip = !ad.microTip.isNullOrBlank()

        view.findViewById<TextView?>(R.id.microTipPlusPremium)?.run {
            this.text = if (hasMicroTip) ad.microTip else ""
            this.visibility = if (hasMicroTip) View.VISIBLE else View.GONE
        }
    }
}
