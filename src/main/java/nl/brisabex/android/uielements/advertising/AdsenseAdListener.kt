/*
 * Relays native AdSense load results to the AdsenseNativeViewLoader that created it. Each success
 * or failure leaves a crash-reporting breadcrumb. When the loader has recorded a list position, it
 * posts adsenseStatusChanged for that position on the main thread. Callbacks that arrive after the
 * loader is destroyed are dropped.
 */
package nl.brisabex.android.uielements.advertising

import com.google.android.gms.ads.afsn.AdListener
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics

class AdsenseAdListener(private val loader: AdsenseNativeViewLoader) : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        if (loader.isDestroyed) return
        MpCrashAnalytics.leaveBreadcrumb("Failed to load native adsense with code ${errorCode} position:${loader.currentPosition}")
        // -1 is the loader's value before getCachedAdsenseView records a position, so no listener
        // update is posted for it.
        if (loader.currentPosition > -1) {
            loader.uiHandler.post { loader.advertisingUpdatedListener?.adsenseStatusChanged(loader.currentPosition) }
        }
    }

    override fun onAdLoaded() {
        if (loader.isDestroyed) return
        MpCrashAnalytics.leaveBreadcrumb("Native adsense loaded. Buffered ${loader.adsLoadedCount} position:${loader.currentPosition}")
        if (loader.currentPosition > -1) {
            loader.uiHandler.post { loader.advertisingUpdatedListener?.adsenseStatusChanged(loader.currentPosition) }
        }
    }
}
