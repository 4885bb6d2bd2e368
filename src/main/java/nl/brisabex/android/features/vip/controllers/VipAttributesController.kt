/*
 * Makes the ad attributes section tappable: a tap records two tracking calls on the fragment and
 * then opens the attributes screen through the navigation router.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import nl.brisabex.android.R
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter

class VipAttributesController {
    internal fun setClickListener(
        view: View?,
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter,
    ) {
        if (view == null) return

        val attributesContainer = view.findViewById<View?>(R.id.vipAttributesContainer)
        // If the container is absent, no listener is set. vipBody is looked up at tap time, not
        // when the listener is set.
        attributesContainer?.setOnClickListener {
            fragment.trackVipClick()
            fragment.trackVipSpecificationsClick()

            val vipBody = view.findViewById<View?>(R.id.vipBody)
            navigationRouter.launchVipAttributes(vipBody)
        }
    }
}
