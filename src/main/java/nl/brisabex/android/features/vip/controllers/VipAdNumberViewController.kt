/*
 * Shows the ad's number in the VIP view, built from the ad's urn and formatted through a string
 * resource.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.TextView

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd

/**
 * Displays adId in VIP fragment.
 */
class VipAdNumberViewController {

    fun setAdNumber(view: View?, ad: MpAd?) {
        // A null or blank urn returns before anything is shown.
        if (view ==  null || ad == null || ad.urn.isNullOrBlank()) return

        val adNumberView = view.findViewById<TextView?>(R.id.vipAdNumber) ?: return

        // Extract Id number from URN
        var id = ad.urn

        // Strips trailing non-digit characters only and keeps any prefix, so "m123x" becomes
        // "m123".
        while (id!!.isNotEmpty() && !Character.isDigit(id[id.length - 1])) {
            id = id!!.substring(0, id.length - 1)
        }

        adNumberView.text = view.context.getString(
            com.evtetec.android.core.appresources.R.string.adNumberFormat,
            id
        )

    }
}
