/*
 * Decides which contact and purchase actions an ad detail screen offers, and also holds shared tag
 * constants, a clipboard helper and an analytics call. Most show checks pair an ad attribute with
 * the ownership test in userIsOwner, and a preview lets the owner see the option anyway. The only
 * mutable shared state is lastViewedAdIndex, which trackAdobeAction reads to mark a tracked action
 * as a preload.
 */
package nl.brisabex.android.features.vip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.adobe.AdobeAction
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.vip.VipPagerFragmentActivity
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.doesNotHavePhoneNumberHiddenField

class VipUtils {

    companion object {
        const val TRANSITION_ENTER_IMAGE_URL = "transition_enter_image_url"
        internal const val TARGETING_CONFIGURATIONS_TAG = "targetingConfiguration"
        internal const val TRANSITION_AD_IMAGE = "transition_ad_image"
        internal const val THE_AD = "mpAd"
        internal const val EXTRA_BUYER_REVIEW_DETAILS = "EXTRA_BUYER_REVIEW_DETAILS"

        const val SOURCE_FRAGMENT_TAG = "SOURCE_FRAGMENT_TAG"

        const val AD_ACTION_TYPE = "actionType"
        const val ACTION_DELETE_AD = 2
        const val ACTION_CONFIRM_DELETE_AD_WITH_REVIEW_FLOW = 3

        const val AD_URN = "adUrn"

        /**
         * Stays -1 until an index is stored. Any other value, seen inside
         * VipPagerFragmentActivity, makes trackAdobeAction report a preload.
         */
        @JvmStatic
        var lastViewedAdIndex = -1

        /**
         * Plain concatenation with no separator, so TRANSITION_AD_IMAGE with urn "m1" gives
         * "transition_ad_imagem1".
         */
        @JvmStatic
        fun getTransitionTagFor(tagName: String, adUrn: String): String = tagName+adUrn

        /**
         * With no current user id, the right side becomes false rather than null. So an ad, or an
         * ad user, with a null id never counts as owned, because null == false is false.
         */
        @JvmStatic
        fun userIsOwner(ad: MpAd?): Boolean {
            // check if there is an ad and if this ad is from the current user.
            return ad?.user?.userId == (HzUserSettings.currentUserId ?: false)
        }

        @JvmStatic
        fun isInFavorites(ad: MpAd?, dataModel: MpDataModel): Boolean {
            // A favorite counts if it is flagged on the ad itself or found by urn in the local
            // database. The database is queried only when the flag is false.
            return (ad != null
                && (ad.isSavedAdForUser
                    || dataModel.dbAdapter.hasFavorite(ad.adUrn)))
        }

        @JvmStatic
        fun isTabletVip(): Boolean {
            return MpApplication.getAppContext().resources.getBoolean(R.bool.isTabletForVip)
        }

        @JvmStatic
        fun copyPhoneNumberToClipBoard(phoneNr: String?) {
            // A null number leaves the clipboard untouched and shows no toast. A missing clipboard
            // service also returns without a message.
            phoneNr?.let { number ->
                val clipboard =
                    MpApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        ?: return
                val clip: ClipData = ClipData.newPlainText(
                    MpApplication.getAppContext().getString(R.string.copiedText), number
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    MpApplication.getAppContext(),
                    MpApplication.getAppContext()
                        .getString(R.string.telephoneCopiedToClipboard, phoneNr),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        private fun checkIfAdIsExemptedToShowPhoneNumber(ad: MpAd?): Boolean =
            (ad != null && (ad.doesNotHavePhoneNumberHiddenField() || ad.user?.isPhoneNumberHidden == true))

        @JvmStatic
        fun showCallOption(ad: MpAd?, isPreview: Boolean): Boolean {
            // Exempt ads get the call option whatever their phone or owner. Otherwise a non-blank
            // phone is needed, and the owner sees the option only in a preview.
            var showCallOption = checkIfAdIsExemptedToShowPhoneNumber(ad)
            if (!showCallOption) {
                showCallOption = !ad?.phone?.trim().isNullOrBlank() && (isPreview || !userIsOwner(ad))
            }
            return showCallOption
        }

        @JvmStatic
        fun showDefaultCallOption(ad: MpAd, isPreview: Boolean): Boolean {
            // The car split means that, for one ad, at most one of this method and
            // showCallOptionForCar returns true.
            return showCallOption(ad, isPreview) && !isCarAd(ad)
        }

        @JvmStatic
        fun showCallOptionForCar(ad: MpAd, isPreview: Boolean): Boolean {
            return showCallOption(ad, isPreview) && isCarAd(ad)
        }

        @JvmStatic
        fun isUpCallPossible(ad: MpAd?): Boolean {
            return when {
                ad == null -> false
                // For a null categoryId, let yields null, and null != false holds, so an unknown
                // category still allows the upcall. Only categoryId 2944 blocks it.
                ad.isAllowUpcall && userIsOwner(ad) &&
                    ad.categoryId?.let { it != 2944 } != false -> true
                else -> false
            }

        }

        @JvmStatic
        fun isCarAd(ad: MpAd?): Boolean {
            // Tests the parent category rather than the ad's own category. A null anywhere along
            // the chain gives false.
            return ad?.adCategory?.parentCategory?.categoryId == 91
        }

        @JvmStatic
        fun showSmsOption(ad: MpAd?, isPreview: Boolean): Boolean {
            // Texting needs a phone number and the seller's consent to SMS contact.
            return ad != null && ad.allowSmsContact() && !ad.phone?.trim().isNullOrBlank() && (isPreview || !userIsOwner(ad))
        }

        @JvmStatic
        fun showWebsiteOption(ad: MpAd?, isPreview: Boolean): Boolean {
            return (!ad?.url.isNullOrBlank()) && (isPreview || !userIsOwner(ad))
        }

        @JvmStatic
        fun showBidOption(ad: MpAd?, isPreview: Boolean): Boolean {
            // Reserved ads hide bidding. By contrast, showBuyOption ignores reservation and checks
            // the bin-excluded flag and the feature switch instead.
            return (isPreview || !userIsOwner(ad)) && ad != null && ad.isAllowBids && !ad.isReserved
        }

        @JvmStatic
        fun showBuyOption(ad: MpAd?, isPreview: Boolean, isBuyEnabled: Boolean): Boolean {
            return (isPreview || !userIsOwner(ad)) &&
                ad != null && ad.isAllowBids && !ad.isInBinExcludedCategories && isBuyEnabled
        }

        /** The refurbished buy button: a verified refurbished ad that is not reserved, not to its owner outside a preview. */
        @JvmStatic
        fun showRefurbishedBuyButton(ad: MpAd, isPreview: Boolean): Boolean =
            (isPreview || !userIsOwner(ad)) && ad.isVerifiedRefurbished && !ad.isReserved

        @JvmStatic
        fun showBuyNowOption(ad: MpAd?, isPreview: Boolean, isBuyNowEnabled: Boolean): Boolean {
            // No ad field is read here. A null ad counts as not owned, so the result then follows
            // isBuyNowEnabled alone.
            return (isPreview || !userIsOwner(ad)) && isBuyNowEnabled
        }

        @JvmStatic
        fun showEmailOption(ad: MpAd?, isPreview: Boolean): Boolean {
            // Depends only on the ad user's isAsqAllowed flag, and a missing user hides the
            // option.
            val allowed = ad != null && ad.user?.isAsqAllowed == true
            return allowed && (isPreview || !userIsOwner(ad))
        }

        @JvmStatic
        fun trackAdobeAction(action: AdobeAction, ad: MpAd?, activity: FragmentActivity?) {
            val puffyAd = ad ?: return
            val fragmentActivity = activity ?: return
            // Counts as a preload only inside the pager activity once an ad index has been
            // recorded.
            val isPreload = fragmentActivity is VipPagerFragmentActivity && lastViewedAdIndex != -1
            AdobeTrackerProvider.tracker.trackActionForAd(action, puffyAd.title, puffyAd.isAdmarktAd(), isPreload)
        }
    }

}
