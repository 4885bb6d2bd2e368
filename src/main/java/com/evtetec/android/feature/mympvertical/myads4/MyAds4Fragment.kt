/*
 * Runs the seller's own-ads screen: a tab strip, an ad list, empty and login views, a place-ad
 * button and a payment-success banner, all driven by LiveData from the shared MyAds4ViewModel.
 * Clicks on ads, tabs, menus and the action bar go back into the view model, the MyAdsNavigator
 * router and the tracker. Selecting ads switches into a support ActionMode whose tag holds the
 * delete-dialog state, and that dialog's result comes back through onActivityResult. Bus events
 * report updated or extended ads or ask for a refresh, and refreshIfDirty then switches tab and
 * soft-refreshes.
 */
package com.evtetec.android.feature.mympvertical.myads4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.datamodel.Features
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.datamodel.payments.PaymentItemType
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import com.evtetec.android.core.designsystem.view.HzSnackBar
import com.evtetec.android.core.eventbus.MpAdUpdatedEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper
import com.evtetec.android.feature.mympvertical.config.ModuleConfig
import com.evtetec.android.feature.mympvertical.core.MyMpVerticalBaseFragment
import com.evtetec.android.feature.mympvertical.deletedialog.DeleteReason
import com.evtetec.android.feature.mympvertical.reviewpicker.BuyerReviewPickerActivity
import com.evtetec.android.feature.mympvertical.smb.MyAdsSmbMarketingDialog
import nl.brisabex.android.event.MpAdExtendedEvent
import nl.brisabex.android.features.placing.ryi.ReserveAdService
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.ActionModeState
import unnamed.AdExtendedBumpupDialog
import nl.brisabex.android.apis.ApiProvider
import com.evtetec.android.core.navigation.feature.ces.NavigationActionsCes as CesIntentFactory
import unnamed.DialogProvider
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi as InboxNavigator
import unnamed.MyAdsHowToPopup
import unnamed.MyAdsNavigator
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Tracker as MyAdsTracker
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment as PaymentCartIntentFactory
import nl.brisabex.android.R
import unnamed.RefreshMyActiveAdsRequestEvent
import unnamed.RefreshMyDraftAdsRequestEvent
import unnamed.RequestEvent
import unnamed.ResourceIds
import unnamed.SellerPaymentsNavigation
import unnamed.getPaymentActivityParamParcel
import de.greenrobot.event.EventBus as qu4
import com.evtetec.android.core.designsystem.utils.toVisibility

class MyAds4Fragment : MyMpVerticalBaseFragment(), ActionMode.Callback {

    /**
     * Holds the tab widget once onCreateView has run, and is null before that.
     */
    var popupAnchor: View? = null

    /**
     * Set only while a support action mode is open. isInActionMode reads it and
     * onDestroyActionMode sets it back to null.
     */
    private var actionMode: ActionMode? = null

    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments in the same
     * activity get the same view model.
     */
    internal val viewModel: MyAds4ViewModel by sharedViewModel()

    /**
     * Factory to create the dialog that is shown when a user wants to log in or register.
     */
    internal val loginOptionsDialogFactory by inject<DialogProvider>()

    /**
     * Set by a RequestEvent and cleared by refreshIfDirty. dirtyStatus names the tab to refresh,
     * "active" or "draft", and null means refreshIfDirty falls back to "active".
     */
    private var isPageDirty = false
    private var dirtyStatus: String? = null

    private val router = MyAdsNavigator()
    /**
     * Koin resolves get() when the fragment object is built, while the inject delegates below
     * resolve on first use.
     */
    internal val tracker: MyAdsTracker = get()
    private val moduleConfig: ModuleConfig = get()
    private val hzSettings by inject<HzSettings>()
    private val ndfcNavigator by inject<NdfcNavigator>()
    private val appContext by inject<Context>()

    /**
     * Every action handler here except the click and long-click handlers returns early while
     * selecting, so taps during selection never start navigation or requests.
     */
    private val myAdsListener = object : MyAds4View.Listener {
        override fun onAdClick(ad: MyAd) {
            // Order matters: selection mode wins over status. "active" opens the ad page, "draft"
            // resumes the draft, and any other status string restarts the placing flow.
            when {
                isInActionMode() -> viewModel.onAdSelectionToggled(ad.urn)
                ad.status == "active" -> router.openVip(requireActivity(), ad)
                ad.status == "draft" -> openDraft(ad)
                else -> openReStartSyi(ad)
            }
        }

        // Returning false in action mode leaves the long press unconsumed. Otherwise the ad's
        // selection is toggled and the press is consumed.
        override fun onAdLongClick(ad: MyAd): Boolean {
            if (isInActionMode()) {
                return false
            }
            viewModel.onAdSelectionToggled(ad.urn)
            return true
        }

        override fun onEditClick(ad: MyAd) {
            if (isInActionMode()) {
                return
            }
            router.openRyi(this@MyAds4Fragment, ad)
        }

        private fun openDraft(ad: MyAd) {
            tracker.continueDraft()
            router.openSyi(requireActivity(), ad)
        }

        private fun openReStartSyi(ad: MyAd) {
            router.openReStartSyi(this@MyAds4Fragment, ad)
            // The tracked source falls back to "MyAds" when there are no arguments or
            // MyAdsIntents.getSource yields null.
            tracker.reStartSyi(
                ad.urn,
                ad.status,
                arguments?.let { MyAdsIntents.getSource(it) } ?: "MyAds",
            )
        }

        override fun onExtendClick(ad: MyAd) {
            if (isInActionMode()) {
                return
            }
            // Only an explicit true counts. A null paidExtensionInFreeCategory or a null flag
            // takes the free path, which sends the extend request right away. The paid path only
            // opens a dialog. Both paths are tracked.
            val isPaidExtensionInFreeCategory = (ad.paidExtensionInFreeCategory
                ?.notifyUserNextExtensionIsPaid == true)
            if (isPaidExtensionInFreeCategory) {
                val activity = requireActivity()
                router.showPaidExtensionInFreeCategoryDialog(activity, ad)
            } else {
                viewModel.onExtendClick(ad.urn)
                ApiProvider.getInstance().mergedApi.extendMyAd(ad.urn)
            }
            tracker.extend(ad.urn, ad.categoryId)
        }

        override fun onReserveClick(ad: MyAd) {
            if (isInActionMode()) {
                return
            }
            // An ad that is already reserved goes to the edit flow through onEditClick instead of
            // being reserved a second time.
            if (ad.isReserved) {
                onEditClick(ad)
            } else {
                viewModel.onReserveClick(ad.urn)
                ReserveAdService.reserveAd(appContext, ad.urn, ad.categoryId, GAEventCategory.MYMP)
            }
        }

        override fun onFeaturesClick(ad: MyAd) {
            if (isInActionMode()) {
                return
            }
            router.openFeatureFees(requireActivity(), ad)
        }

        override fun loadNextPage() = viewModel.loadNextPage()
    }

    /**
     * The pill id goes unchanged to both the view model and the tracker.
     */
    internal val tabsListener = object : HzChoicePillsWidget.PillClickListener {
        override fun onClick(id: String) {
            viewModel.onTabSwitch(id)
            tracker.tabClick(id)
        }
    }

    internal val emptyViewListener = object : MyAds4EmptyView.ClickListener {
        override fun onClick() {
            val intent = InboxNavigator.openIm()
            requireActivity().startActivity(intent)
        }
    }

    internal val loginListener = object : MyAds4LoginView.ClickListener {
        override fun onClick() {
            loginOptionsDialogFactory.showWithDefaultMessage(
                requireActivity().supportFragmentManager,
            )
        }
    }

    fun onEventMainThread(adUpdatedEvent: MpAdUpdatedEvent) {
        // The sticky copy is removed first so the bus does not deliver this event again. Events
        // whose ad or urn is null are dropped.
        qu4.getDefault().removeStickyEvent(adUpdatedEvent)
        adUpdatedEvent.ad?.urn?.let {
            viewModel.onAdUpdated(it)
        }
    }

    fun onEventMainThread(result: MpAdExtendedEvent) {
        qu4.getDefault().removeStickyEvent(result)
        // A null or empty server message is replaced with the generic try-again string. The same
        // text is shown in the dialog and sent to the tracker.
        if (result.hasError()) {
            val errorMsg = result.errorMessage?.takeIf { it.isNotEmpty() }
                ?: resources.getString(ResourceIds.StringIds.errorTryAgainLater)
            InfoDialogFragment.showWithMessage(
                0,
                errorMsg,
                requireActivity(),
            )
            tracker.rePostFail(result.urn, errorMsg)
        } else {
            val updatedAd = result.updatedAd
            // A returned order means the extension must be paid, so the payment screen opens with
            // origin "MYMP" and the unpaid order is kept if the user cancels. With no order, the
            // ad is refreshed in the view model and a bump-up dialog is offered, using an empty
            // Features when there are none to offer.
            if (updatedAd.order != null) {
                val paymentActivityParamParcel = getPaymentActivityParamParcel(
                    order = updatedAd.order!!,
                    hyper = updatedAd.supportedPaymentMethodsAdyen,
                    oneClickBlocked = updatedAd.oneClickBlocked,
                    paymentItemType = PaymentItemType.AD,
                    paymentOrigin = "MYMP",
                    deleteUnpaidOrderOnUserCancel = false,
                    adUrn = result.urn,
                )
                val intent = PaymentCartIntentFactory.openPayment(paymentActivityParamParcel)
                requireActivity().startActivity(intent)
                tracker.showOrder()
            } else {
                updatedAd.ad?.urn?.let { viewModel.onAdUpdated(it) }
                val adExtendedBumpupDialog = AdExtendedBumpupDialog.create(
                    updatedAd.ad!!,
                    PaymentOrigin.AFTER_EXTENSION,
                    updatedAd.featuresToOffer ?: Features(),
                )
                adExtendedBumpupDialog.show(requireActivity())
                tracker.rePostSuccess(updatedAd.ad!!.adUrn, updatedAd.ad!!.categoryId)
            }
        }
    }

    /**
     * The when is an expression with no else branch, so these two classes are the only
     * RequestEvent subtypes the compiler allows. The sticky event is removed only after the
     * refresh has been requested.
     */
    fun onEventMainThread(e: RequestEvent) {
        isPageDirty = true
        dirtyStatus = when (e) {
            is RefreshMyActiveAdsRequestEvent -> "active"
            is RefreshMyDraftAdsRequestEvent -> "draft"
        }
        refreshIfDirty()
        qu4.getDefault().removeStickyEvent(e)
    }

    /**
     * A cancelled marketing dialog does nothing. Any other result opens the SMB bundles screen.
     */
    fun onEventMainThread(event: MyAdsSmbMarketingDialog.MyAdsSmbMarketingDialogEvent) {
        if (!event.isCancelled) {
            router.openSmbBundles(requireActivity())
        }
    }

    /**
     * A key with no stored time reads as 0, so it passes the first time. Example: last shown 89
     * days ago gives 7_689_600_000 ms, which is below the limit, so the result is false and
     * nothing is written. Because a true result saves the current time, calling this counts as
     * showing the dialog.
     */
    private fun canShowCesDialog(key: String): Boolean {
        val lastShownForKey: Long = hzSettings.settingsPrefs().getLong(key, 0L)

        // At most once every 90 days per key
        val canShowCesDialog = System.currentTimeMillis() - lastShownForKey >= 7_776_000_000L
        if (canShowCesDialog) {
            // We store the last displayed time only if it is going to be shown this time
            hzSettings.settingsPrefs().edit().putLong(key, System.currentTimeMillis()).apply()
        }
        return canShowCesDialog
    }

    /**
     * The && short-circuits, so a false trigger never consumes the 90-day window for
     * "AD_SOLD_SURVEY".
     */
    private fun handleCesDialog(showCesDialog: Boolean) {
        if (showCesDialog && canShowCesDialog("AD_SOLD_SURVEY")) {
            startActivity(
                CesIntentFactory.openCes(
                    "AD_SOLD_SURVEY",
                    ResourceIds.StringIds.cesDescriptionAdSold,
                ),
            )
        }
    }

    /**
     * "FEATURE_SOLD" keeps its own timestamp, so its window is separate from the ad-sold survey's.
     */
    private fun handleCesDialogForSold() {
        if (canShowCesDialog("FEATURE_SOLD")) {
            startActivity(
                CesIntentFactory.openCes(
                    "FEATURE_SOLD",
                    ResourceIds.StringIds.cesDescriptionFeatureSold,
                ),
            )
        }
    }

    private fun isInActionMode() = actionMode != null

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and each
     * new view registers its own set.
     */
    private fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, MyAdsIntents.LiveDataFunctionObserver(block))
    }

    /**
     * Example: a draft event switches to "draft" and calls softRefresh("draft", false, false). An
     * active event, or a null status, uses "active" with both flags true. Both fields are reset
     * afterwards, so further calls do nothing until the next event.
     */
    private fun refreshIfDirty() {
        if (isPageDirty) {
            val status = dirtyStatus ?: "active"
            val shouldRefreshTabCount = dirtyStatus != "draft"
            viewModel.onTabSwitch(status)
            viewModel.softRefresh(status, shouldRefreshTabCount, shouldRefreshTabCount)
            isPageDirty = false
            dirtyStatus = null
        }
    }

    /**
     * The mode starts only on a change from hidden to visible, and finishes only on a change from
     * visible to hidden. The start yields null when the host is not an AppCompatActivity. Title
     * and tag go to whatever mode exists after these steps, and the tag is read back by
     * onActionItemClicked.
     */
    private fun showActionMode(f: ActionModeState) {
        // Store whether we were already in action mode so that we can later check if that had
        // changed.
        val wasInActionMode = actionMode != null

        if (!f.isVisible && wasInActionMode) {
            actionMode?.finish()
        }
        // start action mode (show the action bar)
        if (f.isVisible && !wasInActionMode) {
            actionMode = (activity as? AppCompatActivity)?.startSupportActionMode(this)
        }
        actionMode?.title = f.title
        actionMode?.tag = f.dialogType
    }

    /**
     * Every action item opens the dialog for the mode's tag. A tag that is not a MyAdsState
     * becomes null and matches no branch.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        showDialog(mode?.tag as? MyAdsState)
        return true
    }

    /**
     * For a single deleted ad with rating selection enabled, the view model is asked to check
     * buyer ratings instead of opening the delete dialog here.
     */
    private fun showDialog(b: MyAdsState?) {
        when (b) {
            is MyAdsState.Drafts -> router.showDeleteDraftsDialog(this, b.draftsCount)

            is MyAdsState.Deleted -> {
                if (moduleConfig.isRatingSelectionEnabled) {
                    viewModel.checkForBuyerRatingsSelection(b.adTitle)
                } else {
                    router.showDeleteMyOneAdDialog(this, b.adTitle)
                }
            }

            is MyAdsState.Inactive -> router.showDeleteMyManyAdsDialog(this)

            is MyAdsState.Active -> router.showDeleteMyInactiveAdDialog(this, b.count)
        }
    }

    /**
     * A cancel is tracked only for request code 34. Every other result that is not OK goes to
     * super. Code 31 soft-refreshes. Code 34 confirms the delete. Code 35 confirms the delete and
     * may also open the buyer review picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 34) {
            tracker.deleteAdsCancel()
        }
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }
        when (requestCode) {
            31 -> viewModel.softRefresh()
            35 -> {
                // The delete is confirmed before the review picker is considered. The reason is
                // null when no data came back.
                viewModel.onDeleteConfirmed(data?.let { MyAdsIntents.toDeleteMyAdReason(data) })
                data?.let {
                    val soldMpReasonId = DeleteReason.SOLD_VIA_THE_APP.reasonId
                    val reasonId = MyAdsIntents.toDeleteMyAdReason(data)
                    // The review picker opens only when the reason is SOLD_VIA_THE_APP and the
                    // result has a "extra_buyer_details" list.
                    if (reasonId != null && soldMpReasonId == reasonId) {
                        val buyerDetails = data.getParcelableArrayListExtra<Parcelable>(
                            "extra_buyer_details",
                        )
                        buyerDetails?.let {
                            requireActivity().startActivity(
                                BuyerReviewPickerActivity.getBuyerReviewPickerScreen(buyerDetails),
                            )
                        }
                    }
                }
            }

            34 ->
                viewModel.onDeleteConfirmed(data?.let { MyAdsIntents.toDeleteMyAdReason(data) })

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The apply block wires every view and observer on the inflated layout before it is returned
     * to the fragment framework.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.my_ads_4_fragment, container, false).apply {
        val tabs = findViewById<HzChoicePillsWidget>(R.id.tabs)
        val ads = findViewById<MyAds4View>(R.id.ads)
        val empty = findViewById<MyAds4EmptyView>(R.id.empty)
        val login = findViewById<MyAds4LoginView>(R.id.login)
        val fab = findViewById<View>(R.id.placeAdsFab)
        val paymentSuccessView = findViewById<FeedbackNotificationView>(R.id.paymentSuccessView)
        popupAnchor = tabs
        ads.setListener(myAdsListener)

        // The payment-success flag is read from the host activity's intent. A missing or
        // non-PaymentOrigin "paymentOrigin" extra is passed on as null.
        activity?.intent?.let { intent ->
            if (intent.getBooleanExtra(
                    "paymentSuccessNotification",
                    false,
                )
            ) {
                val paymentOrigin =
                    intent.getSerializableExtra("paymentOrigin") as? PaymentOrigin
                viewModel.pageLoadedWithPaymentSuccess(paymentOrigin)
            }
        }

        paymentSuccessView.setOnLinkClickedCallback {
            tracker.goToSellerPayments()
            startActivity(SellerPaymentsNavigation.openSellerPayments())
        }

        // Only the "myads" and "mydrafts" tags change the default tab. A missing tag or any other
        // value leaves it as it is.
        arguments?.getString("MyMpScreenBundleTag")?.let { tag ->
            when (tag) {
                "myads" -> viewModel.setDefaultTabToOpen("active")

                "mydrafts" -> viewModel.setDefaultTabToOpen("draft")
            }
        }

        observe(viewModel.ads, ads::show)
        observe(viewModel.tabs, { tabs.show(it, tabsListener) })
        observe(viewModel.emptyView, { empty.show(it, emptyViewListener) })
        observe(viewModel.loginView, { login.show(it, loginListener) })
        observe(viewModel.actionMode, ::showActionMode)
        observe(viewModel.errorMessage) {
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }
        // The view model's boolean is converted to a View visibility value by toVisibility.
        observe(viewModel.fabVisibility) { fab.visibility = it.toVisibility() }
        observe(viewModel.showSmbMarketingDialog) {
            if (it) {
                router.showSmbMarketingDialog(requireActivity())
            }
        }
        observe(viewModel.showAdSoldCesDialog, ::handleCesDialog)
        observe(viewModel.showHowtoPopup) {
            if (it) {
                MyAdsHowToPopup.showOnce(this@MyAds4Fragment)
            }
        }
        // On each login-state change the view model is told first, then it decides again whether
        // to show the banner.
        observe(hzUserSettings.isUserLoggedInLiveData) {
            viewModel.onLogin(it)
            viewModel.showBannerBasedOnCondition()
        }
        fab.setOnClickListener {
            startActivity(InboxNavigator.openIm())
            tracker.fabClick()
        }
        // This trigger only ever shows the banner. Nothing in this fragment hides it again.
        observe(viewModel.paymentSuccessViewTrigger) { paymentSuccessView.visibility = View.VISIBLE }
        observe(viewModel.featureSoldCesDialogTrigger) { handleCesDialogForSold() }

        // Each SoldOnMpAction variant picks a different delete-dialog variant: with a payment
        // transaction, with buyer review selection, or the plain one-ad dialog.
        observe(viewModel.showConfirmDeleteAd) {
            when (it) {
                is SoldOnMpAction.SoldOnMp -> router.showDeleteMyOneAdDialogPaymentTransaction(this@MyAds4Fragment, it.adTitle)
                is SoldOnMpAction.ConfirmSoldOnMpWithReviewSelection -> router
                    .showDeleteMyOneAdDialogBuyerReviewSelection(
                        this@MyAds4Fragment,
                        adTitle = it.adTitle,
                        buyerDetails = it.buyerDetails,
                    )

                is SoldOnMpAction.ConfirmSoldOnMp -> router
                    .showDeleteMyOneAdDialog(
                        this@MyAds4Fragment,
                        adTitle = it.adTitle,
                    )
            }
        }
        observe(viewModel.ndfcDeclarationDialogTrigger) { showNdfcDeclarationScreen() }
        observe(viewModel.zalviRiaSurveyTrigger) {
            ZalviRiaWrapper.triggerSurveyForTag(
                requireActivity(),
                getString(ResourceIds.StringIds.zalviRiaSurveyPermanentTagMyAds),
            )
        }
    }

    /**
     * The declaration screen runs in the child fragment manager, and its callback shows the
     * message in a snackbar styled as success or error according to isSuccess.
     */
    private fun showNdfcDeclarationScreen() {
        ndfcNavigator.openNdfcDeclarationScreen(childFragmentManager) { isSuccess, message ->
            HzSnackBar
                .make(
                    view = requireView(),
                    message = message,
                    duration = -1,
                )
                .setType(
                    type = if (isSuccess) FeedbackNotificationView.Type.SUCCESS else FeedbackNotificationView.Type.ERROR,
                )
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's options-menu callbacks below would not be invoked.
        setHasOptionsMenu(true)
    }

    /**
     * Returning true lets the mode start, with the delete menu as its only inflated content.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.delete_action_menu, menu)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_mp_menu, menu)
    }

    /**
     * Runs however the mode ends, whether the user closes it or showActionMode finishes it.
     * Clearing the field makes ad clicks navigate again.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        viewModel.onDestroyActionMode()
        actionMode = null
    }

    /**
     * The refresh menu item triggers a hard refresh. Every other refresh in this screen uses
     * softRefresh.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.refresh) {
        viewModel.hardRefresh()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * False reports that the action menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

    /**
     * Search and delete are hidden and refresh is shown. findItem may return null, so each change
     * is skipped when the item is absent.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(ResourceIds.IdResources.menu_search)?.isVisible = false
        menu.findItem(R.id.refresh)?.isVisible = true
        menu.findItem(R.id.delete)?.isVisible = false
    }

    /**
     * Any pending refresh runs before the page view is tracked.
     */
    override fun onResume() {
        super.onResume()
        refreshIfDirty()
        tracker.pageView()
    }
}
