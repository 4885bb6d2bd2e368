/*
 * Shows a confirmation dialog for deleting the user's own ads or drafts, or removing favorites or
 * bids, and passes the outcome back to whoever opened it. onCreateDialog loads the fragment
 * arguments into the view model and then chooses one of two dialog builders based on the action
 * type in the nested bundle. Both builders wire their buttons in setupDialogButtons once the
 * dialog is shown. A positive click first subscribes to the view model's result stream for the
 * current ad type and then asks the view model to act. Results are reported through
 * returnResultAndDismiss.
 */
package com.evtetec.android.feature.mympvertical.deletedialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.mymp.MyAdType
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.feature.mympvertical.config.ModuleConfig
import com.evtetec.android.feature.mympvertical.reviewpicker.BuyerReviewPickerActivity
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.AdDeleteResponseData
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import com.evtetec.android.core.navigation.feature.ces.NavigationActionsCes as CesIntentFactory
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteMyAdsViewModelFactory
import unnamed.DialogClickListener
import de.greenrobot.event.EventBus
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import unnamed.RefreshMyActiveAdsRequestEvent
import unnamed.ResourceIds7
import unnamed.ResourceIds8

/**
 * Reads the arguments adUrns, draftAdIds, adTitle and adType, plus a nested Bundle under the key
 * "bundle". A missing argument becomes null, and a missing nested bundle becomes an empty Bundle.
 */
class DeleteMyAdsDialogFragment : DialogFragment() {

    val hzSettings: HzSettings by inject()

    val hzUserSettings: HzUserSettings by inject()

    private val moduleConfig: ModuleConfig by inject()

    /**
     * Built lazily through a factory so that the injected user settings, tenant database and
     * events tracker reach the view model. ViewModelProvider(this) scopes it to this fragment.
     */
    private val deleteMyAdsViewModel: DeleteMyAdsViewModel by lazy {
        val hzUserSettings = hzUserSettings
        val tenantDatabase = get<TenantDatabase>()
        val fbEventsTracker = get<FbEventsTracker>()
        ViewModelProvider(this, DeleteMyAdsViewModelFactory(hzUserSettings, tenantDatabase, fbEventsTracker))
            .get(DeleteMyAdsViewModel::class.java)
    }
    val analyticsTracker: AnalyticsTracker2 by inject()

    // The ad sold survey is offered at most once every 90 days
    private val canShowCesDialog: Boolean
        get() {
            // The default of 0L means a survey that was never shown passes the check, because the
            // current time minus 0 is far above the window.
            val lastShownTimestamp = hzSettings.settingsPrefs().getLong("AD_SOLD_SURVEY", 0L)
            // Example: if the survey was last shown 30 days ago, the difference is about
            // 2,592,000,000 ms, which is below the threshold. The result is false and the stored
            // timestamp stays unchanged.
            val canShow = System.currentTimeMillis() - lastShownTimestamp >= 7776000000L
            // Reading this property has a side effect: a true result stores the current time, so a
            // second read straight afterwards returns false.
            if (canShow) {
                hzSettings.settingsPrefs().edit()
                    .putLong("AD_SOLD_SURVEY", System.currentTimeMillis())
                    .apply()
            }
            return canShow
        }

    /**
     * Used for favorites and bids. An error is reported under the bundle key
     * bundleDeleteAdFavoriteError instead of in a dialog, and the result is still returned.
     */
    private fun observeAdsFavoriteRemove(bundle: Bundle) {
        activity?.apply {
            // The observer's lifecycle owner is this fragment, not the host activity.
            deleteMyAdsViewModel.adsFavoriteRemoveLiveData.observe(this@DeleteMyAdsDialogFragment) { resource ->
                when (resource.status) {
                    // The waiting dialog shown on LOADING is hidden again on both SUCCESS and
                    // ERROR.
                    ResourceStatus.LOADING -> WaitingDialogFragment.showWaitingDialog(activity)

                    ResourceStatus.SUCCESS -> {
                        WaitingDialogFragment.hideWaitingDialog(activity)
                        returnResultAndDismiss(bundle)
                    }

                    ResourceStatus.ERROR -> {
                        bundle.putString("bundleDeleteAdFavoriteError", resource.message)
                        WaitingDialogFragment.hideWaitingDialog(activity)
                        returnResultAndDismiss(bundle)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeDeletion(
        adType: MyAdType,
        bundle: Bundle,
        gaEventCategory: GAEventCategory?,
        gaEventLabel: String?,
    ) {
        // Own ads and combined own-and-draft selections share one path. Any type without an
        // observer returns the result immediately, without waiting for the view model.
        when (adType) {
            MyAdType.MINE,
            MyAdType.MINE_AND_DRAFT,
            -> observeMyAdDeletion(bundle, gaEventCategory, gaEventLabel)

            MyAdType.DRAFT -> observeDraftDeletion(bundle)

            MyAdType.FAVORITE -> observeAdsFavoriteRemove(bundle)

            MyAdType.BID -> observeAdsFavoriteRemove(bundle)

            else -> returnResultAndDismiss(bundle)
        }
    }

    private fun observeDraftDeletion(bundle: Bundle) {
        activity?.apply {
            // Inside apply, this is the host activity, so the observer's owner is the activity.
            // Any response, successful or not, hides the waiting dialog and returns the result.
            deleteMyAdsViewModel.adDeleteResponseLiveData.observe(this) {
                WaitingDialogFragment.hideWaitingDialog(this)
                returnResultAndDismiss(bundle)
            }
        }
    }

    private fun observeMyAdDeletion(
        bundle: Bundle,
        gaEventCategory: GAEventCategory?,
        gaEventLabel: String?,
    ) = activity?.let {
        deleteMyAdsViewModel.adDeleteResponseLiveData.observe(it) { data: AdDeleteResponseData ->
            WaitingDialogFragment.hideWaitingDialog(activity)
            // On success the code tracks the event, asks the active-ads list to refresh, and
            // checks the sold-in-app reason.
            if (data.successful) {
                gaEventCategory?.let { adCategory ->
                    analyticsTracker.sendEvent(adCategory, "DeleteAdSuccess", gaEventLabel)
                }
                refreshMyActiveAds()

                // reasonId comes from the view model, which either records the radio group
                // selection or was preset to sold-in-app by the confirmation-only dialog.
                if (deleteMyAdsViewModel.reasonId == DeleteReason.SOLD_VIA_THE_APP.reasonId) {
                    analyticsTracker.sendEvent(GAEventCategory.MY_ADS, "SoldviaMPClick", "")
                    // The buyer review picker opens only when the caller put
                    // EXTRA_BUYER_REVIEW_DETAILS into the nested bundle.
                    if (bundle.containsKey("EXTRA_BUYER_REVIEW_DETAILS")) {
                        requireActivity().startActivity(
                            bundle.getParcelableArrayList<Parcelable>("EXTRA_BUYER_REVIEW_DETAILS")?.let { details ->
                                BuyerReviewPickerActivity.getBuyerReviewPickerScreen(details.toList())
                            },
                        )
                    }
                }

                if (deleteMyAdsViewModel.reasonId == DeleteReason.SOLD_VIA_THE_APP.reasonId && showCesDialogIfInExperiment(it)) {
                    val dialogListener = if (activity is DialogClickListener) activity as DialogClickListener else null
                    dialogListener?.doPositiveClick(bundle)
                    dismiss()
                    return@observe
                }
            } else {
                // On failure an info dialog shows the response's error message, and the result is
                // still returned below.
                InfoDialogFragment.showWithMessage(
                    ResourceIds8.StringIds.myMpErrorDeletingMyAdsTitle,
                    data.errorMessage,
                    it,
                )
            }
            returnResultAndDismiss(bundle)
        }
    }

    private fun refreshMyActiveAds() {
        // Posted as a sticky event, so a subscriber that registers later still receives the
        // refresh request.
        EventBus.getDefault().postSticky(RefreshMyActiveAdsRequestEvent)
    }

    /**
     * Sends the bundle two ways: as RESULT_OK extras to the target fragment's onActivityResult
     * with its request code, and to the host activity's doPositiveClick when it implements
     * DialogClickListener. Either receiver may be absent.
     */
    fun returnResultAndDismiss(bundle: Bundle) {
        targetFragment?.let {
            it.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtras(bundle))
        }
        val clickListener = if (activity is DialogClickListener) activity as DialogClickListener else null
        clickListener?.doPositiveClick(bundle)
        dismiss()
    }

    private fun setupAdDeletionConfirmationDialog(): AlertDialog {
        val builder: DialogBuilders.ThemedAlertDialogBuilder =
            object : DialogBuilders.ThemedAlertDialogBuilder(requireActivity()) {
                // Buttons are wired in the on-show hook because AlertDialog.getButton returns
                // buttons only once the dialog is shown. Setting the click listeners directly
                // keeps the dialog open after a click until the code calls dismiss.
                override fun additionalOnShowSetup(dialog: AlertDialog?) {
                    super.additionalOnShowSetup(dialog)
                    dialog?.let {
                        setupDialogButtons(it)
                    }
                }
            }

        builder.setTitle(ResourceIds8.StringIds.eraseMyAdSelectYourReasonTitle)
            .setPositiveButton(ResourceIds8.StringIds.eraseYes, null)
            .setNegativeButton(ResourceIds8.StringIds.cancel, null)
            .create()

        // For a single own ad, the reasons layout is inflated but its message and radio group are
        // hidden. The positive button is enabled, and sold-in-app is preset as the reason without
        // asking the user.
        if (deleteMyAdsViewModel.isSingleDeleteForMyAd()) {
            builder.setMessage(getString(ResourceIds8.StringIds.titleDeleteAdConfirmation))
            deleteMyAdsViewModel.positiveButtonIsEnabled.value = true
            deleteMyAdsViewModel.selectedDeleteReason = DeleteReason.SOLD_VIA_THE_APP

            val view = layoutInflater.inflate(ResourceIds7.Layout2.delete_my_ad_reasons_dialog, null)
            view.findViewById<View>(ResourceIds7.Id.deleteAdReasonMessage).visibility = View.GONE
            view.findViewById<View>(ResourceIds7.Id.deleteReasonsGroup).visibility = View.GONE
            builder.setView(view)
        } else {
            // For any other selection, only the view model's message is shown.
            builder.setMessage(deleteMyAdsViewModel.message)
        }

        return builder.create()
    }

    private fun setupDialog(): AlertDialog {
        val builder: DialogBuilders.ThemedAlertDialogBuilder =
            object : DialogBuilders.ThemedAlertDialogBuilder(requireActivity()) {
                override fun additionalOnShowSetup(dialog: AlertDialog?) {
                    super.additionalOnShowSetup(dialog)
                    dialog?.let {
                        setupDialogButtons(it)
                    }
                }
            }

        // For a single own ad, the user picks a reason before confirming. Other cases show the
        // view model's plain message.
        if (deleteMyAdsViewModel.isSingleDeleteForMyAd()) {
            val view = layoutInflater.inflate(ResourceIds7.Layout2.delete_my_ad_reasons_dialog, null)
            // Keeps the positive button in step with the view model's enabled flag whenever the
            // flag changes.
            deleteMyAdsViewModel.positiveButtonIsEnabled.observe(this) { positiveButtonIsEnabled ->
                toggleOkButton(positiveButtonIsEnabled)
            }
            view.findViewById<TextView>(ResourceIds7.Id.deleteAdReasonMessage).text =
                resources.getString(
                    ResourceIds8.StringIds.eraseMyAdSelectYourReasonMessageFormat,
                    deleteMyAdsViewModel.adTitle,
                )
            val radioGroup = view.findViewById<RadioGroup>(ResourceIds7.Id.deleteReasonsGroup)
            // The view model itself is the OnCheckedChangeListener, so the chosen reason is stored
            // there.
            radioGroup.setOnCheckedChangeListener(deleteMyAdsViewModel)
            builder.setTitle(ResourceIds8.StringIds.eraseMyAdSelectYourReasonTitle)
            builder.setView(view)
        } else {
            builder.setMessage(deleteMyAdsViewModel.message)
        }

        return builder.setPositiveButton(ResourceIds8.StringIds.eraseYes, null)
            .setNegativeButton(ResourceIds8.StringIds.cancel, null)
            .create()
    }

    private fun setupDialogButtons(dialog: AlertDialog): AlertDialog {
        // Read again each time the dialog is shown. With no nested bundle, the tracking category
        // is null and the label is an empty string, so no tracking events are sent.
        val bundle: Bundle = arguments?.getBundle("bundle") ?: Bundle()
        val gaEventCategory = bundle.getSerializable("delete_ad_tracking_category_bundle_key") as? GAEventCategory
        val gaEventLabel = bundle.getString("delete_ad_tracking_label_bundle_key", "")

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // The waiting dialog is shown only for a logged-in user.
            if (hzUserSettings.isUserLoggedIn) {
                WaitingDialogFragment.showWaitingDialog(activity)
            }
            // The observer is attached before onPositiveButtonClicked starts the request.
            observeDeletion(deleteMyAdsViewModel.adType, bundle, gaEventCategory, gaEventLabel)
            deleteMyAdsViewModel.onPositiveButtonClicked()
        }

        // Cancel sends DeleteAdCancel only for own ads that have a tracking category. It dismisses
        // without returning any result.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            WaitingDialogFragment.hideWaitingDialog(activity)
            if (deleteMyAdsViewModel.isMyAd()) {
                gaEventCategory?.let { adCategory ->
                    analyticsTracker.sendEvent(adCategory, "DeleteAdCancel", gaEventLabel)
                }
            }
            dismiss()
        }
        return dialog
    }

    // Always returns false, so the caller goes on to return the result and dismiss
    private fun showCesDialogIfInExperiment(activity: FragmentActivity): Boolean {
        // canShowCesDialog is read only for users in the experiment, because of short-circuit
        // evaluation. Its timestamp is therefore stored only when the survey actually opens.
        if (moduleConfig.isInCesAdSoldExp && canShowCesDialog) {
            startActivity(CesIntentFactory.openCes("AD_SOLD_SURVEY", ResourceIds8.StringIds.cesDescriptionAdSold))
        }
        // Users in the control group get only a tracking event and no survey.
        if (moduleConfig.isInControlGroupCesAdSoldExp) {
            analyticsTracker.sendEvent(GAEventCategory.CES, "ControlGroupTrigger", "AdRemoved")
        }
        return false
    }

    private fun toggleOkButton(enable: Boolean) {
        // Does nothing before the dialog exists. The cast holds because both builders return an
        // AlertDialog.
        dialog?.let {
            (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = enable
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments go into the view model before either builder runs, because both builders read
        // the view model's state.
        deleteMyAdsViewModel.initialiseData(
            arguments?.getStringArrayList("adUrns"),
            arguments?.getLongArray("draftAdIds")?.toList(),
            arguments?.getString("adTitle"),
            arguments?.getSerializable("adType") as? MyAdType,
        )
        val bundle = arguments?.getBundle("bundle") ?: Bundle()
        // Action type 3 asks only for a confirmation of the deletion
        return if (3 == bundle.getInt("actionType")) {
            setupAdDeletionConfirmationDialog()
        } else {
            setupDialog()
        }
    }
}
