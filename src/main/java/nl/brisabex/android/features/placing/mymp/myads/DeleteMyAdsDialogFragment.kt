/*
 * Asks the user to confirm deleting one or more of their ads or drafts, collects a reason when a
 * single ad is deleted, and reports the outcome to a target fragment and to the host activity.
 * newInstance packs the ads, title, type and a caller bundle into arguments, which onCreateDialog
 * passes to DeleteMyAdsViewModel before building the AlertDialog. Button listeners are attached in
 * the builder's on-show hook, so the dialog is closed only by the explicit dismiss() calls. For
 * ads, a positive click starts a delete request and waits on adDeleteRequestLiveData, then writes
 * the reason id and ad urns into the caller bundle before notifying listeners; drafts notify at
 * once.
 */
package nl.brisabex.android.features.placing.mymp.myads

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.ces.CesDialogFragment
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.MpSettings
import com.evtetec.android.core.ui.dialog.DialogButtonListener
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import nl.brisabex.android.fragment.dialog.MpAlertDialog
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

/**
 * A Fragment Dialog to manage removal of My Ads, and apperance of its subsequent reasons etc, feedback/errors to provide.
 */
class DeleteMyAdsDialogFragment : DialogFragment() {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this); lazy, so it is first created in
     * onCreateDialog, once the fragment is attached.
     */
    private val deleteMyAdsViewModel: DeleteMyAdsViewModel by lazy {
        ViewModelProviders.of(this).get(DeleteMyAdsViewModel::class.java)
    }

    private fun setupDialog(): AlertDialog {

        // The hook receives the built dialog, whose buttons can be fetched with getButton; a null
        // dialog is ignored and no listeners are set.
        val mpAlertDialogBuilder = object : MpAlertDialog.Builder(activity) {
            override fun additionalOnShowSetup(alertDialog: AlertDialog?) {
                super.additionalOnShowSetup(alertDialog)
                alertDialog ?: return
                setupDialogButtons(alertDialog)
            }
        }

        // A single-ad delete shows a reason list instead of a plain message; the view model is the
        // RadioGroup's listener and drives positiveButtonIsEnabled, which toggles the OK button.
        if (deleteMyAdsViewModel.isSingleDeleteForMyAd) {
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.delete_my_ad_reasons_dialog, null)
            deleteMyAdsViewModel.positiveButtonIsEnabled.observe(this, Observer<Boolean> { isEnabled: Boolean ->
                toggleOkButton(isEnabled)
            })
            val textView = dialogView.findViewById<TextView>(R.id.deleteAdReasonMessage)
            textView.text = resources.getString(R.string.eraseMyAdSelectYourReasonMessageFormat, deleteMyAdsViewModel.adTitle)
            val deleteReasonsGroup = dialogView.findViewById<RadioGroup>(R.id.deleteReasonsGroup)
            deleteReasonsGroup.setOnCheckedChangeListener(deleteMyAdsViewModel)
            mpAlertDialogBuilder.setTitle(R.string.eraseMyAdSelectYourReasonTitle)
            mpAlertDialogBuilder.setView(dialogView)
        } else {
            mpAlertDialogBuilder.setMessage(deleteMyAdsViewModel.message)
        }

        // Null listeners here only create the buttons; their real click handling is set in
        // setupDialogButtons and replaces the default handler that would dismiss the dialog on any
        // click.
        return mpAlertDialogBuilder
                .setPositiveButton(R.string.eraseYes, null)
                .setNegativeButton(R.string.cancel, null)
                .create()
    }

    private fun setupDialogButtons(alertDialog: AlertDialog): AlertDialog {

        // The caller's bundle is filled in below and handed back, so callers get their own keys
        // plus the reason and urns; without it an empty bundle is used, giving a null tracking
        // category and an empty label.
        val bundle = arguments?.getBundle(BUNDLE_KEY) ?: Bundle()
        val trackingCategoryBundle = bundle.getSerializable(DELETE_AD_TRACKING_CATEGORY_BUNDLE_KEY) as? GAEventCategory
        val trackingLabelBundle = bundle.getString(DELETE_AD_TRACKING_LABEL_BUNDLE_KEY, "")

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {

            // The waiting dialog is only shown for logged-in users.
            if (MpDataModel.isUserLoggedIn()) WaitingDialogFragment.showWaitingDialog(this.activity)

            deleteMyAdsViewModel.onPositiveButtonClicked()

            if (deleteMyAdsViewModel.isMyAd()) {
                this.activity?.let {
                    // Old observers are removed first so repeated taps do not stack observers; the
                    // observer also removes itself on its first result, making it one-shot and
                    // tied to the activity's lifecycle.
                    deleteMyAdsViewModel.adDeleteRequestLiveData.removeObservers(it)
                    deleteMyAdsViewModel.adDeleteRequestLiveData.observe(it, Observer<DeleteMyAdsViewModel.AdDeleteRequestData> { result ->
                        deleteMyAdsViewModel.adDeleteRequestLiveData.removeObservers(it)
                        WaitingDialogFragment.hideWaitingDialog(this.activity)

                        // put the reason for the deletion in the bundle (pass it on to onActivityResult etc.)
                        bundle.putInt(BUNDLE_DELETE_REASON_KEY, deleteMyAdsViewModel.reasonId)
                        bundle.putStringArrayList(BUNDLE_DELETE_AD_URNS, deleteMyAdsViewModel.adUrns)

                        // On success the event is tracked; if the reason was sold via the app and
                        // the CES dialog is shown, only the activity listener is notified here,
                        // because the target fragment is handed to the CES dialog instead.
                        if (result.successful) {
                            MpAnalyticsTracker.trackEvent(trackingCategoryBundle, "DeleteAdSuccess", trackingLabelBundle)

                            if (deleteMyAdsViewModel.reasonId ==
                                    DeleteReason.SOLD_VIA_THE_APP.reasonId) {
                                // The user selected as the reason that the ad was sold on MP.
                                // Check if we want to show the CES dialog.
                                if (showCesDialogIfInExperiment(it)) {
                                    // The originating fragment (target fragment) or activity will be notified of the reason when
                                    // the CES dialog is dismissed.
                                    val dialogButtonListener = this.activity as? DialogButtonListener
                                    dialogButtonListener?.doPositiveClick(bundle)
                                    dismiss()
                                    return@Observer
                                }
                            }

                            // Happy flow for an ad that was successfully removed without CES. Inform the target fragment (if any) and the activity that implements
                            // DialogButtonListener (if any) that the users choice for the reason is available in the bundle.
                            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtras(bundle))
                            val dialogButtonListener = this.activity as? DialogButtonListener
                            dialogButtonListener?.doPositiveClick(bundle)
                            dismiss()
                            return@Observer
                        } else {
                            // On failure the error message is shown in an info dialog, then the
                            // target fragment and activity are notified with the same bundle and
                            // result code as on success.
                            InfoDialogFragment.showWithMessage(R.string.myMpErrorDeletingMyAdsTitle, result.errorMessage, it)
                            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtras(bundle))
                            val dialogButtonListener = this.activity as? DialogButtonListener
                            dialogButtonListener?.doPositiveClick(bundle)
                            dismiss()
                        }
                    })
                }
            } else {
                // For drafts we inform the target fragment (if any) and the activity that implements
                // DialogButtonListener (if any) that the users choice for the reason is available in the bundle.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtras(bundle))
                // Drafts send no request; listeners get the bundle straight away and the dialog
                // closes.
                val dialogButtonListener = this.activity as? DialogButtonListener
                dialogButtonListener?.doPositiveClick(bundle)
                dismiss()
            }
        }

        // Cancel hides any waiting dialog and tracks a cancel event only for ads, not drafts.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
            WaitingDialogFragment.hideWaitingDialog(this.activity)
            if (deleteMyAdsViewModel.isMyAd()) {
                MpAnalyticsTracker.trackEvent(trackingCategoryBundle, "DeleteAdCancel", trackingLabelBundle)
            }
            dismiss()
        }

        return alertDialog
    }

    /**
     * Returns true only when the user is in the CES experiment and the CES dialog has not been
     * shown yet for the ad-removed source; otherwise returns false, first logging a control-group
     * trigger event if the user is in the control group.
     */
    private fun showCesDialogIfInExperiment(activity: FragmentActivity): Boolean {
        val source: CesDialogFragment.Source = CesDialogFragment.Source.AFTER_AD_REMOVED
        return if (MpApplication.getAbbaTestController().isInCesAdSoldOrPlacedExp() &&
                !MpSettings.isCesShownForSource(source)) {
            // Show the CES dialog when the user is in the experiment and hasn't seen it for this source yet.
            val cesDialogTitle = activity.getString(R.string.cesDescriptionAdSold)
            val dialogFragment = CesDialogFragment.newInstance(cesDialogTitle, source)
            // The CES dialog takes over this fragment's target fragment so it can report back
            // after being dismissed.
            dialogFragment.setTargetFragment(targetFragment, 95)
            dialogFragment.show(activity.supportFragmentManager, "cesDialog")
            true
        } else {
            if (MpApplication.getAbbaTestController().isInControlGroupCesAdSoldOrPlacedExp()) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.CES, "ControlGroupTrigger", source.toString())
            }
            false
        }
    }

    /**
     * Does nothing before the dialog exists; the dialog is always the AlertDialog built in
     * setupDialog.
     */
    private fun toggleOkButton(isEnabled: Boolean) {
        dialog?.let { (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = isEnabled }
    }

    /**
     * Without arguments, urns, title and type are null; draft ids always become a list, empty if
     * absent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val adUrns = arguments?.getStringArrayList(AD_URNS_KEY)
        val adTitle = arguments?.getString(AD_TITLE_KEY)
        val adType = arguments?.getInt(AD_TYPE_KEY)
        val adDraftIds = arguments?.getLongArray(AD_DRAFT_IDS_KEY)?.toList() ?: emptyList()


        deleteMyAdsViewModel.initialiseData(adUrns, adTitle, adType, adDraftIds)
        return setupDialog()
    }

    companion object {
        const val DIALOG_TAG = "delete_ads_fragment"

        const val AD_URNS_KEY = "adUrns"
        const val AD_DRAFT_IDS_KEY = "draftAdIds"
        const val AD_TITLE_KEY = "adTitle"
        const val AD_TYPE_KEY = "adType"
        const val BUNDLE_KEY = "bundle"
        const val BUNDLE_DELETE_REASON_KEY = "bundleDeleteReason"
        const val BUNDLE_DELETE_AD_URNS = "bundleDeleteAdUrns"
        const val DELETE_AD_TRACKING_CATEGORY_BUNDLE_KEY = "delete_ad_tracking_category_bundle_key"
        const val DELETE_AD_TRACKING_LABEL_BUNDLE_KEY = "delete_ad_tracking_label_bundle_key"

        /**
         * Resolved once, from the application context, when the companion object is first
         * initialised.
         */
        val AD_TITLE_IF_UNSPECIFIED =
                MpApplication.getAppContext()
                        .resources
                        .getString(R.string.eraseProductTitle)

        @JvmStatic
        fun newInstance(adUrns: ArrayList<String>, adType: AdType, bundle: Bundle): DeleteMyAdsDialogFragment {
            // Delegates with no title, so the default title is used.
            return newInstance(adUrns, adType, null, bundle)
        }

        @JvmStatic
        fun newInstance(adUrns: ArrayList<String>, adType: AdType, possibleAdTitle: String?, bundle: Bundle): DeleteMyAdsDialogFragment {
            // Delegates with no draft ids, so these urns are treated as ads.
            return newInstance(listOf(), adUrns, adType, possibleAdTitle, bundle)
        }

        /**
         * Used for deleting myAds and drafts. For drafts pass a list of ad ids and empty list of ad urns.
         * For myAds the list of ad ids should be empty and you should pass the list of ad urns.
         */
        fun newInstance(draftAdIds: List<Long>, adUrns: List<String>, adType: AdType, possibleAdTitle: String?, bundle: Bundle): DeleteMyAdsDialogFragment {
            val fragment = DeleteMyAdsDialogFragment()
            val argument = Bundle().apply {
                putLongArray(AD_DRAFT_IDS_KEY, draftAdIds.toLongArray())
                putStringArrayList(AD_URNS_KEY, ArrayList(adUrns))
                putInt(AD_TYPE_KEY, adType.getTypeInt())
                // A given title is wrapped in double quotes, so Bike is stored as "Bike" with the
                // quotes; a null or empty title uses AD_TITLE_IF_UNSPECIFIED unquoted.
                putString(AD_TITLE_KEY, if (possibleAdTitle.isNullOrEmpty()) AD_TITLE_IF_UNSPECIFIED else "\"$possibleAdTitle\"")
                putBundle(BUNDLE_KEY, bundle)
            }
            fragment.arguments = argument
            return fragment
        }
    }
}
