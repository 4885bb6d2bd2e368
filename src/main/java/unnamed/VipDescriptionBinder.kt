/*
 * Fills an already inflated ad detail view with the ad's description and a multilingual notice,
 * and makes the full-description area open the description screen. Each method takes a nullable
 * view and skips work when the view or a looked-up child is missing.
 */
package unnamed

import android.view.View
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.uielements.DescriptionTextView
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.R

class VipDescriptionBinder {
    /**
     * Update the description.
     */
    fun setDescription(view: View?, ad: MpAd?) {
        // Both the view and the ad must be present; otherwise the view is left as it is.
        if (view != null && ad != null) {
            view.findViewById<View?>(R.id.description)?.let { descriptionView ->
                val fullDescription: View = view.findViewById(R.id.allDescription)
                (descriptionView as DescriptionTextView).showDescription(
                    fullDescription,
                    ad.descriptionForWebView,
                    "ad " + ad.adUrn
                )
            }
        }
    }

    fun setMultilingualMessage(
        view: View?,
        ad: MpAd?,
        isMultilingual: Boolean,
        isSameAsUserLocale: Boolean
    ) {
        // Show the message if needed
        val divider = view?.findViewById<View?>(R.id.multilingualDivider)
        val description = view?.findViewById<View?>(R.id.multilingualMessageInDescription)
        // True only when the ad has a non-empty title for the alternate locale, isMultilingual is
        // true and isSameAsUserLocale is false; a null ad or null title yields false.
        val visibility = (ad?.getTitle(BaseApplication.stringProvider.getTranslatedString(AppResources.StringIds.altLocale))
                ?.isNotEmpty() == true && isMultilingual && !isSameAsUserLocale)
            .toVisibility()
        // The divider and the message always get the same visibility.
        divider?.visibility = visibility
        description?.visibility = visibility
    }

    internal fun setClickListener(
        view: View?,
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter,
        advertisementViewController: VipAdvertisementViewController
    ) {
        // A tap records two tracking calls on the fragment, then asks the router to show the
        // description using the controller's configurations.
        view?.findViewById<View?>(R.id.allDescription)?.setOnClickListener {
            fragment.trackVipClick()
            fragment.trackVipDescriptionClick()
            navigationRouter.showVipDescription(advertisementViewController.configurations)
        }
    }
}
