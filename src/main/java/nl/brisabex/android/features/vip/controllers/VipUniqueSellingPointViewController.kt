/*
 * Rebuilds the VIP unique-selling-points section from the ad, inflating one key/value row per
 * point.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd

@StabilityInferred(parameters = 0)
internal class VipUniqueSellingPointViewController {

    fun setUniqueSellingPoints(vip: View?, ad: MpAd?, layoutInflater: LayoutInflater) {
        vip ?: return
        ad ?: return
        // A null ad, a null list or a missing section returns before anything is cleared, so
        // earlier rows stay; an empty list clears the section and hides it.
        val uniqueSellingPoints = ad.uniqueSellingPoints ?: return

        val linearLayout = vip.findViewById<LinearLayout>(R.id.vipUniqueSellingPointsSection) ?: return

        val hasItems = uniqueSellingPoints.isNotEmpty()

        linearLayout.removeAllViews()
        linearLayout.visibility = if (hasItems) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (hasItems) {
            uniqueSellingPoints.forEach {
                // Rows are inflated without attaching so they get LinearLayout layout params, then
                // added explicitly; for example, three points give three rows.
                val view = layoutInflater.inflate(R.layout.unique_selling_point_row, linearLayout, false)
                view.findViewById<TextView>(R.id.keyText).text = it.label
                view.findViewById<TextView>(R.id.valueText).text = it.value
                linearLayout.addView(view)
            }
        }
    }
}
