/*
 * Drives the feature-fee part of the ad view screen. updateView shows either the plain fee block
 * or the discount block and fills in the discount text. setClickListener makes both blocks track
 * the click and then open the feature fees. startBuyFeatureAction checks login and ownership
 * before it navigates with feature types parsed from a comma-separated string. View lookups run on
 * the given root, and any missing view is skipped.
 */
package nl.brisabex.android.features.vip.controllers

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.AdFeatureType
import java.util.Locale
import com.evtetec.android.core.datamodel.Features
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.placing.newsyi.FeatureFeeUtil
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.intentdata.BuyFeaturesActionData
import nl.brisabex.android.utils.getPrettyProductStringResource

class VipFeatureController(val hzUserSettings: HzUserSettings) {

    /**
     * Both blocks go to the same handler, so whichever block updateView has made visible opens the
     * feature fees.
     */
    internal fun setClickListener(view: View?, 
                                  fragment: VipFragment,
                                  navigationRouter: VipNavigationRouter) {

        view?.findViewById<View>(nl.brisabex.android.R.id.vipFeatureFeesBlock)?.let {
            it.setOnClickListener { clickedView -> launchFeatureFees(clickedView, fragment, navigationRouter) }
        }

        view?.findViewById<View>(nl.brisabex.android.R.id.vipFeatureFeesDiscountBlock)?.let {
            it.setOnClickListener { clickedView -> launchFeatureFees(clickedView, fragment, navigationRouter) }
        }
    }
    
    /**
     * Tracks the click on the fragment first, then launches the feature fees from the clicked view
     * with null feature types.
     */
    private fun launchFeatureFees(view: View, 
                                  vipFragment: VipFragment,
                                  linkToFeatureFees: VipNavigationRouter) {
        
        vipFragment.trackVipClick()
        linkToFeatureFees.launchFeatureFees(view, null)
    }

    /**
     * Starts the buy-feature action, sending the user to the feature fees.
     *
     * Steps:
     *
     * 1. Check if we're logged in. Otherwise: show a login dialog carrying the buy-feature action data.
     *
     * 2. Check if it's our ad.
     *
     * 3. Go to the feature fees.
     */
    internal fun startBuyFeatureAction(actionParams: String?, ad: MpAd?, navigationRouter: VipNavigationRouter) {

        // 1. Check login
        if (!hzUserSettings.isUserLoggedIn) {
            navigationRouter.showLoginDialog(R.string.buyFeatureLoginFirst, BuyFeaturesActionData().toBundle())

            // 2. Check user ownership
        } else if (!VipUtils.userIsOwner(ad)) {
            navigationRouter.showInfoDialog(R.string.adFromOtherUser)

            // 3. All going according to plan.
        } else {
            // Unlike the click path, there is no source view here. The feature types come from the
            // parsed action parameters and may be null.
            navigationRouter.launchFeatureFees(null, paramsToFeatureTypes(actionParams))
        }
    }

    /**
     * A null input stays null, while any non-null string yields a list, even when that list is
     * empty.
     */
    private fun paramsToFeatureTypes(params: String?): List<AdFeatureType>? {
        if (params == null) {
            return null

        } else {
            val featureTypes = ArrayList<AdFeatureType>()
            // Trailing empty pieces are dropped and names that forString cannot map are skipped.
            // An empty input therefore gives an empty list, and unknown entries never fail the
            // call.
            for (feature in params.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                val adFeatureType = AdFeatureType.forString(feature)
                if (adFeatureType != null) {
                    featureTypes.add(adFeatureType)
                }
            }
            return featureTypes
        }
    }

    internal fun updateView(fragmentView: View?, ad: MpAd?) {
        
        // Nothing changes unless the ad allows buying features and a root view exists. Otherwise
        // the blocks keep their current visibility.
        if (ad?.canBuyFeatures() == true && fragmentView != null) {
            // A discount on several features for sale takes priority over a single-feature
            // discount when the copy below is chosen.
            val hasManyWithDiscount = hasManyFeaturesForSale(ad) && hasDiscount(ad)
            val hasSingleDiscount = ad.features?.hasSingleDiscount() ?: false
            val feeView = fragmentView.findViewById<View>(nl.brisabex.android.R.id.vipFeatureFeesBlock)
            val discountBock = fragmentView.findViewById<View>(nl.brisabex.android.R.id.vipFeatureFeesDiscountBlock)
            
            // The two blocks exclude each other: the discount block replaces the plain fee block
            // whenever either discount case holds.
            feeView?.visibility = if (hasSingleDiscount || hasManyWithDiscount) View.GONE else View.VISIBLE
            discountBock?.visibility = if (hasSingleDiscount || hasManyWithDiscount) View.VISIBLE else View.GONE
            
            // Category id 2944 hides both blocks whatever the discounts are, though the discount
            // text below is still set.
            if (ad.categoryId == 2944) {
                feeView?.visibility = View.GONE
                discountBock?.visibility = View.GONE
            }
            
            // Show the correct feature fee discount copy.
            if (hasManyWithDiscount) {
                setAllFeaturesDiscount(fragmentView)

            } else if (hasSingleDiscount) {
                setOneFeatureFeeDiscount(fragmentView, ad)
            }
        }
    }

    private fun hasManyFeaturesForSale(ad: MpAd): Boolean {
        // Missing features count as zero, so at least two features for sale are needed.
        return (ad.features?.countFeaturesForSale() ?: 0) > 1
    }

    private fun hasDiscount(ad: MpAd): Boolean {
        val featureFees = ad.features?.featureFees
        // Compares the current fees with the original fees to find any discounted feature. When
        // there are no current fees, there is no discount.
        return featureFees != null && featureFees.hasAtLeastOneFeatureWithDiscount(ad.features.originalFeatureFees)
    }

    private fun setAllFeaturesDiscount(rootView: View) {
        val context = rootView.context ?: return
        val featureText = context.resources.getString(R.string.featureDiscountShortBanner)
        // The percentage shown for the many-features case is a fixed 50, not computed from the
        // fees.
        setFeatureDiscount(rootView, featureText, 50)
    }

    @SuppressLint("SetTextI18n")
    private fun setFeatureDiscount(rootView: View, featureText: String, discount: Int) {
        val featureTextView = rootView.findViewById<TextView>(nl.brisabex.android.R.id.featureText) ?: return
        val featureFeeDiscountView = rootView.findViewById<TextView?>(nl.brisabex.android.R.id.featureFeeDiscount) ?: return

        featureTextView.text = featureText
        featureFeeDiscountView.text = "-$discount%"
    }

    @SuppressLint("DefaultLocale")
    private fun setOneFeatureFeeDiscount(rootView: View, ad: MpAd) {
        val context = rootView.context ?: return
        val feature = ad.features.getFirstAvailableFeatureType()
        
        val yourMsg = context.getString(R.string.yourAd)
        // The banner text is the your-ad string, a space, and the lowercased product name of the
        // first available feature type.
        val featureMsg = context.getString(feature!!.getPrettyProductStringResource()).lowercase(Locale.getDefault())
        
        val discountText = "$yourMsg $featureMsg"
        val discount = getDiscountPercentage(ad.features, feature)
        
        setFeatureDiscount(rootView, discountText, discount)
    }

    /**
     * Uses the feature's display price in both the current and the original fees. If either price
     * is missing, the percentage falls back to 0.
     */
    private fun getDiscountPercentage(features: Features, feature: AdFeatureType): Int {
        val discountedPrice: Int? = features.featureFees?.getDisplayPriceFor(feature)
        val originalPrice: Int? = features.originalFeatureFees?.getDisplayPriceFor(feature)

        return if (discountedPrice != null && originalPrice != null) {
            FeatureFeeUtil.getDiscountPercentage(discountedPrice, originalPrice)
        } else 0
        
    }


}
