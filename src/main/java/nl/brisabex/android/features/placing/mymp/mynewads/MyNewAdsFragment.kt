/*
 * Turns each LiveData stream of MyNewAdsViewModel into a one-off UI action on the hosting
 * activity, such as an info or waiting dialog, the SYI wizard, the delete dialog, or the
 * republish, extend, fee, login or VIP screen. Some actions, such as extending an ad, only show a
 * waiting dialog and start a request. The outcome arrives later as an event, whose handler hides
 * that dialog and then refreshes the list, opens payment or VIP, or shows an error. The
 * order-status, ad-updated and ad-extended handlers remove their sticky event at the end, so it is
 * not delivered again to a later subscriber.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import nl.brisabex.android.datamodel.MpRequestCode
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.greenrobot.event.EventBus
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.datamodel.SyiWizardController
import nl.brisabex.android.event.MpAdExtendedEvent
import nl.brisabex.android.event.MpAdUpdatedEvent
import nl.brisabex.android.event.OrderStatusReceivedEvent
import nl.brisabex.android.event.PostNlPrepareShipmentRequestEvent
import nl.brisabex.android.event.PostNlPrepareShipmentResponseEvent
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures.MultiAdFeatureFeesActivity
import nl.brisabex.android.features.placing.mymp.myads.AdType
import nl.brisabex.android.features.placing.mymp.myads.DeleteMyAdsDialogFragment
import nl.brisabex.android.features.placing.ryi.RyiActivity
import nl.brisabex.android.features.placing.ryi.RyiController
import nl.brisabex.android.fragment.dialog.FeatureExtendDialogFragment
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import nl.brisabex.android.fragment.dialog.PaidExtensionInFreeCategoryDialog
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment
import nl.brisabex.android.fragment.dialog.WaitingWithProgressDialogFragment
import nl.brisabex.android.payment.PaymentActivity
import nl.brisabex.android.service.PostNlFrankeerOnlineController
import nl.brisabex.android.utils.BundleUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

/**
 * Drives the new-ads list from MyNewAdsViewModel LiveData and from greenrobot EventBus events
 * delivered on the main thread. Dialog results come back with request code DELETE_AD and
 * republish results with RYI_REQUEST.
 */
class MyNewAdsFragment : MyNewAdsBaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProviders, so the same instance survives
     * configuration changes. It is created lazily on first access, which happens after the
     * fragment is attached.
     */
    override val viewModel: MyNewAdsViewModel by lazy {
        ViewModelProviders.of(this).get(MyNewAdsViewModel::class.java)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and registered once again when the view is recreated, never stacked twice.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.infoDialogState.observe(viewLifecycleOwner, Observer { dialogContent: InfoDialogViewState ->
            InfoDialogFragment.showWithMessage(dialogContent.titleResId, dialogContent.messageResId, requireActivity())
        })

        // With a timeToWait, shows a progress dialog that starts at the current time and uses that
        // value as its length. Without one, shows an indeterminate waiting dialog with the same
        // message.
        viewModel.waitingDialogState.observe(viewLifecycleOwner, Observer { dialogViewState: WaitingDialogViewState ->
            dialogViewState.timeToWait?.let {
                WaitingWithProgressDialogFragment.showWaitingDialog(activity,
                        getString(R.string.waitWhileCheckingPaymentStatus),
                        it.toLong(),
                        System.currentTimeMillis())
            } ?: WaitingDialogFragment.showWaitingDialog(activity,
                    getString(R.string.waitWhileCheckingPaymentStatus))
        })

        // Passes the emitted id to the wizard, or null when the state carries no id.
        viewModel.startSyiState.observe(viewLifecycleOwner, Observer { adId: Long? ->
            adId?.let { SyiWizardController.startSyi(activity, it) } ?: SyiWizardController.startSyi(activity, null)
        })

        // Does nothing if the fragment is no longer attached to an activity.
        viewModel.deleteViewState.observe(viewLifecycleOwner, Observer { model: MyNewAdsBaseViewModel.DeleteAdsDialogDataModel ->
            activity?.let { activity ->
                val extras = BundleUtils.getSimpleBundleWithTag("finishActionMode")
                // The tag and tracking category travel to the dialog in its extras bundle.
                extras.putSerializable("delete_ad_tracking_category_bundle_key", GAEventCategory.MY_ADS)

                DeleteMyAdsDialogFragment
                        .newInstance(
                                model.draftAdIds,
                                model.adUrns,
                                AdType.MINE,
                                model.title,
                                extras
                        )
                        .apply {
                            // request code of the delete dialog
                            setTargetFragment(this@MyNewAdsFragment, MpRequestCode.DELETE_AD)
                            show(activity.supportFragmentManager, "delete_ads_fragment")
                        }
            }
        })

        // A reserved ad opens the republish screen at once. Otherwise a waiting dialog is shown
        // and a reservation is requested for the ad urn.
        viewModel.ryiState.observe(viewLifecycleOwner, Observer { ryiState: RyiState ->
            if (ryiState.isReserved) {
                ryi(ryiState.adUrn, true, ryiState.adCategoryId)
            } else {
                WaitingDialogFragment.showWaitingDialog(activity)
                RyiController.reserveAd(ryiState.adUrn, GAEventCategory.MYMP)
            }
        })

        viewModel.extendState.observe(viewLifecycleOwner, Observer { extendState: ExtendState ->
            val paidExtensionInFreeCategory = extendState.paidExtensionInFreeCategory
            // A non-null paidExtensionInFreeCategory sends the user to a dedicated dialog instead
            // of calling the API. Only the else branch starts the extension, and the
            // MpAdExtendedEvent handler below hides its waiting dialog.
            if (paidExtensionInFreeCategory != null) {
                PaidExtensionInFreeCategoryDialog.showFor(activity, extendState.adUrn,
                        paidExtensionInFreeCategory, extendState.adCategoryId)
            } else {
                WaitingDialogFragment.showWaitingDialog(activity, resources.getString(R.string.extendAdInProgress))
                ApiProvider.getInstance().mergedApi.extendMyAd(extendState.adUrn)
            }
        })

        // Null emissions are ignored, and nothing starts while the fragment has no context.
        viewModel.multiAdFeatureFeesTriggerState.observe(viewLifecycleOwner, Observer { featureFeesTriggerState: MultiAdFeatureFeesTriggerState? ->
            featureFeesTriggerState ?: return@Observer
            context?.let { safeContext ->
                safeContext.startActivity(MultiAdFeatureFeesActivity.createIntent(
                        context ?: throw NullPointerException(),
                        featureFeesTriggerState.adUrn,
                        PaymentOrigin.MYMP,
                        "snippetAction",
                        featureFeesTriggerState.firstUserProfile))
            }
        })

        viewModel.featureFeesTriggerState.observe(viewLifecycleOwner, Observer { featureFeesTriggerState: FeatureFeesTriggerState ->
            context?.let { safeContext ->
                safeContext.startActivity(FeatureFeesActivity.forExistingAd(context ?: throw NullPointerException(),
                        featureFeesTriggerState.ad, com.evtetec.android.core.datamodel.PaymentOrigin.MYMP, "snippetAction"))
            }
        })

        // Throws NullPointerException if the fragment has no activity when the trigger fires.
        viewModel.loginTriggerState.observe(viewLifecycleOwner, Observer {
            LoginOptionsDialogFragment.showWithDefaultMessage(activity?.supportFragmentManager
                    ?: throw NullPointerException())
        })

        viewModel.errorMessageState.observe(viewLifecycleOwner, Observer { message: String? ->
            InfoDialogFragment.showWithMessage(message, requireActivity())
        })

        // forceRefreshVip is always set. The expiration date is added only when the ad allows
        // extension.
        viewModel.vipTriggerState.observe(viewLifecycleOwner, Observer { vipTriggerState: VipTriggerState ->
            val ad = vipTriggerState.ad
            val landingExtra = Bundle(2).apply {
                putBoolean("forceRefreshVip", true)
                if (ad.isExtensionAllowed) {
                    putSerializable("adExpirationDate", ad.closeDateTime)
                }
            }
            // Finds the row's view for the shared-element transition. It is null when that
            // position is not laid out or there is no layout manager.
            val sharedView = recyclerView.layoutManager?.findViewByPosition(vipTriggerState.position)
            SingleVipFragmentActivity.startVipActivityForItemAndTitle(requireActivity(), ad.urn, ad.title, ad.pageLocation, sharedView, landingExtra)
        })
    }

    /**
     * The annotation is needed because EventBus calls this method by reflection through its
     * onEventMainThread name, on the main thread.
     */
    @Suppress("unused")
    fun onEventMainThread(orderStatusReceived: OrderStatusReceivedEvent) {

        // Closes the progress dialog shown while the payment status was checked. It throws if the
        // fragment is detached.
        WaitingWithProgressDialogFragment.hideWaitingDialog(activity ?: throw NullPointerException())

        if (!orderStatusReceived.hasError()) {
            // Uses the event's adPosition as an index into the adapter items. The item at that
            // index must wrap a PartialSyiAd, or the cast throws.
            val ad = (recyclerViewAdapter.items[orderStatusReceived.adPosition()] as AdapterItemWithLayoutId).data as PartialSyiAd
            // If paid, the draft is removed from the wizard, the VIP screen opens for
            // MpDataModel's current vipAd rather than the list item, and the hosting activity
            // finishes. If unpaid, the wizard reopens on the draft's id.
            if (orderStatusReceived.isPaid) {
                SyiWizardController.removeSinglePartialAd(ad)
                val vipListingIntent = Intent(activity, SingleVipFragmentActivity::class.java)
                vipListingIntent.putExtra("hadNoPayment", false)
                val vipAd = MpDataModel.getInstance().vipAd
                vipListingIntent.putExtra("adUrn", vipAd.urn)
                startActivity(vipListingIntent)
                activity?.finish()
            } else {
                val adId = ad.id
                SyiWizardController.startSyi(activity, adId)
            }
        } else {
            // Title 0 is passed together with a generic error message.
            InfoDialogFragment.showWithMessage(0, R.string.errorTryAgainLater, requireActivity())
        }
        EventBus.getDefault().removeStickyEvent(orderStatusReceived)
    }

    /**
     * Forwards fromUnreserved and categoryId unchanged into the republish screen's bundle.
     */
    fun ryi(urn: String, fromUnreserved: Boolean, categoryId: Int) {
        val input = RyiActivity.bundleFor(urn, GAEventCategory.MYMP, fromUnreserved, categoryId)
        val intent = Intent(activity, RyiActivity::class.java)
        intent.putExtras(input)
        // request code of the republish screen
        startActivityForResult(intent, MpRequestCode.RYI_REQUEST)
    }

    @Suppress("unused")
    fun onEventMainThread(postNlPrepareShipmentRequestEvent: PostNlPrepareShipmentRequestEvent) {
        // Hands the shipment request straight to the controller.
        PostNlFrankeerOnlineController.prepareShipment(postNlPrepareShipmentRequestEvent)
    }

    @Suppress("unused")
    fun onEventMainThread(postNlPrepareShipmentResponseEvent: PostNlPrepareShipmentResponseEvent) {
        // Lets the controller act on the shipment response with this fragment's activity.
        PostNlFrankeerOnlineController.handleShipmentResult(activity, postNlPrepareShipmentResponseEvent)
    }

    @Suppress("unused")
    fun onEventMainThread(adUpdatedEvent: MpAdUpdatedEvent) {
        // Hides the waiting dialog in both the success and error cases, then reloads the list only
        // on success.
        WaitingDialogFragment.hideWaitingDialog(activity)
        if (!adUpdatedEvent.hasError()) {
            refreshIfPossible()
        } else {
            InfoDialogFragment.showWithMessage(0, getString(R.string.editAdFailedMessage), requireActivity())
        }
        EventBus.getDefault().removeStickyEvent(adUpdatedEvent)
    }

    @Suppress("unused")
    fun onEventMainThread(result: MpAdExtendedEvent) {
        WaitingDialogFragment.hideWaitingDialog(activity)
        if (!result.hasError()) {
            val updatedAd = result.updatedAd
            // An order on the updated ad means the extension must be paid, so the payment screen
            // opens. With no order, the extension is done: the list refreshes, the feature-extend
            // dialog is offered and success is tracked.
            if (updatedAd.order != null) {
                PaymentActivity.launchForAdExtension(activity ?: throw NullPointerException(),
                        updatedAd.order ?: throw NullPointerException(),
                        updatedAd.paymentMethodsCompat,
                        updatedAd.oneClickBlocked,
                        result.urn, PaymentOrigin.MYMP)
                MpAnalyticsTracker.trackEvent(GAEventCategory.MYMP, "ExtendAdPaid", "showOrder")
            } else {
                refreshIfPossible()
                // updatedAd.ad must be non-null here, or each of these uses throws
                // NullPointerException.
                val featureExtendDialogFragment = FeatureExtendDialogFragment.create(updatedAd.ad ?: throw NullPointerException(),
                        PaymentOrigin.MYMP)
                featureExtendDialogFragment.show(activity ?: throw NullPointerException())
                MpAnalyticsTracker.trackEventForSVipAd(PageType.RYI, GAEventCategory.RYI,
                        "RepostAdSuccess", null,
                        (updatedAd.ad ?: throw NullPointerException()).adUrn,
                        (updatedAd.ad ?: throw NullPointerException()).categoryId)
            }
        } else {
            var errorMessage = result.errorMessage
            // Folds an empty message into null, so both cases fall back to the generic text. For
            // example, "" becomes null and then errorTryAgainLater.
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = null
            }
            errorMessage = errorMessage ?: resources.getString(R.string.errorTryAgainLater)
            InfoDialogFragment.showWithMessage(0, errorMessage, requireActivity())
            // Tracks whichever message was actually shown, with no category id.
            MpAnalyticsTracker.trackEventForSVipAd(PageType.RYI, GAEventCategory.RYI,
                    "RepostAdFail", errorMessage, result.urn, null)
        }
        EventBus.getDefault().removeStickyEvent(result)
    }
}
