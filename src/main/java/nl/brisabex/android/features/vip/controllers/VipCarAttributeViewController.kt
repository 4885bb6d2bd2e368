/*
 * Shows the car info block on the ad screen when CarsInfoController.showCarsAttribute reports it
 * filled the year, mileage and related fields, and hides the block otherwise.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.uielements.CarsInfoController

internal class VipCarAttributeViewController {

    fun showCarAttributes(v: View?, ad: MpAd?) {
        // Returns when the view is null or has no car info block.
        val linearLayoutCarInfoBlock = v?.findViewById<View>(R.id.vipCarsInfoBlock) ?: return
        // A null ad also returns here, leaving the block's visibility as it was.
        if (v == null || ad == null) return
        linearLayoutCarInfoBlock.visibility = if (
            CarsInfoController().showCarsAttribute(
                v.findViewById<TextView>(R.id.vipAdInfoYear),
                v.findViewById<TextView>(R.id.vipAdInfoMileage),
                v.findViewById<ImageView>(R.id.vipCarCheckMarkMileageLogo),
                v.findViewById<TextView>(R.id.vipAdInfoNap),
                ad
            )
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
