/*
 * Fills the description area of an ad's detail screen and wires its expander and the multilingual
 * notice. setClickListener and setDescription both work on the same allDescription view.
 * setDescription hands that view to the description widget alongside the ad's text. A tap on it
 * records two tracking events and then opens the full description through the router.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import com.evtetec.android.core.base.BaseApplication
import nl.brisabex.android.uielements.DescriptionTextView
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter

class VipDescriptionViewController {
    internal fun setClickListener(
        rootView: View?,
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter,
        advertisementViewController: VipAdvertisementViewController,
    ) {
        rootView?.findViewById<View>(R.id.allDescription)
            ?.setOnClickListener {
                fragment.trackVipClick()
                fragment.trackVipDescriptionClick()
                // The configurations are read when the tap happens, not when the listener is
                // attached.
                navigationRouter.showVipDescription(advertisementViewController.configurations)
            }
    }

    fun setDescription(
        rootView: View?,
        ad: MpAd?,
    ) {
        if (rootView == null || ad == null) {
            return
        }
        // The widget also receives the "show all" view and an "ad <urn>" label along with the
        // text, so it can handle the expander itself.
        rootView.findViewById<DescriptionTextView?>(R.id.description)?.showDescription(
            rootView.findViewById(R.id.allDescription),
            ad.getDescriptionForWebView(),
            "ad " + ad.adUrn,
        )
    }

    fun setMultilingualMessage(
        rootView: View?,
        ad: MpAd?,
        isOwner: Boolean,
        isPreview: Boolean,
    ) {
        val divider = rootView?.findViewById<View?>(R.id.multilingualDivider)
        val view = rootView?.findViewById<View?>(R.id.multilingualMessageInDescription)
        // The title is requested for the locale named by the altLocale string, so the ad has a
        // translation only if this returns text.
        val title =
            ad?.getTitle(
                BaseApplication.getStringProvider()
                    .getTranslatedString(com.evtetec.android.core.appresources.R.string.altLocale),
            )
        // Example: an owner on the live screen, not a preview, with a non-empty alternate title
        // sees both the divider and the message. A preview, a non-owner or a missing title hides
        // both. With a null rootView nothing changes.
        val visible =
            (!title.isNullOrEmpty() && isOwner && !isPreview).toVisibility()
        divider?.visibility = visible
        view?.visibility = visible
    }
}
