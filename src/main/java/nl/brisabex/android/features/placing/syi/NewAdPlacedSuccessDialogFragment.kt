/*
 * Shows a follow-up dialog after an ad has been placed. The `create` factories store the ad and a
 * `DialogType` in the fragment arguments. `onCreateDialog` reads them back, reports a "displayed"
 * analytics event and builds the matching alert dialog. The button handlers then dismiss it and
 * hand off to the host through `AdActions`, start another screen, or send a click event. The
 * listener is only set between `onAttach` and `onDetach`, so handlers that use it do nothing
 * outside that window.
 */
package nl.brisabex.android.features.placing.syi

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.FeatureFlags
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.fragment.MpDialogFragment
import nl.brisabex.android.capi.json.AdWrapper
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity
import org.koin.android.ext.android.inject
import unnamed.AdActions
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import nl.brisabex.android.apis.ApiProvider
import com.evtetec.android.core.appresources.R as CoreResources
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings as NotificationSettingsIntents
import nl.brisabex.android.R as PlacingResources
import com.evtetec.android.core.navigation.feature.smbbundles.NavigationActionsSmbBundles as SmbBundleIntents

/**
 * Used to decide which view to show after ad placement success
 */
class NewAdPlacedSuccessDialogFragment : MpDialogFragment() {

    /**
     * Read lazily from the "ad" argument written by `create`; a missing key yields null, and the
     * click reports and dagtopper purchase then work with a null ad.
     */
    private val ad: MpAd? by lazy { arguments?.getSerializable("ad") as MpAd? }
    /**
     * The safe cast turns a missing or unexpected value into null, which sends `onCreateDialog` to
     * its fallback branch.
     */
    private val dialogType: DialogType? by lazy { arguments?.getSerializable("dialogType") as? DialogType }
    private val analyticsTracker: AnalyticsTracker2 by inject()

    /**
     * Holds the host activity only if it implements `AdActions`; otherwise it stays null and the
     * edit, feature and share actions become no-ops.
     */
    private var listener: AdActions? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any context that does not implement `AdActions` leaves the listener null instead of
        // throwing.
        listener = context as? AdActions
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment stops referring to an activity it is no longer attached to.
        listener = null
    }

    /**
     * Each known type first logs its "shown" label, then builds its dialog. A null type is logged
     * as an exception and falls back to the social sharing dialog, so a dialog is still returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            when (dialogType) {
                DialogType.ASK_USER_SHOW_MAP_ON_VIP_PERMISSION -> {
                    reportDialogShown(GAEventLabel.SHOW_MAP_PERMISSION.value)
                    createLocationSettingsDialog()
                }
                DialogType.BUY_DAGTOPPER -> {
                    reportDialogShown(GAEventLabel.SHOW_BUY_DAGTOPPER.value)
                    createDagtopperDialog()
                }
                DialogType.SHARE_ON_SOCIAL_MEDIA -> {
                    reportDialogShown(GAEventLabel.SHOW_SOCIAL_SHARE.value)
                    createSocialSharingDialog()
                }
                DialogType.ADD_MORE_ATTRIBUTES -> {
                    reportDialogShown(GAEventLabel.SHOW_ADD_MORE_ATTRIBUTES.value)
                    createAttributeTipDialog()
                }
                DialogType.BUY_FEATURES -> {
                    reportDialogShown(GAEventLabel.SHOW_BUY_FEATURES.value)
                    createBuyFeaturesDialog()
                }
                DialogType.BUY_SMB_BUNDLE -> {
                    reportDialogShown(GAEventLabel.SHOW_BUY_SMB_BUNDLE.value)
                    createBuySmbBundleDialog()
                }
                null -> {
                    // Here `dialogType` is null, so the message always ends with "null".
                    MpCrashAnalytics.logException(IllegalArgumentException("Unsupported or missing adPlacedSuccessDialog: $dialogType"))
                    createDefaultDialog()
                }
            }

    private fun createAttributeTipDialog(): Dialog {
        val dialogBuilder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        // The negative button only closes; the positive one also asks the host to edit the ad.
        val dialog = dialogBuilder.setView(PlacingResources.layout.ad_placed_attribute_tip_dialog)
                .setNegativeButton(CoreResources.string.seeAdTextShort, this::onCloseButtonClick)
                .setPositiveButton(CoreResources.string.moreAttritubetsTipEditAdText, this::onEditAdAttributesButtonClick)
                .create()
        return dialog
    }

    @SuppressLint("InflateParams")
    private fun createSocialSharingDialog(): Dialog {
        // Inflated without a parent because the dialog supplies the container later; the
        // `SuppressLint` covers that lint warning.
        val view = LayoutInflater.from(context).inflate(PlacingResources.layout.ad_placed_social_sharing_dialog, null)
        val dialogBuilder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        val dialog = dialogBuilder.setView(view)
                .setNegativeButton(CoreResources.string.close, this::onCloseButtonClick)
                .setPositiveButton(CoreResources.string.adPlacedShareButton) { _, _ -> onShareButtonClick() }
                .create()
        return dialog
    }

    private fun createDagtopperDialog(): Dialog {
        val dialogBuilder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        val dialog = dialogBuilder.setView(PlacingResources.layout.ad_placed_dagtopper_dialog)
                .setPositiveButton(CoreResources.string.adPlacedFeaturesButtonText, this::onBuyDagtopperButtonClick)
                .setNegativeButton(CoreResources.string.seeAdTextShort, this::onCloseButtonClick)
                .create()
        return dialog
    }

    @SuppressLint("InflateParams")
    private fun createBuyFeaturesDialog(): Dialog {
        val view = LayoutInflater.from(context).inflate(PlacingResources.layout.ad_placed_buy_features_dialog, null)
        // The link inside the layout has its own click handler, separate from the single "see ad"
        // dialog button.
        view.findViewById<View>(PlacingResources.id.buyFeaturesLinkText).setOnClickListener { this.onBuyFeaturesLinkClick(it) }

        val dialogBuilder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        val dialog = dialogBuilder.setView(view)
                .setPositiveButton(CoreResources.string.seeAdText, this::onCloseButtonClick)
                .create()
        return dialog
    }

    @SuppressLint("InflateParams")
    private fun createBuySmbBundleDialog(): Dialog {
        val view = LayoutInflater.from(context).inflate(PlacingResources.layout.ad_placed_buy_smb_bundles_dialog, null)

        val dialogBuilder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        return dialogBuilder.setView(view)
                .setNegativeButton(CoreResources.string.adPlacedSmbBundleCancelButton, this::onCloseButtonClick)
                .setPositiveButton(CoreResources.string.adPlacedSmbBundleActionButton, this::onSmbBundleActionClick)
                .create()
    }

    private fun createLocationSettingsDialog(): Dialog {
        // Building this dialog switches show-on-map on, both locally and on the server, before the
        // user chooses anything; the settings button is how they can change it afterwards.
        enableShowOnMapAgain()

        val dialogBuilder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
        val dialog = dialogBuilder.setView(PlacingResources.layout.ad_placed_enable_show_on_map_dialog)
                .setNegativeButton(CoreResources.string.navigationSettings, this::onSettingsButtonClick)
                .setPositiveButton(CoreResources.string.locationInfoDialogNegativeButton, this::onCloseButtonClick)
                .create()
        return dialog
    }

    private fun createDefaultDialog(): Dialog {
        // The fallback reuses the social sharing layout and buttons.
        return createSocialSharingDialog()
    }

    private fun onCloseButtonClick(dialog: DialogInterface, which: Int) {
        dismiss()
    }

    private fun onEditAdAttributesButtonClick(dialog: DialogInterface, which: Int) {
        // Dismisses before calling the listener; if the host is gone the call is skipped.
        dismiss()
        listener?.editAd()
    }

    private fun onBuyFeaturesLinkClick(v: View) {
        dismiss()
        listener?.openAdFeatures()
        // The click is reported after the host has been told to open the features screen.
        reportButtonClicked(GAEventLabel.CLICK_BUY_FEATURES.value)
    }

    private fun onBuyDagtopperButtonClick(dialog: DialogInterface, which: Int) {
        dismiss()
        // Opens the feature-fee screen for this ad with origin `AFTER_PLACEMENT` and flags that
        // preselect `dagTopper`. If the fragment has no activity, nothing starts.
        activity?.startActivity(FeatureFeesActivity.forExistingAd(activity, ad, PaymentOrigin.AFTER_PLACEMENT, "PostAdSuccessScreen",
            FeatureFlags().apply { dagTopper = true }))
    }

    private fun onSmbBundleActionClick(dialog: DialogInterface, which: Int) {
        // Reports first, then closes through the `DialogInterface` passed by the button rather
        // than the fragment's `dismiss()`.
        reportButtonClicked(GAEventLabel.CLICK_BUY_SMB_BUNDLE.value)
        dialog.dismiss()
        activity?.let {
            it.startActivity(SmbBundleIntents.openSmbBundles())
        }
    }

    private fun onShareButtonClick() {
        listener?.shareAd()
        reportButtonClicked(GAEventLabel.CLICK_SOCIAL_SHARE.value)
    }

    private fun onSettingsButtonClick(dialog: DialogInterface, which: Int) {
        // Uses the SYI category rather than the popup category the other events use. It does not
        // dismiss.
        analyticsTracker.sendEvent(GAEventCategory.SYI, "Settings", "clicked")
        // The fragment's `startActivity` needs the fragment to be attached, unlike the `activity?`
        // calls elsewhere.
        startActivity(NotificationSettingsIntents.openSettings())
    }

    private fun enableShowOnMapAgain() {
        // The local setting is updated immediately; the server is updated through the merged API.
        HzUserSettings.showMapOnVipEnabled = true
        ApiProvider.getInstance()
            .mergedApi
            .updateUserLocationSetting(true)
    }

    fun show(fragmentManager: FragmentManager) {
        // Uses the class name as the tag, so `findFragmentByTag` with that name can find the shown
        // instance.
        show(fragmentManager, NewAdPlacedSuccessDialogFragment::class.java.name)
    }

    private fun reportButtonClicked(label: String) {
        // The ad id dimension is set before the event so it travels with it; with no ad it is set
        // to an empty string.
        analyticsTracker.set(CustomDimension.AD_ID, ad?.urn ?: "")
        // The label goes in the action slot with an empty label, while `reportDialogShown` uses
        // the fixed `GA_ACTION` as the action and the label as the label.
        analyticsTracker.sendEvent(GAEventCategory.AD_PLACEMENT_MODEL_POPUP, label, "")
    }

    private fun reportDialogShown(label: String) {
        analyticsTracker.sendEvent(GAEventCategory.AD_PLACEMENT_MODEL_POPUP, GA_ACTION, label)
    }

    /**
     * Each value is the exact analytics string sent, for both "shown" and "clicked" events.
     */
    enum class GAEventLabel(val value: String) {
        SHOW_MAP_PERMISSION("AskShowOnMapPermission"),
        SHOW_BUY_DAGTOPPER("FeatureUpsell"),
        SHOW_SOCIAL_SHARE("SocialShare"),
        CLICK_SOCIAL_SHARE("ShareAdBegin"),
        SHOW_ADD_MORE_ATTRIBUTES("AddMoreAttributes"),
        SHOW_BUY_FEATURES("BuyFeatures"),
        CLICK_BUY_FEATURES("FeatureAdBegin"),
        SHOW_BUY_SMB_BUNDLE("BuySmbBundle"),
        CLICK_BUY_SMB_BUNDLE("SmbBundleBegin");
    }

    /**
     * Enum types are `Serializable`, which lets `create` put a value into the arguments bundle.
     */
    enum class DialogType {
        ASK_USER_SHOW_MAP_ON_VIP_PERMISSION,
        BUY_DAGTOPPER,
        SHARE_ON_SOCIAL_MEDIA,
        ADD_MORE_ATTRIBUTES,
        BUY_FEATURES,
        BUY_SMB_BUNDLE;

        companion object {
            fun fromBestNextAction(action: AdWrapper.BestNextAction?): DialogType? {
                // Five of the six types map across. `BUY_SMB_BUNDLE` can only come from the direct
                // `create` overload. A null action or any other server type gives null; for
                // example, a missing action leads to the logged fallback sharing dialog.
                return when (action?.dialogType ) {
                    AdWrapper.BestNextAction.DialogType.ASK_USER_SHOW_MAP_ON_VIP_PERMISSION -> ASK_USER_SHOW_MAP_ON_VIP_PERMISSION
                    AdWrapper.BestNextAction.DialogType.BUY_DAGTOPPER -> BUY_DAGTOPPER
                    AdWrapper.BestNextAction.DialogType.SHARE_ON_SOCIAL_MEDIA -> SHARE_ON_SOCIAL_MEDIA
                    AdWrapper.BestNextAction.DialogType.ADD_MORE_ATTRIBUTES -> ADD_MORE_ATTRIBUTES
                    AdWrapper.BestNextAction.DialogType.BUY_FEATURES -> BUY_FEATURES
                    else -> null
                }
            }
        }
    }

    companion object {
        private const val GA_ACTION = "AdPlacementModelPopupDisplayed"

        @JvmStatic
        fun create(ad: MpAd?, type: AdWrapper.BestNextAction?): NewAdPlacedSuccessDialogFragment =
                create(ad, DialogType.fromBestNextAction(type))

        @JvmStatic
        fun create(ad: MpAd?, dialogType: DialogType?): NewAdPlacedSuccessDialogFragment {
            return NewAdPlacedSuccessDialogFragment().apply {
                // Arguments are kept across fragment recreation, so the lazy fields can read them
                // again after the fragment is restored.
                arguments = Bundle().apply {
                    putSerializable("ad", ad)
                    putSerializable("dialogType", dialogType)
                }
            }
        }
    }
}
