/*
 * Shows a confirmation dialog for deleting the user's own ads or drafts, or for removing favorite
 * or bid ads, and reports the outcome to whoever opened it. The companion's newInstance packs ad
 * URNs, draft ids, a title, an AdType and a caller bundle into the arguments; onCreateDialog hands
 * the first four to DeleteMyAdsViewModel and picks one of two dialog layouts. Button listeners are
 * attached only once the dialog is shown. The positive click registers a LiveData observer, chosen
 * by AdType, before asking the view model to delete. These paths end in returnResultAndDismiss,
 * which sends the caller's bundle, possibly enriched with a reason, URNs or an error, to the
 * target fragment and the hosting activity; the exception is a sale followed by a CES dialog,
 * where only the activity is notified.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.evtetec.android.core.appresources.R as AppResR
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import com.evtetec.android.core.ui.dialog.DialogButtonListener
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.ces.CesController
import nl.brisabex.android.ces.CesDialogFragment
import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActivity
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Fragment
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * Expects arguments built by newInstance; without them every argument reads as null and the nested
 * bundle falls back to an empty one.
 */
class DeleteMyAdsDialogFragment : DialogFragment() {

    /**
     * Used both to build the view model and to decide whether the waiting dialog is shown on
     * confirm.
     */
    val hzUserSettings: HzUserSettings by inject()

    private val monolithConfig: MonolithConfig by inject()

    /**
     * Built on first access in onCreateDialog; ViewModelProvider scoped to this fragment hands
     * back the same instance after a configuration change, so the factory's dependencies are
     * pulled from the Koin scope only when a new view model is needed.
     */
    private val deleteMyAdsViewModel: DeleteMyAdsViewModel by lazy {
        val factory = DeleteMyAdsViewModelFactory(
            hzUserSettings,
            getKoinScope().get<TenantDatabase>(),
            getKoinScope().get<FbEventsTracker>()
        )
        ViewModelProvider(this, factory).get(DeleteMyAdsViewModel::class.java)
    }

    val analyticsTracker: AnalyticsTracker by inject()

    /**
     * initialiseData must run before either builder, because isSingleDeleteForMyAd, message and
     * adTitle read the state it sets; the AdType uses a safe cast, so a missing or wrong value
     * passes null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        deleteMyAdsViewModel.initialiseData(
            arguments?.getStringArrayList(AD_URNS_KEY),
            arguments?.getLongArray(AD_DRAFT_IDS_KEY)?.toList(),
            arguments?.getString(AD_TITLE_KEY),
            arguments?.getSerializable(AD_TYPE_KEY) as? AdType
        )
        val bundle = arguments?.getBundle(BUNDLE_KEY) ?: Bundle()
        // Only an "actionType" of exactly 3 in the caller bundle picks the confirmation variant; a
        // missing key reads as 0 and builds the reason picker.
        return if (3 == bundle.getInt("actionType")) {
            setupAdDeletionConfirmationDialog()
        } else {
            setupDialog()
        }
    }

    /**
     * Confirmation variant: for a single own ad the reason is fixed to SOLD_VIA_THE_APP and the
     * reason controls are hidden, so the user only confirms; otherwise the view model's message is
     * shown.
     */
    private fun setupAdDeletionConfirmationDialog(): AlertDialog {
        val mpAlertDialogBuilder = object : MpAlertDialog.Builder(requireActivity()) {
            // Runs when the dialog is shown, when the buttons exist; setting view click listeners
            // here replaces the default dismiss-on-click, so the dialog stays open while deletion
            // runs.
            public override fun additionalOnShowSetup(alertDialog: AlertDialog?) {
                super.additionalOnShowSetup(alertDialog)
                alertDialog?.apply {
                    setupDialogButtons(this)
                }
            }
        }
        mpAlertDialogBuilder
            .setTitle(AppResR.string.eraseMyAdSelectYourReasonTitle)
            .setPositiveButton(AppResR.string.eraseYes, null)
            .setNegativeButton(AppResR.string.cancel, null)
            .create()

        if (deleteMyAdsViewModel.isSingleDeleteForMyAd()) {
            mpAlertDialogBuilder.setMessage(getString(AppResR.string.titleDeleteAdConfirmation))
            // Enabled up front because no radio choice is offered to enable it later.
            deleteMyAdsViewModel.positiveButtonIsEnabled.value = true
            // This reason later drives the sold tracking, buyer review screen and CES check in
            // observeMyAdDeletion.
            deleteMyAdsViewModel.selectedDeleteReason = DeleteReason.SOLD_VIA_THE_APP

            val view = layoutInflater.inflate(R.layout.delete_my_ad_reasons_dialog, null)

            view.findViewById<View>(R.id.deleteAdReasonMessage).visibility = View.GONE

            view.findViewById<View>(R.id.deleteReasonsGroup).visibility = View.GONE

            mpAlertDialogBuilder.setView(view)
        } else {
            mpAlertDialogBuilder.setMessage(deleteMyAdsViewModel.message)
        }
        return mpAlertDialogBuilder.create()
    }

    private fun setupDialog(): AlertDialog {
        val mpAlertDialogBuilder = object : MpAlertDialog.Builder(requireActivity()) {
            public override fun additionalOnShowSetup(alertDialog: AlertDialog?) {
                super.additionalOnShowSetup(alertDialog)
                alertDialog?.apply {
                    setupDialogButtons(this)
                }
            }
        }

        // Reason-picker variant: the positive button follows positiveButtonIsEnabled, and the view
        // model is the RadioGroup's OnCheckedChangeListener, so reason choices go straight to it.
        if (deleteMyAdsViewModel.isSingleDeleteForMyAd()) {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.delete_my_ad_reasons_dialog, null)

            // Observed with this fragment as lifecycle owner; a null value would throw on the
            // non-null assertion.
            deleteMyAdsViewModel.positiveButtonIsEnabled.observe(this) { enabled ->
                toggleOkButton(enabled!!)
            }

            val resources = resources
            // adTitle comes from the arguments, already quoted or replaced by the fallback title
            // in newInstance.
            view.findViewById<TextView>(R.id.deleteAdReasonMessage).text =
                resources.getString(AppResR.string.eraseMyAdSelectYourReasonMessageFormat, deleteMyAdsViewModel.adTitle)

            val group = view.findViewById<RadioGroup>(R.id.deleteReasonsGroup)
            group.setOnCheckedChangeListener(deleteMyAdsViewModel)

            mpAlertDialogBuilder.setTitle(AppResR.string.eraseMyAdSelectYourReasonTitle)
            mpAlertDialogBuilder.setView(view)
        } else {
            mpAlertDialogBuilder.setMessage(deleteMyAdsViewModel.message)
        }

        // Null listeners here; the real ones are attached in additionalOnShowSetup.
        mpAlertDialogBuilder
            .setPositiveButton(AppResR.string.eraseYes, null)
            .setNegativeButton(AppResR.string.cancel, null)
        return mpAlertDialogBuilder.create()
    }

    /**
     * Tracking category and label come from the caller bundle; the label defaults to an empty
     * string and the category to null, which turns off the cancel and success events.
     */
    private fun setupDialogButtons(alertDialog: AlertDialog): AlertDialog {
        val bundle = arguments?.getBundle(BUNDLE_KEY) ?: Bundle()
        val gaEventCategory = bundle.getSerializable(DELETE_AD_TRACKING_CATEGORY_BUNDLE_KEY) as? GAEventCategory
        val trackingLabel = bundle.getString(DELETE_AD_TRACKING_LABEL_BUNDLE_KEY, "")
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener {
                // Disabling the button stops a second tap from registering another observer and
                // sending another request.
                it.isEnabled = false
                if (hzUserSettings.isUserLoggedIn) {
                    WaitingDialogFragment.showWaitingDialog(activity)
                }
                // The observer is registered before the request starts, so a result emitted by
                // onPositiveButtonClicked is not missed.
                observeDeletion(deleteMyAdsViewModel.adType, bundle, gaEventCategory, trackingLabel)
                deleteMyAdsViewModel.onPositiveButtonClicked()
            }

        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setOnClickListener {
                // Cancel is tracked only for the user's own ads and only when a category was
                // supplied.
                WaitingDialogFragment.hideWaitingDialog(activity)
                if (deleteMyAdsViewModel.isMyAd() && gaEventCategory != null) {
                    analyticsTracker.sendEvent(gaEventCategory, "DeleteAdCancel", trackingLabel)
                }
                dismiss()
            }
        return alertDialog
    }

    private fun observeDeletion(
        adType: AdType,
        bundle: Bundle,
        gaEventCategory: GAEventCategory?,
        trackingLabel: String
    ) {
        // MINE and MINE_AND_DRAFT share one path with tracking, BID and FAVORITE share the
        // favorite-removal path, DRAFT waits for the delete response, and any other type returns
        // the bundle at once without waiting.
        when (adType) {
            AdType.MINE,
            AdType.MINE_AND_DRAFT -> {
                observeMyAdDeletion(bundle, gaEventCategory, trackingLabel)
            }
            AdType.BID -> {
                observeAdsFavoriteRemove(bundle)
            }
            AdType.FAVORITE -> {
                observeAdsFavoriteRemove(bundle)
            }
            AdType.DRAFT -> {
                observeDraftDeletion(bundle)
            }
            else -> returnResultAndDismiss(bundle)
        }
    }

    /**
     * LOADING shows the waiting dialog, SUCCESS returns the bundle unchanged, and ERROR stores the
     * message under BUNDLE_DELETE_AD_FAVORITE_AND_BID_ERROR before returning; other statuses are
     * ignored. With no activity no observer is registered.
     */
    private fun observeAdsFavoriteRemove(bundle: Bundle) {
        // This fragment is the lifecycle owner, so the observer goes when the dialog is dismissed.
        activity?.let { activity ->
            deleteMyAdsViewModel
                .adsFavoriteRemoveLiveData
                .observe(this) { res ->
                    when (res.status) {
                        ResourceStatus.LOADING -> WaitingDialogFragment.showWaitingDialog(this.activity)
                        ResourceStatus.SUCCESS -> {
                            WaitingDialogFragment.hideWaitingDialog(activity)
                            returnResultAndDismiss(bundle)
                        }
                        ResourceStatus.ERROR -> {
                            WaitingDialogFragment.hideWaitingDialog(activity)
                            bundle.putString(
                                BUNDLE_DELETE_AD_FAVORITE_AND_BID_ERROR,
                                res.message
                            )
                            returnResultAndDismiss(bundle)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Any emission counts as finished; the response is not inspected.
     */
    private fun observeDraftDeletion(bundle: Bundle) {
        activity?.let { activity ->
            deleteMyAdsViewModel
                .adDeleteResponseLiveData
                .observe(this) {
                    WaitingDialogFragment.hideWaitingDialog(activity)
                    returnResultAndDismiss(bundle)
                }
        }
    }

    private fun observeMyAdDeletion(
        bundle: Bundle,
        gaEventCategory: GAEventCategory?,
        trackingLabel: String
    ) {
        activity?.let { activity ->
            deleteMyAdsViewModel
                .adDeleteResponseLiveData
                .observe(this) {
                    WaitingDialogFragment.hideWaitingDialog(this.activity)
                    // Reason id and URNs are added before the success check, so callers get them
                    // on failure too.
                    bundle.putInt(BUNDLE_DELETE_REASON_KEY, deleteMyAdsViewModel.reasonId)
                    bundle.putStringArrayList(BUNDLE_DELETE_AD_URNS, deleteMyAdsViewModel.adUrns)
                    if (it.successful) {
                        if (gaEventCategory != null) {
                            analyticsTracker.sendEvent(gaEventCategory, "DeleteAdSuccess", trackingLabel)
                        }
                        // Request to refresh My mp my ads
                        MyAds4Fragment.requestRefresh()
                        // A sale through the app is tracked and, if the caller supplied buyer
                        // details under "EXTRA_BUYER_REVIEW_DETAILS", opens the buyer review
                        // picker for them.
                        if (deleteMyAdsViewModel.reasonId == DeleteReason.SOLD_VIA_THE_APP.reasonId) {
                            analyticsTracker.sendEvent(GAEventCategory.MY_ADS, "SoldviaMPClick", "")
                            if (bundle.containsKey("EXTRA_BUYER_REVIEW_DETAILS")) {
                                requireActivity()
                                    .startActivity(
                                        bundle
                                            .getParcelableArrayList<nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails>("EXTRA_BUYER_REVIEW_DETAILS")
                                            ?.let { bundle ->
                                                BuyerReviewPickerActivity.getBuyerReviewPickerScreen(bundle.toList())
                                            }
                                    )
                            }
                        }

                        // When a CES dialog is shown the activity is notified and the dialog
                        // closes, skipping the target fragment result.
                        if (deleteMyAdsViewModel.reasonId == DeleteReason.SOLD_VIA_THE_APP.reasonId) {
                            if (showCesDialogIfInExperiment(activity)) {
                                (this.activity as? DialogButtonListener)?.doPositiveClick(bundle)
                                dismiss()
                                return@observe
                            }
                        }
                    } else {
                        // On failure an info dialog shows the error, and the result is still
                        // returned below.
                        InfoDialogFragment.showWithMessage(
                            AppResR.string.myMpErrorDeletingMyAdsTitle,
                            it.errorMessage,
                            activity
                        )
                    }
                    returnResultAndDismiss(bundle)
                }
        }
    }

    /**
     * @return Return true means show CES dialog,
     *         Return false means no CES dialog needs to be shown (in control group, or not in any experiment)
     */
    private fun showCesDialogIfInExperiment(activity: FragmentActivity): Boolean {
        val cesSource = CesDialogFragment.Source.AFTER_AD_REMOVED

        return when {
            // In the experiment arm the result is whatever the controller reports about showing
            // the dialog.
            monolithConfig.isInCesAdSoldExp() -> {
                CesController(cesSource).showCesDialogIfRequired(
                    activity,
                    activity.getString(AppResR.string.cesDescriptionAdSold),
                    targetFragment,
                    95
                )
            }
            // The control group only logs that the dialog would have been triggered and returns
            // false, so the normal result path runs.
            monolithConfig.isInControlGroupCesAdSoldExp() -> {
                analyticsTracker.sendEvent(GAEventCategory.CES, "ControlGroupTrigger", cesSource.toString())
                false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Always reports RESULT_OK, even after an error, with the bundle as extras; the target
     * fragment and a listening activity may both receive it.
     */
    private fun returnResultAndDismiss(bundle: Bundle) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            RESULT_OK,
            Intent().putExtras(bundle)
        )

        (activity as? DialogButtonListener)?.doPositiveClick(bundle)
        dismiss()
    }

    /**
     * Does nothing before the dialog exists; the cast holds because both builders create an
     * AlertDialog.
     */
    private fun toggleOkButton(isEnabled: Boolean) {
        val dialog = dialog
        if (dialog != null) {
            val button = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            button.isEnabled = isEnabled
        }
    }

    companion object {
        const val BUNDLE_DELETE_AD_FAVORITE_AND_BID_ERROR = "bundleDeleteAdFavoriteError"
        const val BUNDLE_DELETE_AD_URNS = "bundleDeleteAdUrns"
        const val BUNDLE_DELETE_REASON_KEY = "bundleDeleteReason"
        const val BUNDLE_KEY = "bundle"
        const val DIALOG_TAG = "delete_ads_fragment"
        const val AD_URNS_KEY = "adUrns"
        const val AD_DRAFT_IDS_KEY = "draftAdIds"
        const val AD_TITLE_KEY = "adTitle"
        const val AD_TYPE_KEY = "adType"
        const val DELETE_AD_TRACKING_CATEGORY_BUNDLE_KEY = "delete_ad_tracking_category_bundle_key"
        const val DELETE_AD_TRACKING_LABEL_BUNDLE_KEY = "delete_ad_tracking_label_bundle_key"
        /**
         * Resolved once from the application context when the companion is first used.
         */
        val AD_TITLE_IF_UNSPECIFIED: String =
            MpApplication.getAppContext().resources.getString(AppResR.string.eraseProductTitle)

        @JvmStatic
        fun newInstance(adUrns: ArrayList<String>, adType: AdType, bundle: Bundle): DeleteMyAdsDialogFragment {
            // Delegates with no title, so the fallback title is stored.
            return newInstance(adUrns, adType, null, bundle)
        }

        @JvmStatic
        fun newInstance(
            adUrns: ArrayList<String>,
            adType: AdType,
            possibleAdTitle: String?,
            bundle: Bundle
        ): DeleteMyAdsDialogFragment {
            // Delegates with no draft ids, stored as an empty array.
            return newInstance(emptyList(), adUrns, adType, possibleAdTitle, bundle)
        }

        fun newInstance(
            draftAdIds: List<Long>,
            adUrns: List<String>,
            adType: AdType,
            possibleAdTitle: String?,
            bundle: Bundle
        ): DeleteMyAdsDialogFragment {
            val fragment = DeleteMyAdsDialogFragment()
            val arguments = Bundle()
            // Stored as a long array; onCreateDialog turns it back into a list.
            arguments.putLongArray(AD_DRAFT_IDS_KEY, draftAdIds.toLongArray())
            arguments.putStringArrayList(AD_URNS_KEY, ArrayList(adUrns))
            arguments.putSerializable(AD_TYPE_KEY, adType)
            arguments.putString(
                AD_TITLE_KEY,
                if (!possibleAdTitle.isNullOrEmpty()) """"$possibleAdTitle"""" else AD_TITLE_IF_UNSPECIFIED
            )
            // The caller bundle carries actionType, the tracking keys and buyer details, and is
            // returned as the result.
            arguments.putBundle(BUNDLE_KEY, bundle)
            fragment.arguments = arguments
            return fragment
        }
    }
}
