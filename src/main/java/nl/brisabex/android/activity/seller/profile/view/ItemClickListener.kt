/*
 * Receives a tapped ad's position, the ad itself, and its view.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.view.View
import com.evtetec.android.core.datamodel.MpAd

interface ItemClickListener {
    fun onClicked(itemPosition: Int, mpAd: MpAd?, view: View?)
}
