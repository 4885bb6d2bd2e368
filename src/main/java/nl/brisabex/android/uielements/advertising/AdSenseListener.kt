/*
 * Reacts to events from one AdSense search ad on the vip screen. Loads and failures are logged in
 * debug builds, and a failure hides the ad's own group. Opens and clicks are reported as VIP
 * analytics events through the tracker of the loader that created this listener.
 */
package nl.brisabex.android.uielements.advertising

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import timber.log.Timber as Logger6
import unnamed.changeVisibility

class AdSenseListener(
    private val adContainer: ViewGroup,
    private val adViewGroup: ViewGroup,
    private val loader: VipAdSenseLoader
) : AdListener() {
    override fun onAdLoaded() {
        if (BaseApplication.isDebug) {
            Logger6.d("New Adsense loaded for vip ")
        }
    }

    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        if (BaseApplication.isDebug) {
            Logger6.d("New Adsense failed to load for vip - " + errorCode.message)
        }
        // The group is hidden only while the outer container is still attached to a window.
        if (adContainer.isAttachedToWindow) {
            adViewGroup.changeVisibility(View.GONE)
        }
    }

    override fun onAdOpened() {
        loader.analyticsTracker.sendEvent(GAEventCategory.VIP, "Adsense", "Opened")
    }

    override fun onAdClicked() {
        loader.analyticsTracker.sendEvent(GAEventCategory.VIP, "Adsense", "Clicked_2")
    }
}
