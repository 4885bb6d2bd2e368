/*
 * Wires the VIP page's Facebook, Messenger and WhatsApp share buttons to the navigation router,
 * and hides the social section in comparison mode. Both methods look up children of the same root
 * view by id and skip any child that is absent.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter

@StabilityInferred(parameters = 0)
internal class VipSocialSharingViewController {

    internal fun setClickListener(view: View?, fragment: VipFragment, navigationRouter: VipNavigationRouter) {
        view ?: return
        // Each button first records a VIP click on the fragment, then has the router start that
        // channel's sharing flow.
        view.findViewById<View>(R.id.vip_sharing_button_facebook)?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.startFacebookSharing()
        }
        view.findViewById<View>(R.id.vip_sharing_button_messenger)?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.startFacebookMessengerSharing()
        }
        view.findViewById<View>(R.id.vip_sharing_button_whatsapp)?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.startWhatsAppSharing()
        }
    }

    fun updateView(view: View?, ad: MpAd?, isComparison: Boolean) {
        // Without an ad nothing changes, so the head and container keep whatever visibility they
        // had.
        ad ?: return
        view ?: return
        view.findViewById<View>(R.id.vipSocialSectionHead)?.visibility = if (isComparison) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.vipSocialSectionContainer)?.visibility =
            if (isComparison) View.GONE else View.VISIBLE
    }
}
