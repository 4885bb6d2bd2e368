/*
 * Fills the VIP title and slogan views from an ad, leaving them untouched when the ad or view is
 * null.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd

@StabilityInferred(parameters = 0)
internal class VipTitleViewController {

    fun setTitle(view: View?, ad: MpAd?) {
        ad ?: return
        view ?: return

        view.findViewById<TextView>(R.id.vipAdTitle)?.text = ad.title
        view.findViewById<TextView>(R.id.vipAdSlogan)?.let { slogan ->
            slogan.visibility = if (ad.slogan?.isBlank() == false) View.VISIBLE else View.GONE
            slogan.text = ad.slogan
        }
    }
}
