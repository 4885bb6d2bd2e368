/*
 * Drives the "my ads" screen. It observes LiveData from the activity-shared MyAds4ViewModel and
 * pushes each state into the tabs, ad list, empty and login views, the FAB, the contextual action
 * mode and dialogs. Taps from the list go to the view model, the router or the tracker, and most
 * of them are ignored while multi-select action mode is active. Refresh requests and ad updates
 * arrive as sticky EventBus events, and each handler removes its event after reading it. Delete
 * dialogs target this fragment, so their answers come back through onActivityResult, which reads
 * the reason id from the result Intent.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import nl.brisabex.android.datamodel.MpRequestCode
import android.content.Intent
import android.os.Bundle
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteReason
import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.payments.getPaymentActivityParamParcel
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import com.evtetec.android.core.designsystem.view.HzSnackBar
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment
import com.evtetec.android.core.navigation.feature.sellerpayments.NavigationActionsSellersPayments
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.designsystem.utils.toVisibility
import de.greenrobot.event.EventBus
import nl.brisabex.android.R
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.ces.CesController
import nl.brisabex.android.ces.CesDialogFragment
import com.evtetec.android.core.datamodel.Features
import nl.brisabex.android.datamodel.SyiWizardController
import nl.brisabex.android.event.MpAdExtendedEvent
import nl.brisabex.android.event.MpAdUpdatedEvent
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.payment.PaymentActivity
import nl.brisabex.android.features.placing.mymp.config.ModuleConfig
import nl.brisabex.android.features.placing.mymp.core.MyMpVerticalBaseFragment
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActivity
import nl.brisabex.android.features.placing.ryi.ReserveAdService
import nl.brisabex.android.fragment.dialog.FeatureExtendDialogFragment
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import nl.brisabex.android.fragment.dialog.MyAdsSmbMarketingDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Returns null when the source was not passed. The caller then falls back to "MyAds".
 */
private fun Bundle.getSource() =
    getString("horizon.syi.source")

/**
 * A null Intent gives null, and an Intent without the extra gives DELETE_REASON_NONE's id.
 */
private fun Intent?.toDeleteMyAdReason() =
    this?.getIntExtra(MyAds4DeleteOneAdDialogFragment.EXTRA_DELETE_REASON, DeleteReason.DELETE_REASON_NONE.reasonId)

class MyAds4Fragment : MyMpVerticalBaseFragment(), ActionMode.Callback {

    // Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
    // get the same instance.
    internal val viewModel by sharedViewModel<MyAds4ViewModel>()

    private val router = MyAds4Router()
    internal val tracker = getKoinScope().get<MyAds4Tracker>()

    // Set to the tabs widget in onCreateView and null before that.
    var popupAnchor: View? = null

    // Non-null only while the action mode started in showActionMode is running.
    // onDestroyActionMode clears it, and isInActionMode is derived from it.
    private var actionMode: ActionMode? = null

    private val moduleConfig = getKoinScope().get<ModuleConfig>()
    private val ndfcNavigator: NdfcNavigator by inject()

    private val isInActionMode get() = actionMode != null

    private val appContext by inject<Context>()

    //region widget listeners
    private val myAdsListener = object : MyAds4View.Listener {

        override fun loadNextPage() = viewModel.loadNextPage()

        // In action mode a tap toggles the ad's selection instead of navigating. Otherwise the
        // status decides: "active" opens the ad, "draft" resumes the draft, and any other status
        // restarts the placement flow.
        override fun onAdClick(ad: MyAds4Repo.Ad) {
            if (isInActionMode) {
                viewModel.onAdSelectionToggled(ad.urn)
                return
            }
            when (ad.status) {
                "active" -> router.openVip(requireActivity(), ad)
                "draft"  -> openDraft(ad)
                else      -> openReStartSyi(ad)
            }
        }

        private fun openDraft(ad: MyAds4Repo.Ad) {
            tracker.continueDraft()
            router.openSyi(requireActivity(), ad)
        }

        private fun openReStartSyi(ad: MyAds4Repo.Ad) {
            router.openReStartSyi(this@MyAds4Fragment, ad)
            tracker.reStartSyi(ad.urn, ad.status, arguments?.getSource() ?: "MyAds")
        }

        // A long press outside action mode selects the ad and consumes the event. During action
        // mode it returns false and leaves the event unconsumed.
        override fun onAdLongClick(ad: MyAds4Repo.Ad): Boolean {
            if (isInActionMode) {
                return false
            }
            viewModel.onAdSelectionToggled(ad.urn)
            return true
        }

        // Edit, extend, features and reserve all do nothing while ads are being selected.
        override fun onEditClick(ad: MyAds4Repo.Ad) {
            if (isInActionMode) {
                return
            }
            router.openRyi(this@MyAds4Fragment, ad)
        }

        override fun onExtendClick(ad: MyAds4Repo.Ad) {
            if (isInActionMode) {
                return
            }
            val paidExtension = ad.paidExtensionInFreeCategory
            // When the ad is flagged so that its next extension in a free category is paid, the
            // user sees a warning dialog and no API call is made here. Otherwise the view model is
            // told and the extend call is fired without waiting for its outcome.
            if (paidExtension?.notifyUserNextExtensionIsPaid == true) {
                router.showPaidExtensionInFreeCategoryDialog(requireActivity(), ad)
            } else {
                viewModel.onExtendClick(ad.urn)
                ApiProvider.getInstance().mergedApi.extendMyAd(ad.urn)
            }
            // Tracked on both branches, including when only the warning dialog was shown.
            tracker.extend(ad.urn, ad.categoryId)
        }

        override fun onFeaturesClick(ad: MyAds4Repo.Ad) {
            if (isInActionMode) {
                return
            }
            router.openFeatureFees(requireActivity(), ad)
        }

        override fun onReserveClick(ad: MyAds4Repo.Ad) {
            if (isInActionMode) {
                return
            }
            // An ad that is already reserved goes to the edit flow instead of being reserved
            // again.
            if (ad.isReserved) {
                onEditClick(ad)
            } else {
                viewModel.onReserveClick(ad.urn)
                ReserveAdService.reserveAd(appContext, ad.urn, ad.categoryId, GAEventCategory.MYMP)
            }
        }
    }

    internal val tabsListener = object : HzChoicePillsWidget.PillClickListener {
        override fun onClick(id: String) {
            viewModel.onTabSwitch(id)
            tracker.tabClick(id)
        }
    }

    internal val emptyViewListener = object : MyAds4EmptyView.Listener {
        override fun onClick() = SyiWizardController.startIm(requireActivity())
    }

    internal val loginListener = object : MyAds4LoginView.Listener {
        override fun onClick() = LoginOptionsDialogFragment.showWithDefaultMessage(activity!!.supportFragmentManager)
    }
    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.my_ads_4_fragment, container, false)

        val tabs = root.findViewById<HzChoicePillsWidget>(R.id.tabs)
        val adsView = root.findViewById<MyAds4View>(R.id.ads)
        val emptyView = root.findViewById<MyAds4EmptyView>(R.id.empty)
        val loginView = root.findViewById<MyAds4LoginView>(R.id.login)
        val fab = root.findViewById<View>(R.id.placeAdsFab)
        val hzSuccessView = root.findViewById<FeedbackNotificationView>(R.id.paymentSuccessView)

        popupAnchor = tabs
        adsView.listener = myAdsListener

        // check for notification param
        activity?.intent?.let { intent ->
            if (intent.getBooleanExtra("paymentSuccessNotification", false)) {
                val paymentOrigin = intent.getSerializableExtra("paymentOrigin")
                viewModel.pageLoadedWithPaymentSuccess(paymentOrigin as? PaymentOrigin)
            }
        }
        // link in the payment success view opens seller payments
        hzSuccessView.setOnLinkClickedCallback {
            tracker.goToSellerPayments()
            startActivity(NavigationActionsSellersPayments.openSellerPayments())
        }

        // check bundle
        arguments?.let { bundle ->
            when (bundle.getString("MyMpScreenBundleTag")) {
                "mydrafts" -> viewModel.defaultTabToOpen = "draft"
                "myads" -> viewModel.defaultTabToOpen = "active"
            }
        }

        // Every observer is bound to the view lifecycle through observe(), so all of them are
        // registered again each time the view is recreated.
        observe(viewModel.ads) { adsView.show(it) }
        observe(viewModel.tabs) { tabs.show(it, tabsListener) }
        observe(viewModel.emptyView) { emptyView.show(it, emptyViewListener) }
        observe(viewModel.loginView) { loginView.show(it, loginListener) }
        observe(viewModel.actionMode) { showActionMode(it) }
        observe(viewModel.errorMessage) { Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show() }
        observe(viewModel.fabVisibility) { fab.visibility = it.toVisibility() }
        // Only emissions of true show these dialogs, and false emissions are ignored.
        observe(viewModel.showSmbMarketingDialog) { if (it!!) router.showSmbMarketingDialog(requireActivity()) }
        observe(viewModel.showAdSoldCesDialog) { if (it!!) router.showAdSoldCesDialogIfRequired(requireActivity()) }
        observe(viewModel.showHowtoPopup) { if (it!!) MyAds4Popup.showOnce(this) }
        // Runs on every login-state emission, including the first, so the NDFC check also runs on
        // first display.
        observe(hzUserSettings.isUserLoggedInLiveData) { loggedIn ->
            viewModel.onLogin(loggedIn)
            viewModel.checkIfNdfcDeclarationDialogShouldBeShown()
        }

        // Show payment success notification
        observe(viewModel.paymentSuccessViewTrigger) { hzSuccessView.visibility = View.VISIBLE }

        // Show feature sold CES dialog
        observe(viewModel.featureSoldCesDialogTrigger) {
            CesController(CesDialogFragment.Source.FEATURE_SOLD)
                .showCesDialogIfRequired(
                    requireActivity(),
                    getString(com.evtetec.android.core.appresources.R.string.cesDescriptionFeatureSold),
                    null,
                    95,
                )
        }

        // Observe the sealed class to show appropriate dialogs
        observe(viewModel.showConfirmDeleteAd) { showConfirmDeleteAdDialogType ->
            when (showConfirmDeleteAdDialogType) {
                is MyAds4ViewModel.DeleteAdDialogType.SoldOnMp -> {
                    router.showDeleteMyOneAdDialogPaymentTransaction(this, showConfirmDeleteAdDialogType.adTitle)
                }
                is MyAds4ViewModel.DeleteAdDialogType.ConfirmSoldOnMpWithReviewSelection -> {
                    router.showDeleteMyOneAdDialogBuyerReviewSelection(
                        fragment = this,
                        adTitle = showConfirmDeleteAdDialogType.adTitle,
                        buyerDetails = showConfirmDeleteAdDialogType.buyerDetails
                    )
                }
                is MyAds4ViewModel.DeleteAdDialogType.ConfirmSoldOnMp -> {
                    router.showDeleteMyOneAdDialog(this, showConfirmDeleteAdDialogType.adTitle)
                }
                else -> {}
            }
        }
        observe(viewModel.ndfcDeclarationDialogTrigger) {
            showNdfcDeclarationScreen()
        }

        fab.setOnClickListener {
            startActivity(NavigationActionsSyi.openIm())
            tracker.fabClick()
        }

        return root
    }

    private fun showNdfcDeclarationScreen() {
        // The snackbar's style follows the declaration screen's success flag, and its text is the
        // message it returns.
        ndfcNavigator.openNdfcDeclarationScreen(childFragmentManager) { success, messageToShow ->
            HzSnackBar.make(
                requireView(),
                messageToShow,
                -1,
            ).setType(
                if (success) {
                    FeedbackNotificationView.Type.SUCCESS
                } else {
                    FeedbackNotificationView.Type.ERROR
                },
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // A pending refresh request is applied before the page view is tracked.
        refreshIfDirty()
        tracker.pageView()
    }

    // On this screen only refresh is shown; search and delete stay hidden.
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(com.evtetec.android.core.appresources.R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.refresh)?.isVisible = true
        menu.findItem(R.id.delete)?.isVisible = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_mp_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.refresh) {
            // Only the refresh item is handled here, by a hard refresh. Every other item goes to
            // super.
            viewModel.hardRefresh()
            true
        } else super.onOptionsItemSelected(item)
    }

    //endregion

    //region EventBus

    companion object {

        @JvmStatic
        fun requestRefresh() {
            // Posted sticky, so the event stays on the bus until a handler below removes it.
            EventBus.getDefault().postSticky(RefreshRequest())
        }

        /**
         * Request to refresh and switch to the draft tab
         */
        @JvmStatic
        fun requestRefreshDrafts() {
            EventBus.getDefault().postSticky(RefreshRequest(status = "draft"))
        }
    }

    // A null status is treated as "active" by refreshIfDirty.
    class RefreshRequest @JvmOverloads constructor(val status: String? = null)

    private var isPageDirty = false
    private var dirtyStatus: String? = null

    // For a status of "draft", this switches to the draft tab and soft-refreshes with both flags
    // false. For null, it switches to "active" with both flags true. Clearing the fields
    // afterwards makes each request apply only once.
    private fun refreshIfDirty() {
        if (!isPageDirty) {
            return
        }
        val statusToSet = dirtyStatus ?: "active"
        val showIcon = dirtyStatus != "draft"
        viewModel.onTabSwitch(statusToSet)
        viewModel.softRefresh(statusToSet, showIcon, showIcon)
        isPageDirty = false
        dirtyStatus = null
    }

    fun onEventMainThread(e: RefreshRequest) {
        isPageDirty = true
        dirtyStatus = e.status
        refreshIfDirty()
        // Removing the sticky event keeps it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(e)
    }

    fun onEventMainThread(adUpdatedEvent: MpAdUpdatedEvent) {
        EventBus.getDefault().removeStickyEvent(adUpdatedEvent)
        // An update without an ad or urn is ignored.
        val urn = adUpdatedEvent.ad?.urn
        if (urn != null) {
            viewModel.onAdUpdated(urn)
        }
    }

    fun onEventMainThread(result: MpAdExtendedEvent) {
        EventBus.getDefault().removeStickyEvent(result)
        if (result.hasError()) {
            // error occurred ... show error in an alert dialog
            val errorMessage = result.errorMessage.takeIf { !it.isNullOrEmpty() }
                ?: resources.getString(com.evtetec.android.core.appresources.R.string.errorTryAgainLater)
            InfoDialogFragment.showWithMessage(0, errorMessage, requireActivity())

            tracker.rePostFail(result.urn, errorMessage)
            return
        }

        // An order in the response means the extension needs payment, so payment starts with MYMP
        // as origin. Without an order, the ad is refreshed, a feature upsell dialog opens and the
        // repost is tracked.
        if (result.updatedAd.order != null) {
            // Order available = payment required
            val urn = result.urn
            PaymentActivity.launchForAdExtension(
                requireActivity(),
                result.updatedAd.order!!,
                result.updatedAd.paymentMethodsCompat,
                result.updatedAd.oneClickBlocked,
                urn,
                PaymentOrigin.MYMP
            )
            tracker.showOrder()
        } else {
            val ad = result.updatedAd.ad
            ad?.urn?.let { viewModel.onAdUpdated(it) }
            // A response without features still opens the dialog, with an empty Features.
            val featuresToOffer = result.updatedAd.featuresToOffer ?: Features()

            FeatureExtendDialogFragment.create(
                result.updatedAd.ad!!,
                PaymentOrigin.AFTER_EXTENSION,
                featuresToOffer
            )
                .show(requireActivity())

            tracker.rePostSuccess(result.updatedAd.ad!!.adUrn, result.updatedAd.ad!!.categoryId)
        }
    }

    fun onEventMainThread(event: MyAdsSmbMarketingDialog.MyAdsSmbMarketingDialogEvent) {
        // Only a dialog that was not cancelled leads to the bundles screen.
        if (!event.isCancelled) {
            router.openSmbBundles(requireActivity())
        }
    }

    //endregion

    //region ActionMode
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = true.also {
        // Returning true lets the action mode start with the delete menu.
        mode?.menuInflater?.inflate(R.menu.delete_action_menu, menu)
    }

    // False means the menu needs no update after creation.
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = true.also {
        // The tag set in showActionMode picks the dialog, and returning true marks the click as
        // handled.
        showDialog(mode?.tag as? MyAds4ViewModel.DialogType)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Clearing actionMode makes isInActionMode false, so list taps navigate again.
        viewModel.onDestroyActionMode()
        actionMode = null
    }

    // Starts or finishes the action mode to match the state, then copies the title and dialog type
    // into it. If the activity is not an AppCompatActivity, no mode starts and the title and tag
    // updates are skipped.
    private fun showActionMode(viewState: ActionModeViewState) {
        val hasActionMode = actionMode != null
        if (!viewState.isVisible && hasActionMode) {
            actionMode?.finish()
        }
        if (viewState.isVisible && !hasActionMode) {
            actionMode = (activity as? AppCompatActivity)?.startSupportActionMode(this)
        }
        actionMode?.title = viewState.title
        actionMode?.tag = viewState.dialogType
    }

    private fun showDialog(type: MyAds4ViewModel.DialogType?) {
        // Draft, many-ads and inactive-ad deletes open their dialogs directly. For a single ad
        // with rating selection enabled, the view model decides and answers through
        // showConfirmDeleteAd; otherwise the plain reason dialog opens. A null type does nothing.
        when (type) {
            is MyAds4ViewModel.DialogType.DeleteDraft -> router.showDeleteDraftsDialog(this, type.draftsCount)
            is MyAds4ViewModel.DialogType.DeleteMyOneAd -> if (moduleConfig.isRatingSelectionEnabled()) {
                viewModel.checkForBuyerRatingsSelection(type.adTitle)
            } else {
                router.showDeleteMyOneAdDialog(this, type.adTitle)
            }
            is MyAds4ViewModel.DialogType.DeleteMyManyAds -> router.showDeleteMyManyAdsDialog(this)
            is MyAds4ViewModel.DialogType.DeleteMyInactiveAd -> router.showDeleteMyInactiveAdDialog(this, type.count)
            else -> {}
        }
    }

    data class ActionModeViewState(
        val isVisible: Boolean,
        val title: String,
        val dialogType: MyAds4ViewModel.DialogType?
    )
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * A cancelled delete confirmation is tracked before the RESULT_OK check, because that
         * check passes every non-OK result to super and returns.
         */
        if (resultCode == Activity.RESULT_CANCELED && requestCode == MyAds4Router.REQUEST_CODE_DELETE_CONFIRMATION) {
            tracker.deleteAdsCancel()
        }
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        /**
         * Only RESULT_OK results get here. A delete confirmation hands the reason id to the view
         * model, and that id is null when no data came back.
         */
        when (requestCode) {
            MpRequestCode.RYI_REQUEST -> viewModel.softRefresh()
            MyAds4Router.REQUEST_CODE_DELETE_CONFIRMATION -> viewModel.onDeleteConfirmed(data?.toDeleteMyAdReason())

            MyAds4Router.REQUEST_CODE_DELETE_AD_WITH_BUYER_REVIEW -> {
                viewModel.onDeleteConfirmed(data?.toDeleteMyAdReason())
                // The buyer review picker opens only when the reason id equals SOLD_VIA_THE_APP's
                // id. The literal key must match EXTRA_BUYER_DETAILS, and if the list is missing,
                // nothing opens.
                val isAdSoldOnMarketplace = data?.toDeleteMyAdReason() == DeleteReason.SOLD_VIA_THE_APP.reasonId
                if (isAdSoldOnMarketplace) {
                    data?.getParcelableArrayListExtra<nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails>("extra_buyer_details")
                        ?.let { buyerList ->
                            requireActivity().startActivity(
                                BuyerReviewPickerActivity.getBuyerReviewPickerScreen(buyerList)
                            )
                        }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //region private utils

    private fun <T> observe(liveData: LiveData<T>, listener: (T) -> Unit) {
        // Tying observation to viewLifecycleOwner stops the callbacks when the view is destroyed,
        // so this must run after the view lifecycle exists, as it does in onCreateView.
        liveData.observe(viewLifecycleOwner, { listener(it) })
    }

    //endregion
}
