/*
 * Long-click handler that logs the targeting configuration's ad unit id and opens the Mobile Ads
 * debug menu for it, using the controller's context.
 */
package nl.brisabex.android.uielements

import android.util.Log
import android.view.View

import com.google.android.gms.ads.MobileAds

import nl.brisabex.android.capi.json.TargetingConfiguration

internal class DebugMenuLongClickListener(private val controller: SearchAdvertisingControllerAUR7710, private val targetingConfiguration: TargetingConfiguration) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        Log.d("MpApp", "Banner debug menu for ad unit id: " + targetingConfiguration.adUnitId)
        MobileAds.openDebugMenu(controller.context, targetingConfiguration.adUnitId)
        // Returning true consumes the long click.
        return true
    }
}
