/*
 * Hosts the form for placing or editing an ad and connects it to the view model. The activity
 * observes one LiveData per form section and redraws that widget on each emission. It sends widget
 * events either to the view model or straight to the shared Syi2Model, and it opens other screens
 * through Router. Commands from the view model's cmd stream drive navigation, dialogs, scrolling
 * and finishing, and onActivityResult feeds results from those screens back in. Dependencies are
 * set up in the constructor, the UI is bound in onCreateWithDiReady, and the view model only
 * starts in onLoginSuccess, with the intent extras and any saved state.
 */
package com.evtetec.android.feature.textinput

import com.evtetec.android.feature.syi.newPicture
import com.evtetec.android.feature.syi.originalUri
import com.evtetec.android.feature.syi.mapULinkParams
import com.evtetec.android.feature.syi.util.toValues
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.ShippingDetails
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.feature.textinput.Syi2ViewModel.Action2
import com.evtetec.android.feature.syi.attributes.AttributesWidget
import com.evtetec.android.feature.syi.bid.BidWidget
import com.evtetec.android.feature.syi.booster.BoosterWidget
import com.evtetec.android.feature.syi.bundles.BundlesWidget
import com.evtetec.android.feature.syi.buyitnow.BuyItNowWidget
import com.evtetec.android.feature.syi.category.CategoryWidget
import com.evtetec.android.feature.syi.description.MainDescriptionWidget
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.di.inject
import com.evtetec.android.feature.syi.features.FeaturesWidget
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.gallery.GalleryActivity
import com.evtetec.android.feature.syi.loginandperms.Syi2LoginActivity
import com.evtetec.android.feature.syi.microtip.MicrotipWidget
import com.evtetec.android.feature.syi.pictures.Syi2PicturesWidget
import com.evtetec.android.feature.syi.price.PriceWidget
import com.evtetec.android.feature.syi.reserve.ReserveWidget
import com.evtetec.android.feature.syi.shipping.ShippingWidget
import com.evtetec.android.feature.syi.shipping.carrieroption.SyiCarrierOptionsWidget
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionListUiModel
import com.evtetec.android.feature.syi.shipping.selection.ShippingCostWidget
import com.evtetec.android.feature.syi.shipping.selection.packageoption.SyiPackageOptionsWidget
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState
import com.evtetec.android.feature.syi.shipping.tabs.ShippingStateTabWidget
import com.evtetec.android.feature.syi.title.MainTitleWidget
import com.evtetec.android.feature.syi.translations.TranslatedDescriptionWidget
import com.evtetec.android.feature.syi.translations.TranslatedTitleWidget
import com.evtetec.android.feature.syi.translations.TranslationsSwitchWidget
import com.evtetec.android.feature.syi.userinfo.UserInfoWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evtetec.android.feature.syi.website.WebsiteWidget
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget
import java.io.Serializable
import nl.brisabex.android.capi.json.AdWrapper
import nl.brisabex.android.event.AdPlacedResultEvent
import org.greenrobot.eventbus.EventBus
import com.evtetec.android.feature.syi.barcode.BarcodePromptDialog
import unnamed.BrowserLauncher
import unnamed.BuyItNowCallbacks
import nl.brisabex.android.R as CoreR
import unnamed.RefreshMyActiveAdsRequestEvent
import unnamed.RefreshMyDraftsRequestEvent
import com.evtetec.android.feature.syi.draft.SaveDraftDialogFragment
import com.evtetec.android.feature.syi.ryi.SaveRyiChangesDialogFragment
import unnamed.ShippingTabListener
import unnamed.UploadProgressDialog
import unnamed.UploadProgressWidget
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import com.evtetec.android.feature.syi.util.closeKeyboard
import unnamed.intExtraOrThrow
import unnamed.smoothScrollIntoView
import nl.brisabex.android.R

/**
 * Besides its own form, the activity receives callbacks from the save-draft dialog, the
 * save-changes dialog and the barcode prompt. Those dialogs are opened through Router when the
 * matching commands arrive.
 */
open class Syi2Activity : Syi2LoginActivity(), SaveDraftDialogFragment.Callback, SaveRyiChangesDialogFragment.Callback, BarcodePromptDialog.Listener {
    /**
     * Kotlin runs init blocks and property initializers in declaration order. This block is first,
     * so initDi runs before any injected property or view model below is created.
     */
    init {
        initDi()
    }

    /**
     * Passed to the level-one category picker. The list is empty here, and subclasses can override
     * it to offer suggestions.
     */
    open val suggestedCategories: List<Int> get() = emptyList()
    val gaEventCategory = GAEventCategory.SYI

    /**
     * Open so that a subclass can supply a different Syi2ViewModel. Koin creates it lazily on
     * first access.
     */
    open val viewModel: Syi2ViewModel by viewModel()

    private val picturesWidget by ViewDelegate.id<Syi2PicturesWidget>(R.id.picturesWidget)
    private val mainTitleWidget by ViewDelegate.id<MainTitleWidget>(R.id.mainTitleWidget)
    private val translatedTitleWidget by ViewDelegate.id<TranslatedTitleWidget>(R.id.translatedTitleWidget)
    private val categoryWidget by ViewDelegate.id<CategoryWidget>(R.id.categoryWidget)
    private val translationsSwitchWidget by ViewDelegate.id<TranslationsSwitchWidget>(R.id.translationsSwitchWidget)
    private val mainDescriptionWidget by ViewDelegate.id<MainDescriptionWidget>(R.id.mainDescriptionWidget)
    private val translatedDescriptionWidget by ViewDelegate.id<TranslatedDescriptionWidget>(R.id.translatedDescriptionWidget)
    private val websiteWidget by ViewDelegate.id<WebsiteWidget>(R.id.websiteWidget)
    private val microtipWidget by ViewDelegate.id<MicrotipWidget>(R.id.microtipWidget)
    private val attributesWidget by ViewDelegate.id<AttributesWidget>(R.id.attributesWidget)
    private val priceWidget by ViewDelegate.id<PriceWidget>(R.id.priceWidget)
    private val bidWidget by ViewDelegate.id<BidWidget>(R.id.bidWidget)
    private val reserveWidget by ViewDelegate.id<ReserveWidget>(R.id.reserveWidget)
    private val shippingWidget by ViewDelegate.id<ShippingWidget>(R.id.shippingWidget)
    private val buyerProtectionWidget by ViewDelegate.id<BuyerProtectionSellerWidget>(R.id.buyerProtectionWidget)
    private val userInfoWidget by ViewDelegate.id<UserInfoWidget>(R.id.userInfoWidget)
    private val bundlesWidget by ViewDelegate.id<BundlesWidget>(R.id.bundlesWidget)
    private val featuresWidget by ViewDelegate.id<FeaturesWidget>(R.id.featuresWidget)
    private val boosterWidget by ViewDelegate.id<BoosterWidget>(R.id.boosterWidget)
    private val packageOptionsWidget by ViewDelegate.id<SyiPackageOptionsWidget>(R.id.packageOptionsWidget)
    private val carrierOptionsWidget by ViewDelegate.id<SyiCarrierOptionsWidget>(R.id.carrierOptionsWidget)
    private val binComposeView by ViewDelegate.id<ComposeView>(R.id.bin_widget_compose)
    private val shippingStateTabWidget by ViewDelegate.id<ComposeView>(R.id.shipping_state_tab_widget)
    private val shippingCostWidget by ViewDelegate.id<ShippingCostWidget>(R.id.shippingCostWidget)

    /**
     * Holds the barcode menu item's visibility between optionsMenuViewState emissions and the
     * framework's menu callbacks.
     */
    private val optionsMenuController = OptionsMenuController()

    /**
     * The scrolling container of the form, used by scrollTo to bring a widget on screen.
     */
    private val scrollView: NestedScrollView by ViewDelegate.id(R.id.content_frame)

    val router: Router by inject { router }
    val gaTracker: SyiTracker by inject { gaTracker }
    /**
     * Shared form model that many listeners write to directly, bypassing the view model. For
     * example, the title, description, price, bid, website, bundle and buyer protection values are
     * all set here.
     */
    private val syiModel: Syi2Model by inject { syiModel }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts. Only RESULT_OK marks buyer protection as checked. A cancelled result leaves
     * the current status unchanged.
     */
    private val openBpInfoModal = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            syiModel.setBuyerProtectionCheckStatus(true)
        }
    }

    /**
     * Open hook so that a subclass can set up a different dependency graph. It runs from the init
     * block, before the subclass constructor body.
     */
    open fun initDi() {
        Syi2Di.initForSyi()
    }

    /**
     * The layout must be set before any observer fires, because every observer looks up its widget
     * by id from this content view.
     */
    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        super.onCreateWithDiReady(savedInstanceState)
        setContentView(R.layout.syi_2_activity)

        // Every observe call here uses the private extension at the bottom, which binds to this
        // activity's lifecycle. Emissions therefore only reach widgets while the activity is
        // started.
        viewModel.apply {
            picturesViewState.observe { picturesWidget.show(it, picturesWidgetListener) }
            categoryViewState.observe { categoryWidget.show(it, categoryWidgetListener) }
            translationsSwitchViewState.observe { translationsSwitchWidget.show(it, translationsSwitchListener) }
            attributesViewState.observe { attributesWidget.show(it, attributesWidgetListener) }
            mainTitleViewState.observe { mainTitleWidget.show(it, mainTitleWidgetListener) }
            translatedTitleViewState.observe { translatedTitleWidget.show(it, translatedTitleWidgetListener) }
            mainDescriptionViewState.observe { mainDescriptionWidget.show(it, mainDescriptionWidgetListener) }
            translatedDescriptionViewState.observe { translatedDescriptionWidget.show(it, translatedDescriptionWidgetListener) }
            websiteViewState.observe { websiteWidget.show(it, websiteWidgetListener) }
            microtipViewState.observe { microtipWidget.show(it, microtipWidgetListener) }
            // A new PriceWidgetListener is built for each emission so that it carries the current
            // priceTransparencyLegalText into the price suggestion and legal screens.
            priceViewState.observe {
                val listener = PriceWidgetListener(it.priceTransparencyLegalText)
                priceWidget.show(it, listener)
            }
            bidViewState.observe { bidWidget.show(it, bidWidgetListener) }
            reserveState.observe { reserveWidget.show(it, reserveListener) }
            // The shipping, package option and carrier widgets get their listener once, up front.
            // Their show calls take only the view state.
            shippingWidget.setListener(shippingWidgetListener)
            shippingWidgetViewState.observe { shippingWidget.show(it) }
            packageOptionsWidget.setListener(packageOptionsWidgetListener)
            // Before drawing, the cost of the option whose id matches selectedPackageOptionId is
            // pushed to Syi2Model as ShippingDetails. If no option matches, nothing is set. If
            // several match, each one calls setShippingDetails and the last one wins.
            packageOptionsWidgetViewState.observe {
                it.packageOptions.forEach { packageOptionItem ->
                    if (packageOptionItem.packageId == it.selectedPackageOptionId) {
                        syiModel.setShippingDetails(ShippingDetails(packageOptionItem.shippingCostInCents))
                    }
                }
                packageOptionsWidget.show(it)
            }
            carrierOptionsWidget.setListener(syiCarrierOptionsWidgetListener)
            carrierOptionsWidgetViewStateModel.observe { carrierOptionsWidget.show(it) }
            // The Compose content reads buyItNowWidgetViewState through observeAsState.
            // BuyItNowWidget therefore recomposes on each change and gets null until the first
            // value arrives.
            binComposeView.setContent {
                val buyItNowWidgetViewState = viewModel.buyItNowWidgetViewState.observeAsState()
                BuyItNowWidget(
                    buyItNowWidgetViewState.value,
                    buyItNowWidgetListener = buyItNowWidgetListener,
                )
            }
            // The shipping state tabs are only composed once a view state exists. While the value
            // is null, this ComposeView renders nothing.
            shippingStateTabWidget.setContent {
                val shippingStateTabWidgetViewState = viewModel.shippingStateTabWidgetViewState.observeAsState()
                shippingStateTabWidgetViewState.value?.let {
                    ShippingStateTabWidget(
                        shippingStateTabWidgetListener = shippingStateTabWidgetListener,
                        viewState = it,
                    )
                }
            }
            viewModel.shippingCostViewState.observe { shippingCostWidget.show(it, shippingCostListener) }
            // Two lambda properties are passed here instead of a listener object: one for the
            // switch and one for the "more info" link.
            buyerProtectionViewState.observe {
                buyerProtectionWidget.show(
                    viewState = it,
                    onCheckedChange = buyerProtectionSwitchListener,
                    moreInfoClickClickListener = buyerProtectionMoreInfoClickListener,
                )
            }
            userInfoViewState.observe { userInfoWidget.show(it, userInfoWidgetListener) }
            bundlesViewState.observe { bundlesWidget.show(it, bundlesWidgetListener) }
            featuresViewState.observe { featuresWidget.show(it, featuresListener) }
            // Uses the standard observe overload with a named Observer, because the dialog
            // handling needs the FragmentManager rather than a widget.
            uploadProgressViewState.observe(this@Syi2Activity, uploadProgressObserver)
            buttonsViewState.observe { buttonsWidget.show(it, buttonsListener) }
            // Each emission updates the menu controller, which invalidates the options menu so
            // that onPrepareOptionsMenu applies the barcode visibility.
            optionsMenuViewState.observe(optionsMenuController::show)
            boosterViewState.observe { boosterWidget.show(it, boosterWidgetListener) }

            // Expects the command stream to emit only non-null Action2 values. A null value would
            // throw here.
            cmd.observe { execute(it!!) }
            // showErrorMessage ignores null or empty messages, so clearing the error does not open
            // a dialog.
            errorMessage.observe(::showErrorMessage)
        }

        // Tracking starts only on a fresh launch. After a configuration change savedInstanceState
        // is non-null, so the flow is not begun a second time.
        if (savedInstanceState == null) {
            gaTracker.begin()
        }
        // The callback is tied to this activity's lifecycle and intercepts every back press while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    // region Listeners
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Order matters here: an open price suggestion takes the press first, then the view model
        // may take it (for example, to ask about saving a draft). Only when neither takes the
        // press is tracking cancelled and the activity finished.
        override fun handleOnBackPressed() {
            // First attempt to dismiss price suggestions if any
            if (priceWidget.dismissPriceSuggestion()) {
                return
            }

            // Pass to viewmodel to decide what action to execute
            if (viewModel.onBackPressed()) {
                return
            }

            // If viewmodel decides to do nothing on back take care of finishing ourselves
            gaTracker.cancel()
            finish()
        }
    }

    /**
     * Keeps at most one UploadProgressDialog. When the state is visible and no dialog is found,
     * one is created with the title. A visible state then updates that dialog. A hidden state
     * dismisses it, allowing state loss so that dismissal also works after onSaveInstanceState.
     */
    private val uploadProgressObserver = Observer<UploadProgressWidget.State> {
        val fragmentManager = supportFragmentManager
        var fragment = UploadProgressDialog.find(fragmentManager)
        if (it.isVisible && fragment == null) {
            fragment = UploadProgressDialog.show(fragmentManager, it.title)
        }
        if (it.isVisible) {
            fragment?.show(it)
        }
        if (!it.isVisible) {
            fragment?.dismissAllowingStateLoss()
        }
    }

    /**
     * The picture limit passed to the gallery is the current maxImageCount, or null when no
     * pictures view state has been emitted yet.
     */
    private val picturesWidgetListener: Syi2PicturesWidget.PicturesListener = object : Syi2PicturesWidget.PicturesListener {
        override fun onAddPictureClick() {
            closeKeyboard()
            gaTracker.addPictureFromSyiForm()
            router.openGallery(
                activity = this@Syi2Activity,
                imageLimit = viewModel.picturesViewState.value?.maxImageCount,
                source = GalleryActivity.Source.SyiForm,
            )
        }

        override fun onPictureClick(picture: Picture) {
            closeKeyboard()
            viewModel.pictureClicked(picture)
        }

        // Always reports the reorder as accepted after handing the new order to the view model.
        override fun onPicturesReordered(pictures: List<Picture>): Boolean {
            viewModel.reorderPictures(pictures)
            return true
        }

        override fun onRemovePictureClick(picture: Picture) {
            viewModel.removePicture(picture)
        }
    }

    /**
     * Opens the category picker for a result. The chosen level-two id comes back in
     * onActivityResult under REQUEST_CODE_CATEGORIES_L1.
     */
    private val categoryWidgetListener = CategoryWidget.CategoryClickListener {
        closeKeyboard()
        router.openL1CategoriesForResult(this, suggestedCategories)
    }

    private val translationsSwitchListener = object : TranslationsSwitchWidget.Listener {
        // The keyboard is closed only when translations are switched off. This is presumably
        // because the translated fields it might be typing into go away.
        override fun onTranslationsCheckedChanges(checked: Boolean) {
            if (!checked) {
                closeKeyboard()
            }
            viewModel.setTranslationsEnabled(checked)
        }
    }

    private val mainTitleWidgetListener = object : MainTitleWidget.TitleListener {
        override fun onValueSet(value: String) {
            syiModel.setMainTitle(value)
        }

        override fun onTitleEditTextClicked() {
            gaTracker.trackTitleClicked()
        }
    }

    /**
     * Each change to the translated title goes straight to Syi2Model. The end of editing needs no
     * action for the title.
     */
    private val translatedTitleWidgetListener = object : TextInputWidget.ValueListener {
        override fun onValueChanged(value: String) {
            syiModel.setTranslatedTitle(value)
        }

        override fun onEditingFinished() {
        }
    }

    private val mainDescriptionWidgetListener = object : MainDescriptionWidget.Listener {
        override fun onValueSet(value: String) {
            syiModel.setMainDescription(value)
        }

        override fun sendGaSuggestionClicked(text: String) {
            gaTracker.descriptionKeywordClick(text)
        }

        override fun descriptionEditTextClicked() {
            gaTracker.trackDescriptionClicked()
        }

        override fun onDescriptionEditingFinished() {
            viewModel.onDescriptionEditingFinished()
        }
    }

    /**
     * Finishing an edit of the translated description triggers the same view model hook as the
     * main description.
     */
    private val translatedDescriptionWidgetListener = object : TextInputWidget.ValueListener {
        override fun onValueChanged(value: String) {
            syiModel.setTranslatedDescription(value)
        }

        override fun onEditingFinished() {
            viewModel.onDescriptionEditingFinished()
        }
    }

    /**
     * The website switch and text are stored separately in Syi2Model. A null value can be passed
     * through to setWebsite.
     */
    private val websiteWidgetListener = object : TextSwitchWidget.SwitchListener {
        override fun onSwitchToggled(checked: Boolean) {
            syiModel.setWebsiteEnabled(checked)
        }

        override fun onValueSet(value: String?) {
            syiModel.setWebsite(value)
        }

        override fun onInfoClick() {
        }
    }

    /**
     * Opens the attributes screen. The same screen can also open after a category result whose
     * intent asks for it.
     */
    private val attributesWidgetListener = BaseWidget.ClickListener {
        closeKeyboard()
        router.openAttributes(this)
    }

    private val microtipWidgetListener = object : MicrotipWidget.Listener {
        override fun onMicrotipInfoClick() {
            closeKeyboard()
            router.openMicrotipInfoDialog(this@Syi2Activity)
        }

        override fun onMicrotipChanged(microtip: String?) {
            syiModel.setMicrotip(microtip)
        }
    }

    /**
     * Toggling minimum bid closes the keyboard. Setting the amount does not, so typing in the
     * field is not interrupted.
     */
    private val bidWidgetListener = object : BidWidget.MinBidListener {
        override fun onMinBidSet(minBid: Int) {
            syiModel.setMinBid(minBid)
        }

        override fun onMinBidEnabledChanged(enabled: Boolean) {
            closeKeyboard()
            syiModel.setBidEnabled(enabled)
        }
    }
    private val reserveListener = object : ReserveWidget.OnReserveCheckedChangeListener {
        override fun onReserveCheckedChanged(checked: Boolean) {
            syiModel.setReserved(checked)
        }
    }
    private val shippingWidgetListener = object : ShippingWidget.ShippingWidgetListener {
        override fun onShippingWidgetClicked() {
            openShippingOptions()
        }
    }

    /**
     * Selection passes both the new package id and the index that was selected before, so the view
     * model can compare or revert.
     */
    private val packageOptionsWidgetListener: SyiPackageOptionsWidget.Listener = object : SyiPackageOptionsWidget.Listener {
        override fun onPackageOptionSelected(selectedPackageOptionId: String, oldPackageOptionSelectedIndex: Int) {
            viewModel.onPackageOptionSelected(selectedPackageOptionId, oldPackageOptionSelectedIndex)
        }

        override fun onPackageOptionDeselected(deSelectedPackageOptionId: String) {
            viewModel.onPackageOptionDeselected(deSelectedPackageOptionId)
        }

        override fun onMoreInformationClicked() {
            viewModel.onPackageOptionsMoreInformationClicked()
        }
    }

    /**
     * Clicking the carrier options and clicking the shipping widget lead to the same shipping
     * options screen.
     */
    private val syiCarrierOptionsWidgetListener = object : SyiCarrierOptionsWidget.ClickListener {
        override fun onClicked() {
            openShippingOptions()
        }
    }

    private val buyItNowWidgetListener = object : BuyItNowCallbacks {
        override fun onBuyItNowToggled(checked: Boolean) {
            viewModel.onBuyItNowToggled(checked)
        }

        override fun onHowItWorksClicked() {
            viewModel.onBuyItNowMoreInformationClicked()
        }

        override fun onTermsOfUseClicked() {
            viewModel.onBuyItNowTermsOfUseClicked()
        }
    }

    private val shippingStateTabWidgetListener = object :
        ShippingTabListener {
        override fun onTabClicked(shippingState: ShippingState) {
            viewModel.onShippingStateTabSelected(shippingState)
        }
    }

    private val shippingCostListener = object : ShippingCostWidget.OnShippingCostSetListener {
        override fun onShippingCostSet(shippingCost: Int, shippingCostEnabled: Boolean) {
            viewModel.onShippingCostSet(shippingCost, shippingCostEnabled)
        }
    }

    /**
     * Besides storing the status in Syi2Model, a manual toggle clears the view model's first-time
     * default flag and records the value in persistedBuyerProtectionValue. After that, the user's
     * choice is what the view model keeps.
     */
    private val buyerProtectionSwitchListener: (Boolean) -> Unit = { checked ->
        viewModel.shouldShowDefaultSyiValueFirstTime = false
        viewModel.persistedBuyerProtectionValue = checked
        syiModel.setBuyerProtectionCheckStatus(checked)
        gaTracker.trackBuyerProtectionToggle(checked)
    }

    /**
     * The info modal is opened by the view model through a ShowBuyerProtectionInfoModal command,
     * whose result comes back through openBpInfoModal.
     */
    private val buyerProtectionMoreInfoClickListener: () -> Unit = {
        viewModel.showInfoModal()
        gaTracker.trackBuyerProtectionHowItWorks()
    }

    private val userInfoWidgetListener = BaseWidget.ClickListener {
        gaTracker.trackContactOptionsScreenWasOpened()
        closeKeyboard()
        router.openUserInfo(this)
    }

    /**
     * Switching from one bundle to a different one first reports the previous bundle as cancelled
     * to the tracker. Selecting the same key again skips the cancel but still reports a new begin.
     */
    private val bundlesWidgetListener = object : BundlesWidget.BundleListener {
        override fun onBundleSelected(key: String) {
            closeKeyboard()

            val lastSelectedBundle = syiModel.getBundle()
            if (lastSelectedBundle != null && lastSelectedBundle != key) {
                gaTracker.featureCancel(lastSelectedBundle)
            }
            syiModel.setBundle(key)
            gaTracker.featureBegin(key)
        }

        override fun onBundleViewBecameVisible(bundle: Syi2Form.Bundle) {
            viewModel.onBundleViewBecameVisible(bundle)
        }
    }

    /**
     * The click payload must be a FeaturesWidget.Tag, which is destructured into fee and tag. Any
     * other payload returns after the keyboard is closed, and the fees screen is not opened.
     */
    private val featuresListener = BaseWidget.ClickListener { any ->
        closeKeyboard()

        val (fee, tag) = (any as? FeaturesWidget.Tag) ?: return@ClickListener
        router.openFeatureFeesForResult(this, fee, gaEventCategory, "PaidPostAd", tag)
    }

    private val boosterWidgetListener = object : BoosterWidget.BoosterListener {
        override fun onChecked(checked: Boolean) {
            viewModel.onBoosterCheck(checked)
        }

        override fun onMoreInfoClick() {
            viewModel.onBoosterMoreInfoClick()
        }

        override fun onShown() {
            viewModel.onBoosterShown()
        }
    }

    /**
     * The primary button starts the upload. The secondary button opens the preview, which can
     * itself start the upload by returning RESULT_CODE_PLACE_AD.
     */
    private val buttonsListener = object : ButtonsPanel.ButtonClickListener {
        override fun onPrimaryButtonClick(tag: Any?) {
            viewModel.onUploadAdClick()
        }

        override fun onSecondaryButtonClick(tag: Any?) {
            closeKeyboard()
            router.openPreviewForResult(this@Syi2Activity)
        }
    }

    // endregion

    // region Lifecycle

    override fun shouldShowNavigationDrawer(): Boolean = false
    override fun hasUpNavigation(): Boolean = true
    override fun hasSearchInToolbar(): Boolean = false

    /**
     * Without a login, the form cannot be used, so the activity closes.
     */
    override fun onLoginFailed() {
        finish()
    }

    /**
     * The view model starts only here, after login. Its inputs are the intent extras as Values
     * passed through mapULinkParams, or Values.EMPTY when that yields null, and the state saved
     * under EXTRA_INSTANCE_STATE, if any.
     */
    override fun onLoginSuccess(savedInstanceState: Bundle?) {
        val previousState: Serializable? = savedInstanceState?.getSerializable(EXTRA_INSTANCE_STATE)
        viewModel.onCreate(intent.extras.toValues().mapULinkParams() ?: Values.EMPTY, previousState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = optionsMenuController.onCreate(menu)
    override fun onPrepareOptionsMenu(menu: Menu): Boolean = optionsMenuController.onPrepare(menu)

    /**
     * A barcode tap is tracked and forwarded, but the result of super is still returned, so the
     * base class also sees every item, including up navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.barcode) {
            gaTracker.scanBarcodeClick()
            viewModel.onScanBarcodeClick()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each request code is checked on its own. Most need RESULT_OK, and the result data is turned
     * into view model or Syi2Model calls.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Router.REQUEST_CODE_CATEGORIES_L1 && resultCode == RESULT_OK) {
            // The category and feature fees branches require a result intent. Their data is read
            // with a non-null assertion.
            viewModel.setCategoryAndLoadForm(data!!.l2Id)
            if (data.openAttributes) {
                router.openAttributes(this)
            }
        }
        if (requestCode == Router.REQUEST_CODE_FEATURE_FEES && resultCode == RESULT_OK) {
            syiModel.setFeatures(data!!.selectedFeatures)
        }
        // paymentData, order and bna are read through nullable extensions, so a missing intent or
        // extra becomes null rather than failing.
        if (requestCode == Router.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            viewModel.onPaymentSuccess(data.paymentData, data.order, data.bna)
        }
        // This request is matched on RESULT_CODE_PLACE_AD rather than RESULT_OK, and it starts the
        // upload.
        if (requestCode == Router.REQUEST_CODE_PREVIEW && resultCode == Router.RESULT_CODE_PLACE_AD) {
            viewModel.onUploadAdClick()
        }
        if (requestCode == Router.REQUEST_CODE_BARCODE_SCANNER && resultCode == RESULT_OK) {
            viewModel.setProductInfo(data.productInfo)
        }
        if (requestCode == Router.REQUEST_CODE_IMAGE_EDITOR && resultCode == RESULT_OK) {
            // If the editor returns no original uri, the method returns here without calling
            // super.onActivityResult.
            val originalUri = data.originalUri ?: return
            viewModel.replacePicture(originalUri, data.newPicture)
        }

        // Called after the branches so the base class and any fragments still receive every
        // result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Saving a draft also posts a sticky request to refresh the drafts list, so a drafts screen
     * created later still receives it.
     */
    override fun onSaveDraftOk() {
        viewModel.saveDraft()
        gaTracker.cancel()
        refreshMyDrafts()
        finish()
    }

    /**
     * Declining to save deletes the draft and leaves without refreshing any list.
     */
    override fun onSaveDraftCancel() {
        viewModel.deleteDraft()
        gaTracker.cancel()
        finish()
    }

    /**
     * Discarding changes to an existing ad follows the same path as declining to save a draft.
     */
    override fun onCancelRyiChanges() {
        onSaveDraftCancel()
    }

    /**
     * Keeping the changes is treated as an upload, the same as the primary button.
     */
    override fun onSaveRyiChanges() {
        viewModel.onUploadAdClick()
    }

    override fun onScanBarcodeClick() {
        gaTracker.scanBarcodeSelect()
        viewModel.onScanBarcodeClick()
    }

    /**
     * Skipping is only tracked. The form continues without product info.
     */
    override fun onSkipBarcodeClick() {
        gaTracker.noBarcodeSelect()
    }

    /**
     * The view model's serializable state is stored under EXTRA_INSTANCE_STATE and read back in
     * onLoginSuccess after recreation.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putSerializable(EXTRA_INSTANCE_STATE, viewModel.onSaveInstanceState())
    }

    // endregion

    private fun <T> LiveData<T>.observe(block: (T) -> Unit) {
        // Binds the observer to this activity as LifecycleOwner, so it is removed automatically
        // when the activity is destroyed.
        observe(this@Syi2Activity, block)
    }

    /**
     * These readers accept a null intent and use a safe cast, so a missing extra or an extra of
     * another type yields null.
     */
    private val Intent?.productInfo: ProductInfo?
        get() = this?.getSerializableExtra("horizon.syi.product.info") as? ProductInfo

    private val Intent.l2Id: Int get() = intExtraOrThrow("l2_id")

    private val Intent.openAttributes: Boolean get() = getBooleanExtra("open_attributes", false)

    /**
     * A missing feature list becomes an empty list, so setFeatures always receives a list.
     */
    private val Intent.selectedFeatures: List<String> get() = getStringArrayListExtra("selectedFeatures").orEmpty()

    private val Intent?.bna: AdWrapper.BestNextAction?
        get() = this?.getSerializableExtra("bna") as? AdWrapper.BestNextAction

    private val Intent?.paymentData: AdPlacedResultEvent.LastPaymentData?
        get() = this?.getSerializableExtra("payment_data") as? AdPlacedResultEvent.LastPaymentData

    private val Intent?.order: Order?
        get() = this?.getSerializableExtra("order") as? Order

    /**
     * Shared by the shipping widget and the carrier options widget. It tracks the screen opening
     * before navigating.
     */
    private fun openShippingOptions() {
        gaTracker.trackShippingOptionsScreenWasOpened()
        closeKeyboard()
        router.openShippingOptions(this)
    }

    private fun openPackageOptionsMoreInformation(model: CarrierOptionListUiModel) {
        closeKeyboard()
        router.openPackageOptionsMoreInformation(this, model)
    }

    private fun openBuyItNowInfoModalScreen() {
        closeKeyboard()
        router.openBuyItNowInfoModalScreen(this)
    }

    /**
     * Open so that subclasses can change how commands are handled. Each Action2 case maps to
     * navigation, a dialog, scrolling or finishing the activity.
     */
    open fun execute(cmd: Action2) {
        when (cmd) {
            is Action2.Close -> router.openAttributes(this)
            is Action2.ShowExitConfirmation -> router.openSaveDraftDialog(this)
            is Action2.ShowLoading -> router.openSaveRyiChangesDialog(this)
            is Action2.Idle -> {
                // Idle refreshes the active ads list and then finishes with RESULT_OK for the
                // caller.
                refreshMyActiveAds()
                finishWithResult(Activity.RESULT_OK)
            }
            is Action2.ScrollTo -> cmd.key?.let { scrollTo(it) }
            is Action2.ShowPaymentPage -> {
                // The payment screen replaces this one, so the form activity finishes right after
                // starting it.
                router.openPaymentAfterSyi(this, cmd.initPaymentData, cmd.categoryId, cmd.bna)
                finish()
            }
            is Action2.ShowVipAndFinish -> {
                // The refresh is posted before the ad screen opens, so the sticky event is already
                // waiting for any active ads list that subscribes later.
                refreshMyActiveAds()
                router.openVipAfterSyi(
                    this,
                    cmd.afterPayment,
                    cmd.adUrn,
                    cmd.bna,
                    cmd.lastPaymentData,
                    cmd.order,
                    cmd.buyItNowEnabled,
                )
                finish()
            }
            is Action2.ShowBarcodePrompt -> {
                gaTracker.barcodePromptShown()
                router.openBarcodePromptDialog(this, cmd.isBook)
            }
            is Action2.ShowBarcodeScanner -> {
                router.openBarcodeScanner(this, cmd.isBook, cmd.l1Id, cmd.l2Id)
            }
            is Action2.ShowBuyerProtectionInfoModal -> {
                // Launched through the registered launcher, not through a request code, so its
                // result arrives in the openBpInfoModal callback.
                router.openBuyerProtectionInfoModal(openBpInfoModal, cmd.isChecked, cmd.isOfferedByYou)
            }
            is Action2.ShowBoosterMoreInfo -> router.openBoosterInfoDialog(this)
            is Action2.OpenPictureEditor -> {
                router.openPictureEditorForResult(this, cmd.picture, cmd.gaCategory, 0)
            }
            // Once the view model reports that bundles were shown, the widget stops reporting
            // visibility, so onBundleViewBecameVisible stops firing.
            Action2.ShowBundlesComplete -> bundlesWidget.stopObservingBundleVisibility()
            is Action2.ShowPackageOptionMoreInformation -> {
                openPackageOptionsMoreInformation(cmd.carrierOptionListUiModel)
            }
            Action2.ShowBuyItNowMoreInformation -> {
                openBuyItNowInfoModalScreen()
            }
            is Action2.OpenBuyNowTermsOfUseWebpage -> {
                BrowserLauncher.openUrlInBrowser(cmd.linkToOpen, this)
            }
        }
    }

    private fun refreshMyActiveAds() {
        // Posted sticky on the default EventBus. A subscriber that registers after this activity
        // has finished still receives the latest request.
        EventBus.getDefault().postSticky(RefreshMyActiveAdsRequestEvent.INSTANCE)
    }

    private fun refreshMyDrafts() {
        EventBus.getDefault().postSticky(RefreshMyDraftsRequestEvent)
    }

    private fun scrollTo(key: String) {
        // Nothing happens when the key has no widget.
        toWidget(key)?.let { scrollView.smoothScrollIntoView(it) }
    }

    private fun showErrorMessage(errorMessage: String?) {
        // Null and empty messages both return here without showing a dialog.
        if (errorMessage.isNullOrEmpty()) {
            return
        }
        // The dialog cannot be cancelled by back or an outside tap. The OK button has no listener,
        // so it only dismisses.
        DialogBuilders.ThemedAlertDialogBuilder(this)
                .setTitle(getString(CoreR.string.errorTitle))
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(getString(CoreR.string.ok), null)
                .create()
                .show()
    }

    /**
     * Maps a form field key to the widget that shows it. Both "form_price" and "form_price_type"
     * map to the price widget, and any other key returns null.
     */
    private fun toWidget(key: String): View? = when (key) {
        Values.MAIN_TITLE -> mainTitleWidget
        Values.TRANSLATED_TITLE -> translatedTitleWidget
        Values.MAIN_DESCRIPTION -> mainDescriptionWidget
        Values.TRANSLATED_DESCRIPTION -> translatedDescriptionWidget
        "form_category" -> categoryWidget
        "form_price" -> priceWidget
        "form_min_bid" -> bidWidget
        "form_attributes" -> attributesWidget
        "form_user_info" -> userInfoWidget
        "form_bundle" -> bundlesWidget
        "form_package_option" -> packageOptionsWidget
        "form_selected_carriers" -> carrierOptionsWidget
        "form_price_type" -> priceWidget
        else -> null
    }

    companion object {
        /**
         * Bundle key for the view model state, written in onSaveInstanceState and read in
         * onLoginSuccess.
         */
        const val EXTRA_INSTANCE_STATE: String = "state"
    }

    /**
     * priceTransparencyLegalText is an Int from the price view state, passed unchanged to both
     * price suggestion screens.
     */
    inner class PriceWidgetListener(
        private val priceTransparencyLegalText: Int,
    ) : PriceWidget.PriceListener {
        override fun onPriceSet(price: Int) {
            syiModel.setPrice(price)
        }

        override fun onPriceTypeSelected(priceType: Int) {
            closeKeyboard()
            syiModel.setPriceType(priceType)
        }

        override fun onPriceSuggestionClick() {
            gaTracker.priceSuggestionsClick()
            closeKeyboard()
            // The keyboard is closed after tracking and before the suggestion screen opens.
            router.openPriceSuggestionActivity(this@Syi2Activity, priceTransparencyLegalText)
        }

        override fun requestPriceSuggestion() {
            viewModel.requestPriceSuggestions()
        }

        override fun onHowItWorksClick() {
            closeKeyboard()
            router.openPriceSuggestionLegalActivity(this@Syi2Activity, priceTransparencyLegalText)
        }
    }

    /**
     * Inner class so that it can use the activity's menuInflater and invalidateOptionsMenu.
     */
    inner class OptionsMenuController {
        /**
         * Starts hidden, so the barcode item stays invisible until optionsMenuViewState says
         * otherwise.
         */
        var barcodeVisible = false

        fun onCreate(menu: Menu?): Boolean {
            menuInflater.inflate(R.menu.syi, menu)
            return true
        }

        fun onPrepare(menu: Menu?): Boolean {
            // Returns false when the menu or its barcode item is missing, which tells the
            // framework not to show the menu.
            val barcode = menu?.findItem(R.id.barcode) ?: return false
            // Reads the flag through the activity's single controller instance, which is this same
            // object.
            barcode.isVisible = optionsMenuController.barcodeVisible
            return true
        }

        /** Applies the new menu state and calls [Activity.invalidateOptionsMenu] so the change takes effect. */
        fun show(viewState: OptionsMenuViewState) {
            barcodeVisible = viewState.barcodeVisible
            invalidateOptionsMenu()
        }
    }

    /**
     * Only carries whether the barcode item is visible. OptionsMenuController.show copies it into
     * barcodeVisible.
     */
    data class OptionsMenuViewState(
        val barcodeVisible: Boolean,
    )
}
