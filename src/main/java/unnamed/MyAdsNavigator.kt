/*
 * Turns a MyAd or an item count into Android navigation: it starts screens through intents built
 * by other navigators and activities, and shows delete and marketing dialogs. Results go back to
 * the calling fragment through request codes: 31 for the RYI screen, 34 for the generic delete
 * dialog and the plain and paid-transaction single-ad delete dialogs, and 35 for the buyer-review
 * variant. Every DeleteAdDialogFragment is shown under the same tag, "delete_ad_dialog". The class
 * keeps no state, so its methods can be called in any order.
 */
package unnamed

import com.evtetec.android.core.ui.dialog.GenericDialogHelper as DialogUtils
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi as InboxNavigator
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.datamodel.mymp.reviews.BuyerDetails
import com.evtetec.android.feature.mympvertical.myads4.MyAd
import com.evtetec.android.feature.mympvertical.smb.MyAdsSmbMarketingDialog
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity

class MyAdsNavigator {

    fun openSyi(
        activity: FragmentActivity,
        ad: MyAd,
    ) {
        // The ad's urn is parsed as a Long. A non-numeric urn such as "abc" makes toLongOrNull
        // return null, so AD_ID_FOR_NEW_AD (-1) is passed instead.
        activity.startActivity(
            InboxNavigator.openSyi(ad.urn.toLongOrNull() ?: AD_ID_FOR_NEW_AD),
        )
    }

    fun openReStartSyi(
        fragment: Fragment,
        ad: MyAd,
    ) {
        // Unlike openSyi, this passes the urn string unparsed, together with the ad's status.
        fragment.startActivity(InboxNavigator.openSyi(ad.urn, ad.status))
    }

    fun openRyi(
        fragment: Fragment,
        ad: MyAd,
    ) {
        // request code for the RYI result
        fragment.startActivityForResult(
            InboxNavigator.openRyi(ad.urn, true, false),
            31,
        )
    }

    fun openVip(
        activity: FragmentActivity,
        ad: MyAd,
    ) {
        val extras =
            Bundle().apply {
                // This flag is always added, whatever the ad's state.
                putBoolean("forceRefreshVip", true)
                // The expiration date is added only for ads that allow extension, so the VIP
                // screen gets it just in that case.
                if (ad.isExtensionAllowed) {
                    putSerializable("adExpirationDate", ad.closeDateTime)
                }
            }

        SingleVipFragmentActivity.startVipActivityForItemAndTitle(
            activity,
            ad.urn,
            ad.title,
            ad.pageLocation,
            null,
            extras,
        )
    }

    fun openFeatureFees(
        activity: FragmentActivity,
        ad: MyAd,
    ) {
        // The call always passes PaymentOrigin.MYMP and the fixed "snippetAction" string for this
        // entry point.
        activity.startActivity(
            FeatureFeesActivity.forExistingAd(activity, ad, PaymentOrigin.MYMP, "snippetAction"),
        )
    }

    fun openSmbBundles(activity: FragmentActivity) {
        activity.startActivity(
            SmbNavigator.openSmbBundles(),
        )
    }

    fun showPaidExtensionInFreeCategoryDialog(
        activity: FragmentActivity,
        ad: MyAd,
    ) {
        // The dialog gets the ad's urn, its paidExtensionInFreeCategory value and its category id.
        PaidExtensionDialog.showFor(
            activity,
            ad.urn,
            ad.paidExtensionInFreeCategory,
            ad.categoryId,
        )
    }

    fun showDeleteMyInactiveAdDialog(
        fragment: Fragment,
        unsyiAdCount: Int,
    ) {
        // Inactive ads use the same plural drafts message, with the count given here.
        showDeleteDraftsDialog(fragment, unsyiAdCount)
    }

    fun showDeleteMyManyAdsDialog(fragment: Fragment) {
        // A fixed, non-plural message is used, unlike the count-based drafts message.
        val confirmDeletePassiveAdsText: String =
            fragment
                .requireActivity()
                .resources
                .getString(
                    ResourceIds.StringIds.eraseMyAdsAreYouSureMessage,
                )
        showDeleteAdsDialog(fragment, confirmDeletePassiveAdsText)
    }

    fun showDeleteDraftsDialog(
        fragment: Fragment,
        count: Int,
    ) {
        // Count is passed twice: once to choose the plural form (for example 1 versus 3) and once
        // as the format argument shown in the text.
        val confirmDeletePassiveAdsText: String =
            fragment
                .requireActivity()
                .resources
                .getQuantityString(
                    ResourceIds.StringResources.erasePartialSyiAdsAreYouSure,
                    count,
                    count,
                )
        showDeleteAdsDialog(fragment, confirmDeletePassiveAdsText)
    }

    /**
     * Both bulk-delete messages go through here, so they share the remove and cancel button labels
     * and request code 34.
     */
    private fun showDeleteAdsDialog(
        fragment: Fragment,
        message: String,
    ) {
        // 34 is the request code for the delete confirmation result
        DialogUtils.showWithMessage(
            null,
            message,
            ResourceIds.StringIds.remove,
            ResourceIds.StringIds.cancel,
            fragment.parentFragmentManager,
            Bundle(),
            targetFragment = fragment,
            requestCode = 34,
        )
    }

    fun showDeleteMyOneAdDialog(
        fragment: Fragment,
        adTitle: String,
    ) {
        // The target fragment gets the result under request code 34, the same code as the bulk
        // dialogs.
        DeleteAdDialogFragment.newInstance(adTitle).apply {
            setTargetFragment(fragment, 34)
        }.show(fragment.parentFragmentManager, "delete_ad_dialog")
    }

    fun showDeleteMyOneAdDialogPaymentTransaction(
        fragment: Fragment,
        adTitle: String,
    ) {
        // This uses the paid-transaction factory but the same request code, 34, and the same tag.
        DeleteAdDialogFragment.newInstanceForPaidTransaction(adTitle).apply {
            setTargetFragment(fragment, 34)
        }.show(fragment.parentFragmentManager, "delete_ad_dialog")
    }

    fun showDeleteMyOneAdDialogBuyerReviewSelection(
        fragment: Fragment,
        adTitle: String,
        buyers: List<BuyerDetails>,
    ) {
        // request code for the delete result with buyer review selection
        DeleteAdDialogFragment.newInstanceForBuyerReviewSelection(adTitle, buyers).apply {
            // Code 35 lets the target fragment tell this result apart from the code-34 deletions.
            setTargetFragment(fragment, 35)
        }.show(fragment.parentFragmentManager, "delete_ad_dialog")
    }

    fun showSmbMarketingDialog(activity: FragmentActivity) {
        MyAdsSmbMarketingDialog.show(activity)
    }

    companion object {
        /**
         * Fallback id passed by openSyi when the urn does not parse as a Long.
         */
        private const val AD_ID_FOR_NEW_AD = -1L
    }
}
