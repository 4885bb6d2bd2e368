/*
 * Ties a container's visibility, and that of an optional divider, to the ad result. Both become
 * visible when an ad loads and are set to GONE when loading fails, and a null divider is skipped.
 */
package nl.brisabex.android.uielements.advertising

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import unnamed.changeVisibility

class ContainerVisibilityListener(
    private val container: View,
    private val divider: View?) : AdListener() {

    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        container.changeVisibility(View.GONE)
        divider?.changeVisibility(View.GONE)
    }

    override fun onAdLoaded() {
        container.changeVisibility(View.VISIBLE)
        divider?.changeVisibility(View.VISIBLE)
    }
}
