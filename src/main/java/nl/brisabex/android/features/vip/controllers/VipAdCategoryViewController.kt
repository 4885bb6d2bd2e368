/*
 * Fills the VIP category header with the ad's category name, its parent category name and a
 * category logo. It also makes both category labels open searches through the navigation router,
 * tracking each click on the fragment first. Both methods do nothing when the view is null; click
 * listeners are set even when setCategory showed nothing.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import android.widget.ImageView

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import com.evtetec.android.core.utils.setTextViewText

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter

class VipAdCategoryViewController() {

    fun setCategory(view: View?, ad: MpAd?, drawableProvider: MpCategoryLogoDrawableProvider) {
        // An ad whose category has no parent category leaves the header unchanged.
        if (ad != null && view != null && ad.adCategory != null && ad.adCategory.parentCategory != null) {
            // The second-level label shows the ad's own category, and the first-level label shows
            // the parent name formatted through a string resource.
            setTextViewText(view.findViewById(R.id.vipCategoryL2), ad.adCategory.name)
            setTextViewText(
                view.findViewById(R.id.vipCategoryL1),
                view.context.getString(
                    com.evtetec.android.core.appresources.R.string.vipL2Catogory,
                    ad.adCategory.parentCategory.name
                )
            )
            // The logo is chosen from the isL1 flag and both category ids; a missing icon view is
            // skipped.
            view.findViewById<ImageView>(R.id.vipCategoryIcon)?.setImageResource(
                drawableProvider.getLogoDrawableResource(
                    ad.adCategory.isL1, ad.adCategory.categoryId, ad.adCategory.parentCategory.categoryId
                )
            )
        }
    }

    /**
     * Set click listeners on the categories so that we can go to new Searches.
     */
    internal fun setClickListener(view: View?, fragment: VipFragment, navigationRouter: VipNavigationRouter) {
        // Tracking runs before navigation on each click, so the click is recorded before the new
        // search screen opens.
        view?.findViewById<View?>(R.id.vipCategoryL1)?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.showCategoryL1()
        }

        view?.findViewById<View?>(R.id.vipCategoryL2)?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.showCategoryL2()
        }
    }
}
