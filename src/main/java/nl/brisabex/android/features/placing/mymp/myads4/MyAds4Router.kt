/*
 * Turns My Ads screen actions into navigation. It starts activities and wizard flows, and it shows
 * dialogs, always for the activity or fragment passed in, and it keeps no state of its own. Delete
 * confirmations are shown on the calling fragment's parent fragment manager with that fragment as
 * their target. Each one carries a request code from the companion object, so the fragment can
 * tell which dialog a result came from. Plain, many-ad and paid-transaction confirmations share
 * code 34, while the buyer-review variant uses 35.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.GenericDialogHelper
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.ces.CesController
import nl.brisabex.android.ces.CesDialogFragment
import nl.brisabex.android.datamodel.SyiWizardController
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity
import com.evtetec.android.core.datamodel.PaymentOrigin
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Repo.Ad
import nl.brisabex.android.features.smbbundles.view.SmbBundlesActivity
import nl.brisabex.android.fragment.dialog.MyAdsSmbMarketingDialog
import nl.brisabex.android.fragment.dialog.PaidExtensionInFreeCategoryDialog

class MyAds4Router {

    /**
     * Shows a generic dialog with remove and cancel buttons and the given message. It targets the
     * fragment with REQUEST_CODE_DELETE_CONFIRMATION, so its result goes to the same handler as
     * the single-ad dialogs.
     */
    private fun showDeleteAdsDialog(
        fragment: Fragment,
        message: String,
    ) {
        GenericDialogHelper.showWithMessage(
            null,
            message,
            R.string.remove,
            R.string.cancel,
            fragment.parentFragmentManager,
            Bundle(),
            null,
            false,
            fragment,
            REQUEST_CODE_DELETE_CONFIRMATION,
        )
    }

    fun openFeatureFees(activity: FragmentActivity, ad: Ad) {
        // Marks the fee screen's origin as MYMP with the "snippetAction" label, for an ad that
        // already exists.
        activity.startActivity(FeatureFeesActivity.forExistingAd(activity, ad, PaymentOrigin.MYMP, "snippetAction"))
    }

    fun openReStartSyi(fragment: Fragment, ad: Ad) {
        // The navigation intent is built from the ad's urn and current status, and it is started
        // from the fragment rather than from an activity.
        fragment.startActivity(
            NavigationActionsSyi.openSyi(
                ad.urn,
                ad.status,
            ),
        )
    }

    fun openRyi(fragment: Fragment, ad: Ad) {
        // Passes MYMP as the analytics category along with the ad's category id.
        SyiWizardController.startRyi(
            fragment,
            ad.urn,
            GAEventCategory.MYMP,
            true,
            ad.categoryId,
            false,
        )
    }

    fun openSmbBundles(activity: FragmentActivity) {
        SmbBundlesActivity.launch(activity)
    }

    fun openSyi(activity: FragmentActivity, ad: Ad) {
        // Falls back to AD_ID_FOR_NEW_AD when the urn isn't a plain number. For example, "123"
        // gives 123, while "m123" gives -1.
        val id = ad.urn.toLongOrNull() ?: AD_ID_FOR_NEW_AD
        SyiWizardController.startSyi(activity, id)
    }

    fun openVip(activity: FragmentActivity, ad: Ad) {
        val bundle = Bundle()
        // A refresh is always requested. The expiration date is added only when the ad allows
        // extension, so the VIP screen gets it only in that case.
        bundle.putBoolean("forceRefreshVip", true)
        if (ad.isExtensionAllowed) {
            bundle.putSerializable("adExpirationDate", ad.closeDateTime)
        }
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(
            activity,
            ad.urn,
            ad.title,
            ad.pageLocation,
            null,
            bundle,
        )
    }

    fun showAdSoldCesDialogIfRequired(activity: FragmentActivity) {
        val cesController = CesController(CesDialogFragment.Source.AFTER_AD_REMOVED)
        // Whether the dialog actually appears is decided inside CesController. This method only
        // supplies the ad-sold description and the AFTER_AD_REMOVED source.
        cesController.showCesDialogIfRequired(activity, activity.getString(R.string.cesDescriptionAdSold), null, 95)
    }

    fun showDeleteDraftsDialog(fragment: Fragment, count: Int) {
        // The plural resource picks its wording by count and also inserts count into the text. For
        // example, count 3 gives the plural form showing 3.
        val message = fragment.requireActivity().resources.getQuantityString(R.plurals.erasePartialSyiAdsAreYouSure, count, count)
        showDeleteAdsDialog(fragment, message)
    }

    fun showDeleteMyInactiveAdDialog(fragment: Fragment, count: Int) {
        // Inactive ads reuse the draft wording and the same request code.
        showDeleteDraftsDialog(fragment, count)
    }

    fun showDeleteMyManyAdsDialog(fragment: Fragment) {
        // Uses a fixed message with no count, whatever the number of selected ads.
        val message = fragment.requireActivity().resources.getString(R.string.eraseMyAdsAreYouSureMessage)
        showDeleteAdsDialog(fragment, message)
    }

    fun showDeleteMyOneAdDialog(fragment: Fragment, adTitle: String) {
        val dialog = MyAds4DeleteOneAdDialogFragment.newInstance(adTitle)
        // Uses the same request code as the generic delete dialogs, so the fragment handles both
        // kinds of confirmation alike. All three single-ad variants are shown under the tag
        // "delete_ad_dialog".
        dialog.setTargetFragment(fragment, REQUEST_CODE_DELETE_CONFIRMATION)
        dialog.show(fragment.parentFragmentManager, "delete_ad_dialog")
    }

    fun showDeleteMyOneAdDialogBuyerReviewSelection(
        fragment: Fragment,
        adTitle: String,
        buyerDetails: List<BuyerDetails>,
    ) {
        val dialog = MyAds4DeleteOneAdDialogFragment.newInstanceForBuyerReviewSelection(
            adTitle = adTitle,
            buyerDetails = buyerDetails,
        )
        // A separate code lets the target fragment tell this result apart from plain delete
        // confirmations.
        dialog.setTargetFragment(fragment, REQUEST_CODE_DELETE_AD_WITH_BUYER_REVIEW)
        dialog.show(fragment.parentFragmentManager, "delete_ad_dialog")
    }

    fun showDeleteMyOneAdDialogPaymentTransaction(
        fragment: Fragment,
        adTitle: String,
    ) {
        val dialog = MyAds4DeleteOneAdDialogFragment.newInstanceForPaidTransaction(adTitle)
        // The paid-transaction variant answers with the plain confirmation code.
        dialog.setTargetFragment(fragment, REQUEST_CODE_DELETE_CONFIRMATION)
        dialog.show(fragment.parentFragmentManager, "delete_ad_dialog")
    }

    fun showPaidExtensionInFreeCategoryDialog(activity: FragmentActivity, ad: Ad) {
        PaidExtensionInFreeCategoryDialog.showFor(
            activity,
            ad.urn,
            ad.paidExtensionInFreeCategory,
            ad.categoryId,
        )
    }

    fun showSmbMarketingDialog(activity: FragmentActivity) {
        MyAdsSmbMarketingDialog.show(activity)
    }

    companion object {
        /**
         * These values must match what the target fragment checks when it receives a dialog
         * result.
         */
        const val REQUEST_CODE_DELETE_CONFIRMATION = 34
        const val REQUEST_CODE_DELETE_AD_WITH_BUYER_REVIEW = 35

        private const val AD_ID_FOR_NEW_AD = -1L
    }
}
