package nl.brisabex.android.features.vip

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.settings.UserCarVipViewsStore
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.SellerInformation
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import com.evtetec.android.feature.vip.config.ModuleConfig
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.TransitionReenterInfo
import nl.brisabex.android.activity.vip.VipPagerActivity
import nl.brisabex.android.activity.vip.ndfc.VipNdfcUseCase
import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase
import nl.brisabex.android.features.vip.calltracking.CallActionHandlerFactory
import nl.brisabex.android.features.vip.controllers.PendingActionRunner
import nl.brisabex.android.features.vip.controllers.VipAnalyticsTracker
import nl.brisabex.android.features.vip.controllers.VipAttributesController
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import nl.brisabex.android.activity.vip.cars.CarsVipSection
import nl.brisabex.android.features.vip.controllers.VipFavoriteController
import nl.brisabex.android.features.vip.controllers.VipMapController
import nl.brisabex.android.features.vip.controllers.VipMediaViewController
import nl.brisabex.android.features.vip.controllers.VipPhoneNumberController
import nl.brisabex.android.features.vip.controllers.VipPriceViewController
import nl.brisabex.android.features.vip.controllers.VipSaveSellerController
import nl.brisabex.android.features.vip.controllers.VipSocialSharingViewController
import nl.brisabex.android.features.vip.controllers.VipTippingViewController
import nl.brisabex.android.features.vip.controllers.VipTitleViewController
// the page body's blocks
import android.widget.ScrollView
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import nl.brisabex.android.features.vip.controllers.RegisterVipViewedController
import nl.brisabex.android.features.vip.controllers.VipAdCategoryViewController
import nl.brisabex.android.features.vip.controllers.VipBidsViewController
import nl.brisabex.android.features.vip.controllers.VipCarFinanceViewController
import nl.brisabex.android.features.vip.controllers.VipReviewsViewController
import nl.brisabex.android.features.vip.controllers.VipSuggestionsController
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent
import de.greenrobot.event.EventBus
import nl.brisabex.android.features.vip.controllers.VipLoginViewController
import nl.brisabex.android.intentdata.RevealPhoneNumberActionData
import nl.brisabex.android.persistence.BrisabexDbAdapter
import nl.brisabex.android.uielements.DescriptionTextView
import unnamed.VipButtonBarViewController
import nl.brisabex.android.features.vip.controllers.VipShippingInfoController
import com.evtetec.android.core.utils.BrowserUtils
import nl.brisabex.android.features.vip.controllers.VipSellerViewController
import unnamed.SellerTrustIndicatorController
// the expired ad's body, the owner's extra buttons
import android.app.Activity
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.ReviewAction
import nl.brisabex.android.features.vip.controllers.VipBodyController
import nl.brisabex.android.features.vip.controllers.VipExtraButtonsController
import nl.brisabex.android.features.vip.controllers.VipRelevantItemsViewController
import nl.brisabex.android.features.vip.controllers.SVipActiveFeatureController
import nl.brisabex.android.features.vip.controllers.VipTrustIndicatorController
// the ad page's feature block, counts and dates, ad number, micro tip, selling points, seller's response time and
// the preview's language note
import nl.brisabex.android.features.vip.controllers.VipAdNumberViewController
import nl.brisabex.android.features.vip.controllers.VipFeatureController
import nl.brisabex.android.features.vip.controllers.VipMicroTipController
import nl.brisabex.android.features.vip.controllers.VipMultilingualMessageController
import nl.brisabex.android.features.vip.controllers.VipResponseDataViewController
import nl.brisabex.android.features.vip.controllers.VipUniqueSellingPointViewController
import nl.brisabex.android.features.vip.controllers.VipViewSinceController
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The ad detail page (VIP) of one ad. The single and pager VIP activities and the comparison
 * screen host it and hand the ad over in the arguments ("adUrn", "mpAd", "isPreview", ...).
 */
class VipFragment : Fragment(), VipSaveSellerController.SaveSellerView {

    /**
     * The view and image-pager index the host maps the shared element back to when the user
     * returns to the list; index 0 is the image that came in with the transition.
     */
    val transitionReenterInfo = TransitionReenterInfo()

    private val analyticsTracker: AnalyticsTracker by inject()
    private val hzUserSettings: HzUserSettings by inject()
    internal lateinit var viewModel: VipViewModel
    private lateinit var favoriteController: VipFavoriteController
    internal lateinit var navigationRouter: VipNavigationRouter
    private val titleViewController = VipTitleViewController()
    private val priceViewController = VipPriceViewController()
    private val socialSharingViewController = VipSocialSharingViewController()
    private val tippingViewController = VipTippingViewController()
    private val mapController = VipMapController()
    // the ad's attributes block
    private val attributesController = VipAttributesController()
    private var menu: Menu? = null
    // the seller block (name, type, active since, reviews, other ads, website, location, trust
    // indicators, follow icon) and its links
    private val sellerViewController by lazy { VipSellerViewController(hzUserSettings) }
    private lateinit var sellerTrustIndicatorController: SellerTrustIndicatorController
    private var phoneNumberController: VipPhoneNumberController? = null
    private lateinit var mediaViewController: VipMediaViewController
    private val buttonBarViewController by lazy { VipButtonBarViewController(get(), hzUserSettings) }
    // the shipping block and its info sheet
    private val shippingInfoController by lazy { VipShippingInfoController(get(), viewModel.analyticsTracker) }
    // the page body's blocks
    private val adCategoryViewController = VipAdCategoryViewController()
    private val reviewsViewController = VipReviewsViewController()
    private val bidsViewController by lazy { VipBidsViewController(hzUserSettings, analyticsTracker) }
    private val relevantItemsViewController by lazy {
        VipRelevantItemsViewController(VipSuggestionsController(analyticsTracker), navigationRouter, analyticsTracker)
    }
    private val registerVipViewedController by lazy { RegisterVipViewedController(viewModel, Handler(Looper.getMainLooper())) }
    private val loginViewController = VipLoginViewController()
    // the expired ad's body and the owner's extra buttons (delete)
    private val bodyController = VipBodyController()
    private val extraButtonsController by lazy { VipExtraButtonsController() }
    // The owner's feature block, the ad's counts and dates with the extend button, its number, micro tip and selling
    // points, the seller's response time and the preview's language note
    private val featureController by lazy { VipFeatureController(hzUserSettings) }
    private val viewSinceController by lazy { VipViewSinceController(hzUserSettings) }
    private val adNumberViewController = VipAdNumberViewController()
    private val microTipController = VipMicroTipController()
    private val uniqueSellingPointViewController = VipUniqueSellingPointViewController()
    private val responseDataViewController = VipResponseDataViewController()
    private val multilingualMessageController = VipMultilingualMessageController()

    /** The action the page was opened with ("performAction"), run once the ad is loaded. */
    private val pendingActionRunner by lazy {
        PendingActionRunner(
            hzUserSettings, requireArguments().getString("performAction"), requireArguments().getString("actionParams"),
            requireArguments().getString(ARG_AD_URN), viewModel.analyticsTracker,
            CallActionHandlerFactory(DeviceInfoProvider(requireContext().applicationContext)).newInstance(),
        )
    }

    val ad: MpAd?
        get() = viewModel.item

    /** True while the pager host is being swiped to another ad. */
    val isVipSwiped: Boolean
        get() = (activity as? VipPagerActivity)?.isVipSwiped == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val args = requireArguments()
        val vipAnalyticsTracker = VipAnalyticsTracker(
            false,
            get<FbEventsTracker>(),
            Handler(Looper.getMainLooper()),
            get<MonolithConfig>(),
            analyticsTracker,
            get<AdobeTrackerProvider>(),
        )
        val factory = VipViewModelFactory(
            requireActivity().intent.getIntExtra("searchSessionId", -1),
            args.getString(ARG_AD_URN).orEmpty(),
            args.getBoolean("isPreview"),
            args.getBoolean(ARG_IS_COMPARISON),
            args.getString("pageLocation"),
            args.getString("correlationId"),
            args.getString("casTrackingData"),
            args.getBoolean("directSelection", true),
            args.getSerializable("vipSource") as? VipItemCache.Source ?: VipItemCache.Source.Other,
            vipAnalyticsTracker,
            get<BrisabexDbAdapter>(),
            hzUserSettings,
            get<FbEventsTracker>(),
            get<ModuleConfig>(),
            get<UserCarVipViewsStore>(),
            get<BuyerReviewPickerActionUseCase>(),
            get<VipNdfcUseCase>(),
        )
        viewModel = ViewModelProvider(this, factory)[VipViewModel::class.java]
        favoriteController = VipFavoriteController(viewModel)
        navigationRouter = VipNavigationRouter(
            this, viewModel, analyticsTracker, hzUserSettings,
            DeviceInfoProvider(requireContext().applicationContext), moduleConfig = get(),
        )
        mediaViewController = VipMediaViewController(viewModel, navigationRouter, null, get())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.vip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewCreated(arguments?.getSerializable("mpAd") as? MpAd)
        mediaViewController.setTempPicture(view, arguments?.getString(ARG_AD_URN), this, Handler(Looper.getMainLooper()))
        mediaViewController.setClickListener(view, this)
        // the attributes block opens all of the ad's attributes; a car ad's section opens the
        // cars attributes screen
        attributesController.setClickListener(view, this, navigationRouter)
        view.findViewById<ComposeView>(R.id.carAttributesSectionView).setContent {
            viewModel.carVipSectionState.observeAsState().value?.let { section ->
                CarsVipSection(section, getString(R.string.vipAttributes), onSectionClick = CarAttributesClickAction(this))
            }
        }
        // The description opens in full, as VipDescriptionViewController binds it (still on the list).
        view.findViewById<View>(R.id.allDescription)?.setOnClickListener {
            trackVipClick()
            trackVipDescriptionClick()
            navigationRouter.showVipDescription(null)
        }
        buttonBarViewController.`setClickListener$brisabex_app_twhRelease`(view, this, viewModel, navigationRouter)
        // the seller block opens the seller's profile (else the seller's ads), the seller's other ads,
        // website and location; the follow icon follows the seller
        sellerViewController.setClickListener(view, this, viewModel, navigationRouter)
        sellerViewController.registerForSaveSellerEvents()
        sellerTrustIndicatorController = SellerTrustIndicatorController(view, null, null)
        socialSharingViewController.setClickListener(view, this, navigationRouter)
        // The feature block opens the feature screen for the ad; the extend button extends it
        featureController.setClickListener(view, this, navigationRouter)
        viewSinceController.setClickListener(view, this, viewModel, navigationRouter)
        // the page body's blocks
        adCategoryViewController.setClickListener(view, this, navigationRouter)
        bidsViewController.setClickListener(view, this, navigationRouter)
        reviewsViewController.setClickListener(view, this, navigationRouter)
        relevantItemsViewController.onCreateView(view, view.findViewById<ScrollView>(R.id.scrollView))
        registerVipViewedController.onCreateView(view, view.findViewById<ScrollView>(R.id.scrollView))
        // A guest's Call on a seller whose number is hidden from guests asks to log in first; the login's
        // action comes back through onEventMainThread.
        viewModel.vipLoginToAccessPhoneNumberLiveData.observe(viewLifecycleOwner) {
            navigationRouter.showLoginDialog(R.string.loginToViewPhoneNumberMessage, RevealPhoneNumberActionData.create().toBundle())
        }
        EventBus.getDefault().register(this)
        // The repository puts the relevant items on the ad; an expired ad shows them as its similar items.
        viewModel.relevantItemsWrappers.observe(viewLifecycleOwner) { wrappers ->
            wrappers ?: return@observe
            if (viewModel.item?.isExpired == true) {
                relevantItemsViewController.setExpiredRelevantItems(viewModel.item)
            } else {
                relevantItemsViewController.setNormalAdRelevantItems(viewModel.item)
            }
        }
        // the owner's delete button opens the delete dialog, with the buyers to rate when the
        // rating selection asked the back end for them
        extraButtonsController.setClickListeners(viewModel, view, this, navigationRouter)
        viewModel.sVipDeleteActionLiveData.observe(viewLifecycleOwner) { action ->
            WaitingDialogFragment.hideWaitingDialog(activity)
            when (action) {
                is ReviewAction.ReviewSelectionNecessary -> navigationRouter.showDeleteAdWithBuyerReviewSelection(action.buyerDetails)
                ReviewAction.PaidViaApp -> navigationRouter.showDeleteAdConfirmationDialog()
                else -> navigationRouter.showDeleteAdDialog()
            }
        }
        tippingViewController.setClickListener(view, this, viewModel, navigationRouter)
        phoneNumberController = VipPhoneNumberController.create(
            view, navigationRouter, viewModel.pageInfo.isPreview, viewModel.pageInfo.isComparison, get(), get(),
        )
        // The button bar's Call asks the view model, which says when the call may start.
        viewModel.vipCallActionLiveData.observe(viewLifecycleOwner) { phoneNumberController?.let(navigationRouter::callSeller) }
        viewModel.itemRes.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                ResourceStatus.SUCCESS -> showAd(view, res.data)
                ResourceStatus.ERROR -> view.findViewById<TextView>(R.id.vipError).apply {
                    visibility = View.VISIBLE
                    text = res.message ?: getString(R.string.apiOperationErrorExecutionFailedTryAgain)
                }
                else -> Unit
            }
        }
        viewModel.addAdsFavoriteLiveData.observe(viewLifecycleOwner) { res ->
            if (res.status == ResourceStatus.SUCCESS) {
                favoriteController.onFavoriteAdded(view, res.data, MpDataModel.getInstance(), menu)
            }
        }
        viewModel.removeAdsFavoriteLiveData.observe(viewLifecycleOwner) { res ->
            if (res.status == ResourceStatus.SUCCESS) {
                favoriteController.onFavoriteDeleted(view, res.data, MpDataModel.getInstance(), menu)
            } else if (res.status == ResourceStatus.ERROR && res.errorCode == "ERROR_USER_HAS_BID_ON_AD") {
                favoriteController.showRemoveBidsAsWellWarning(view, res.data, activity)
            }
        }
    }

    private fun showAd(view: View, ad: MpAd?) {
        ad ?: return
        view.findViewById<View>(R.id.vipError).visibility = View.GONE
        // an expired ad's page shows the expired body with its similar items instead
        if (ad.isExpired) {
            bodyController.showViewExpiredAd(view, ad, relevantItemsViewController)
            return
        }
        bodyController.showViewBody(view)
        extraButtonsController.setVisibility(view, ad, viewModel.pageInfo.isPreview, viewModel.pageInfo.isComparison)
        // the owner's active features and the ad's highlights (trust indicators)
        SVipActiveFeatureController().setActiveFeaturesIfSvip(view, ad)
        VipTrustIndicatorController().showTrustIndicators(ad, this)
        mediaViewController.setPictures(view, ad, this, viewModel.pageInfo.isPreview)
        mediaViewController.doVideoPilot(view, ad)
        titleViewController.setTitle(view, ad)
        priceViewController.setPrice(view, ad)
        // A partial ad handed over by the list has no description until the full ad is loaded.
        ad.descriptionForWebView?.let { description ->
            view.findViewById<DescriptionTextView>(R.id.description)
                ?.showDescription(view.findViewById(R.id.allDescription), description, "ad " + ad.adUrn)
        }
        showContactButtons(view, ad)
        phoneNumberController?.let { phoneNumberController ->
            sellerViewController.setSellerInfo(view, ad, VipUtils.userIsOwner(ad), VipUtils.isTabletVip(), phoneNumberController,
                sellerTrustIndicatorController, this) { faqLink -> BrowserUtils.openUrlInChromeTab(getString(faqLink)) }
        }
        // the first of the ad's attributes; the block opens them all
        ShowAttributesController(view, VIP_ATTRIBUTES_SHOWN).setAttributes(ad)
        socialSharingViewController.updateView(view, ad, viewModel.pageInfo.isComparison)
        tippingViewController.setTippingVisibility(view, ad, viewModel.pageInfo.isPreview)
        mapController.setMap(view, ad, viewModel.pageInfo.isComparison, this, navigationRouter)
        // the ad's shipping labels; a tap opens the shipping info sheet
        shippingInfoController.setupShippingViews(view, ad.shippingLabel, VipUtils.userIsOwner(ad), view.findViewById(R.id.extraScrollView),
            ShowShippingInfoModalAction(this), NavigateToBuyItNowInfoAction(this))
        favoriteController.setAdFavoriteCount(view, ad)
        featureController.updateView(view, ad)
        viewSinceController.setViewsSince(view, ad, this)
        adNumberViewController.setAdNumber(view, ad)
        microTipController.setMicroTip(view, ad)
        uniqueSellingPointViewController.setUniqueSellingPoints(view, ad, layoutInflater)
        responseDataViewController.setUserResponseData(view, viewModel)
        multilingualMessageController.showOnSyiPreviewPage(view, ad, viewModel.pageInfo.isPreview)
        favoriteController.setFavoriteMenuItemsForCurrentAd(menu, ad, MpDataModel.getInstance(), context)
        // the page body's blocks
        adCategoryViewController.setCategory(view, ad, MpCategoryLogoDrawableProvider(requireContext()))
        bidsViewController.setBidsContentSection(view.findViewById(R.id.vipBidsOverviewSection), ad, viewModel.pageInfo.isComparison, this)
        bidsViewController.setBidsSummarySection(view, viewModel, navigationRouter)
        reviewsViewController.displayReviews(view, ad, viewModel.pageInfo.isComparison, this, navigationRouter)
        VipCarFinanceViewController(analyticsTracker).setupCarsFinanceSection(view, ad)
        relevantItemsViewController.setNormalAdRelevantItems(ad)
        registerVipViewedController.startVipViewedIntentTimer()
        viewModel.userInteractedWithVip()
        pendingActionRunner.signalDataLoaded(this, navigationRouter, ad, viewModel.pageType)
    }

    private fun showContactButtons(view: View, ad: MpAd) {
        buttonBarViewController.`setButtonBar$brisabex_app_twhRelease`(ad, viewModel.pageInfo.isPreview, viewModel.pageInfo.isComparison)
        buttonBarViewController.updateAd(view, ad)
        buttonBarViewController.`setCallForCarPreferredCTAIfNeeded$brisabex_app_twhRelease`(view, viewModel)
        phoneNumberController?.updatePhoneView(ad)
    }

    override fun showWaitingBar() {
        view?.findViewById<View>(R.id.sellerSavedIcon)?.isEnabled = false
    }

    override fun hideWaitingBar() {
        view?.findViewById<View>(R.id.sellerSavedIcon)?.isEnabled = true
    }

    override fun sellerSavedStatusChanged(isSaved: Boolean) {
        val ad = ad ?: return
        (ad.user as? SellerInformation)?.savedForUser = isSaved
        sellerViewController.setSellerSavedForUser(isSaved, view, ad)
    }

    /** The action a login from this page was started for runs once the login succeeded. */
    fun onEventMainThread(event: UserLoginSuccessfulEvent) {
        loginViewController.onLoginSuccess(event, ad, view, navigationRouter, pendingActionRunner, viewModel)
    }

    /** The photo the full-screen viewer (request 15) was left on becomes the pager's page. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the delete dialog (request 32) deleted the ad: the page closes
        if (requestCode == 32) {
            if (resultCode == Activity.RESULT_OK) activity?.finish()
            return
        }
        mediaViewController.updateSelectedImagePageFromIntent(data, ad)
        mediaViewController.setImagePager(view, this, mediaViewController.selectedImagePage)
    }

    override fun onDestroyView() {
        mediaViewController.destroy()
        // the page body's blocks
        relevantItemsViewController.destroy()
        registerVipViewedController.destroy()
        EventBus.getDefault().unregister(this)
        sellerViewController.unregisterSaveSellerEvents()
        sellerViewController.onDestroyView(view)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUpdateUserVisibleHint(true)
    }

    override fun onPause() {
        viewModel.onUpdateUserVisibleHint(false)
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.vip_menu, menu)
        this.menu = menu
        favoriteController.setFavoriteMenuItemsForCurrentAd(menu, ad, MpDataModel.getInstance(), context)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.favorite) {
            val ad = ad ?: return true
            if (VipUtils.isInFavorites(ad, MpDataModel.getInstance())) {
                favoriteController.removeFromFavorites(view, ad)
            } else {
                favoriteController.addAsFavorite(ad)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // the shipping info sheet with the back end's shipping options
    fun showShippingInfoModal() {
        startActivity(unnamed.ShippingInfoModalIntents.vipShippingInfoModalIntent())
    }

    // the owner's buy-it-now label explains buying it now
    fun navigateToBuyItNowInfoModalScreen() {
        com.evtetec.android.feature.syi.buyitnow.BuyItNowInfoModalBottomSheet.show(requireActivity())
    }

    fun trackVipClick() {
        ad?.let { viewModel.analyticsTracker.trackCustomVariables(it) }
    }

    fun trackVipDescriptionClick() {
        viewModel.trackVipDescriptionClick()
    }

    fun trackVipSpecificationsClick() {
        viewModel.trackVipSpecificationsClick()
    }

    /**
     * The action a VIP opened from a link or a notification starts with; passed by name.
     */
    enum class ActionTypes { ASQ, BID, BUY_FEATURE, EXTEND }

    companion object {
        const val ARG_AD_URN = "adUrn"
        const val ARG_IS_COMPARISON = "isComparison"
        // how many attribute rows the page shows before its link to all of them
        private const val VIP_ATTRIBUTES_SHOWN = 5

        /**
         * A VIP of the given ad for the comparison screen, which shows it without the actions of
         * a normal VIP.
         */
        @JvmStatic
        fun createComparisonVip(urn: String): VipFragment =
            VipFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AD_URN, urn)
                    putBoolean(ARG_IS_COMPARISON, true)
                }
            }
    }
}
