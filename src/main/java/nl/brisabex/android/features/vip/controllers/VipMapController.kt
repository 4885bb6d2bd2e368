/*
 * Shows or hides the seller location map on the VIP screen, and routes taps on the map or on the
 * seller location row to the seller location screen.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.RelativeLayout
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.VipFragmentUtils
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter

internal class VipMapController {

    /**
     * Both views track a VIP click and then call launchSellerLocation(true); a view that is
     * missing or lacks the child is skipped.
     */
    internal fun setClickListener(
        view: View?,
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter
    ) {
        view?.findViewById<View>(R.id.sellerLocation)?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.launchSellerLocation(true)
        }

        view?.findViewById<View>(R.id.vipMapView)?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.launchSellerLocation(true)
        }
    }

    internal fun setMap(
        view: View,
        ad: MpAd,
        isComparison: Boolean,
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter
    ) {
        val map = view.findViewById<RelativeLayout>(R.id.vipMapView) ?: return
        // The map is hidden in comparison mode or when the ad should not appear on a map; no
        // listeners are set in that case.
        if (!ad.shouldShowOnMap() || isComparison) {
            map.visibility = View.GONE
        } else {
            // When two children are present, the one at index 0 is removed before a new snippet is
            // shown from the ad's coordinates.
            if (map.childCount == 2) {
                map.removeViewAt(0)
            }
            VipFragmentUtils.showMapSnippet(
                ad.latitude,
                ad.longitude,
                map
            )
            setClickListener(
                view = view,
                fragment = fragment,
                navigationRouter = navigationRouter
            )
        }
    }
}
