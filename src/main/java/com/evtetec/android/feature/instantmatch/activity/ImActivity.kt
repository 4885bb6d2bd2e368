/*
 * Runs the first step of listing an item for sale. It creates a draft record, gets pictures from
 * the gallery or camera, passes them to the view model, draws the view model's view state into a
 * set of widgets, and answers the view model's input requests by opening other screens or bottom
 * sheets. Results from those screens come back through onActivityResult, sorted by request code,
 * and are handed to the view model. The draft id adId and the repo's in-progress ad are shared
 * state: they are created or restored in onCreate, written by storeDraftAndUpdateSyiAdInProgress
 * and removed by deleteDraft. Back, skip and next act on copies of the latest view state held in
 * two inner listener objects, which every emission refreshes.
 */
package com.evtetec.android.feature.instantmatch.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import com.evtetec.android.core.ui.camera.CameraController
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.core.ui.gallery.GalleryAlbumsWithCameraActivity.GalleryResult
import com.evtetec.android.feature.instantmatch.CategoryBottomSheetDialogFragment
import com.evtetec.android.feature.instantmatch.ImDataModel
import nl.brisabex.android.features.placing.syi.im.ImTracker
import com.evtetec.android.feature.instantmatch.ImViewModel
import com.evtetec.android.feature.instantmatch.Image
import com.evtetec.android.feature.instantmatch.InstantMatchPrompt
import com.evtetec.android.feature.instantmatch.UserInputRequest
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget.TagsInfoListener
import com.evtetec.android.feature.instantmatch.widgets.AdsWidget
import com.evtetec.android.feature.instantmatch.widgets.ImGenericInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.ImNetworkWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPicturesWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget
import kotlin.LazyThreadSafetyMode
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.android.ext.android.getKoinScope
import unnamed.AppResources
import unnamed.BarcodePromptDialogFragment
import com.evtetec.android.core.utils.camera.CameraFileUtil as CameraFiles
import unnamed.IdResources
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi as InboxNavigator
import unnamed.ImHowtoPopup
import unnamed.MpApplication
import unnamed.NavigationActionsCategories
import unnamed.OuterFrameResources
import unnamed.PartialSyiAdRepo
import unnamed.SettingsPrefs
import unnamed.SyiNavigation
import unnamed.TagsBottomSheetDialogFragment
import unnamed.ToolbarActivity
import unnamed.ImActivityBinding

/**
 * Implements the barcode prompt listener, so the choices made in BarcodePromptDialogFragment
 * arrive at onScanBarcodeClick and onSkipBarcodeClick.
 */
class ImActivity : ToolbarActivity(), BarcodePromptDialogFragment.Listener {

    /**
     * Non-null only while the howto popup is shown; observeUIState shows it only while this is
     * null, and onBackPressed uses it to dismiss the popup instead of leaving.
     */
    private var howtoPopup: ImHowtoPopup? = null
    private lateinit var viewmodel: ImViewModel
    private lateinit var binding: ImActivityBinding
    private val tracker = ImTracker()
    /**
     * Resolved from the Koin scope on first use, not at construction, and guarded by a lock.
     */
    private val partialSyiAdRepo: PartialSyiAdRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    /**
     * -1 means no draft yet. It is set by createDraft on a fresh start or read back from the saved
     * state under "paistate", where a missing key also gives -1.
     */
    private var adId: Long = -1

    /**
     * Used by requestFirstImage and by the gallery TakePicture branch to open the picture flows
     * whose results come back through onActivityResult.
     */
    private val cameraController = CameraController(
        null,
        this,
    )

    // Whether cancelling the image selection closes this activity.
    private var shouldCloseAfterCancel = true

    // Holds the current state of the data model, as back navigation occurs in multiple situations.
    private val onBackPressedListener = BackPressedListener()

    /**
     * Builds an empty PartialSyiAd, stores it, makes it the repo's in-progress ad, and returns the
     * id the object holds after storing.
     */
    private fun createDraft(): Long {
        return PartialSyiAd().run {
            partialSyiAdRepo.storePartialSyiAd(this, "shared_user")
            partialSyiAdRepo.syiAdInProgress = this
            id
        }
    }

    /**
     * Removes the stored draft by adId through the database adapter from Koin, not through the
     * repo, so the repo's in-progress object is left as it is.
     */
    private fun deleteDraft() {
        getKoinScope().get<TenantDatabase>()
            .deletePartialSyiAd(adId)
    }

    private val optionsMenuController = OptionsMenuController()

    /**
     * The setter calls invalidateOptionsMenu on every assignment, even of the same value, so
     * onPrepareOptionsMenu runs again and applies the new skip visibility.
     */
    inner class OptionsMenuController {

        var shouldShowSkipMenu: Boolean = false
            set(newValue) {
                field = newValue
                invalidateOptionsMenu()
            }
    }

    /**
     * Keeps the data from the latest view state so back navigation can save it. A back press
     * either asks whether to keep the draft or deletes it and leaves.
     */
    inner class BackPressedListener {

        /**
         * Until the first view state arrives these hold their defaults, so a back press that early
         * takes the else branch: promptToSaveDraft is false, and the draft is deleted.
         */
        var imData = ImDataModel.EMPTY
        var syiAdTitle: String? = null
        var syiAdDescription: String? = null
        var syiAttributes: List<SyiSelectedAttribute> = emptyList()
        var promptToSaveDraft = false

        fun onBackPressed() {
            if (promptToSaveDraft) {
                showDraftDialog(
                    imData,
                    syiAdTitle,
                    syiAdDescription,
                    syiAttributes,
                )
            } else {
                deleteDraft()
                exit()
            }
        }
    }

    /**
     * Calls super.onBackPressed rather than onBackPressed, because this class's override would
     * route back into BackPressedListener and show the dialog or delete the draft again.
     */
    private fun exit() {
        tracker.trackCancelSaleability()
        super.onBackPressed()
    }

    private val onSkipClickListener = SkipClickListener()

    /**
     * Skip saves only the images and category from imData, with a null title and description and
     * no attributes, then opens the regular listing flow rather than the IM one.
     */
    inner class SkipClickListener {
        var imData = ImDataModel.EMPTY
        fun onSkipClick() {
            tracker.trackSkipSaleability()
            startSyi(false, imData, null, null, emptyList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ImActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewmodel = ViewModelProvider(this, imViewModelFactory).get(ImViewModel::class.java)

        handleNavBarExit()

        setListeners()

        // A null bundle means a fresh start, so a new draft is created. After recreation, the view
        // model state and adId are restored instead.
        if (savedInstanceState === null) {
            tracker.trackStartSaleability()
            adId = createDraft()

            // With no images in the intent, the picture picker opens first. Otherwise the given
            // images go straight to the view model.
            val imagesToSell = getImagesToSell(intent)

            if (imagesToSell == null) {
                requestFirstImage()
            } else {
                viewmodel.processAndSetImages(imagesToSell)
            }
        } else {
            processSavedInstanceState(savedInstanceState)
            // Runs after adId is restored, so the repo's in-progress ad matches the restored draft
            // id.
            updateDataModel(adId)
        }

        observeUIState()
    }

    /**
     * Sends the toolbar's navigation icon through onBackPressed, so it follows the same popup and
     * draft logic as the system back button.
     */
    private fun handleNavBarExit() {
        if (supportActionBar != null) {
            toolbar = findViewById<Toolbar>(IdResources.Id.toolbar)
            toolbar?.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * If "state" is missing, the view model keeps its own state. If "paistate" is missing, adId
     * stays -1 and the repo is not touched. Otherwise the repo reloads the draft by id and makes
     * it the in-progress ad.
     */
    private fun processSavedInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelable<ImDataModel>("state")?.let { viewmodel.setInstanceState(it) }
        adId = savedInstanceState.getLong("paistate", -1L)
        if (adId != -1L) { partialSyiAdRepo.syiAdInProgress = getKoinScope().get<PartialSyiAdRepo>().getAndStorePartialSyiAd(adId) }
    }

    /**
     * Connects each widget's callbacks to the view model or to one of the launchers below. Nothing
     * here depends on the current view state.
     */
    private fun setListeners() {
        binding.picturesWidget.setListener(
            object : ImPicturesWidget.PicturesListener {
                override fun onAddPictureClick() = requestFirstImage()

                override fun onPictureRemoved(uri: String) = viewmodel.onImageRemoved(uri)
            },
        )

        binding.tagsInfoWidget.setListener(
            object : TagsInfoListener {
                override fun onBarcodeClicked() {
                    // The category levels are read from the view model before the click is
                    // forwarded, so tracking shows the category in place at the moment of the
                    // click.
                    val (l1id, l2id) = viewmodel.getCategoryInfo()
                    tracker.scanBarcodeClicked(l1id, l2id)
                    viewmodel.onScanBarcodeClick()
                }

                override fun onTagsClicked() {
                    viewmodel.onTagsClick()
                }
            },
        )

        binding.genericInfoWidget.setListener(
            object : ImGenericInfoWidget.EditCategoryListener {
                override fun onEditCategoryClick(suggestedCategories: List<Int>, selectedCategoryId: Int?) {
                    openCategoryChooser(suggestedCategories, selectedCategoryId)
                }
            },
        )

        binding.adsWidget.setListener(
            object : AdsWidget.AdsListener {
                override fun onAdClick(ad: SimilarAdsResponse.Ad) {
                    // Ads without a urn are ignored. Only ads that have one open the comparison
                    // screen.
                    ad.urn?.let {
                        startActivity(InboxNavigator.openVipComparison(it))
                    }
                }
            },
        )

        binding.priceWidget.setListener(
            object : ImPriceWidget.LegalBlockListener {
                override fun onLegalBlockClick() {
                    openLegalScreen()
                }
            },
        )

        binding.networkWidget.setListener(
            object : ImNetworkWidget.ErrorTipListener {
                override fun onErrorTipClick(action: InstantMatchPrompt) {
                    // Retry asks the view model to reload. The other prompts reuse the same
                    // launchers that userInputRequest uses, with the request carried in the
                    // prompt.
                    when (action) {
                        is InstantMatchPrompt.Retry -> {
                            viewmodel.refresh()
                        }
                        is InstantMatchPrompt.AskForCarInfo -> {
                            requestCarDetails(action.request)
                        }
                        is InstantMatchPrompt.AskForTags -> {
                            requestTags(action.request)
                        }
                    }
                }
            },
        )
    }

    /**
     * Code 33 is the code that requestFirstImage and takeSaleabilityPicture pass for permissions.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 33) {
            // An empty result (the request was interrupted) or any denial skips into the listing
            // flow without pictures. For example, [GRANTED, DENIED] skips, while [GRANTED,
            // GRANTED] reopens the picker.
            if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                onSkipClickListener.onSkipClick()
            } else {
                requestFirstImage()
            }
        }
    }

    /**
     * Each emission redraws every widget and refreshes the data cached for next, back and skip, so
     * those actions use the latest state.
     */
    private fun observeUIState() {
        viewmodel.viewState.observe(this) { viewState ->
            binding.picturesWidget.show(viewState?.imagesViewState)
            binding.networkWidget.show(viewState?.networkViewState)
            binding.genericInfoWidget.show(viewState?.genericInfoViewState)
            binding.tagsInfoWidget.show(viewState?.tagsInfoViewState)
            binding.priceWidget.show(viewState?.priceViewState)
            binding.adsWidget.show(viewState?.adsViewState)
            binding.carDetailsWidget.show(viewState?.carViewState)
            binding.imageRecognitionAnimationWidget.show(viewState?.recognitionAnimationState)
            binding.productInfoWidget.show(viewState?.productInfoViewState)
            binding.nextBtn.isEnabled = viewState?.syiButtonState?.enabled ?: false
            // The click listener is replaced on each emission so it captures the current
            // viewState. Disabling the button at once stops a second tap from starting the listing
            // flow again before finish runs.
            binding.nextBtn.setOnClickListener {
                it.isEnabled = false
                startSyi(
                    true,
                    viewState.syiButtonState.data,
                    viewState.syiButtonState.syiAdTitle,
                    viewState.syiButtonState.syiAdDescription,
                    viewState.syiButtonState.syiAttributes,
                )
            }

            // A null state gives false, which keeps the activity open when a picture selection is
            // cancelled.
            shouldCloseAfterCancel = viewState?.shouldCloseAfterCancel ?: false

            onBackPressedListener.imData = viewState.syiButtonState.data
            onBackPressedListener.syiAdTitle = viewState.syiButtonState.syiAdTitle
            onBackPressedListener.syiAdDescription = viewState.syiButtonState.syiAdDescription
            onBackPressedListener.syiAttributes = viewState.syiButtonState.syiAttributes
            onBackPressedListener.promptToSaveDraft = viewState.syiButtonState.promptToStoreDrafts

            // The howtoPopup null check stops later emissions from showing it again. The popup is
            // posted on the tags widget's message queue instead of being shown inside the
            // observer, and the preference records that it was shown.
            if (viewState.showHowto && howtoPopup == null) {
                binding.tagsInfoWidget.post {
                    howtoPopup = ImHowtoPopup.showOnce(this) {
                        howtoPopup?.dismissForever()
                    }
                    SettingsPrefs.setImHowtoPopupShown()
                }
            }

            // This assignment triggers invalidateOptionsMenu through the controller's setter.
            optionsMenuController.shouldShowSkipMenu = viewState.shouldShowSkipMenu
            onSkipClickListener.imData = viewState.syiButtonState.data
        }

        // Each input request the view model emits is turned into a screen or a bottom sheet. Their
        // answers come back through onActivityResult or the fragments.
        viewmodel.userInputRequest.observe(this) { inputRequest ->
            when (inputRequest) {
                is UserInputRequest.CarInfo -> requestCarDetails(inputRequest)
                is UserInputRequest.Tags -> requestTags(inputRequest)
                is UserInputRequest.SuggestedCategory -> requestSuggestedCategory(inputRequest)
                is UserInputRequest.Category ->
                    openCategoryChooser(
                        inputRequest.suggestedCategories,
                        inputRequest.selectedCategory,
                    )
                is UserInputRequest.BarcodePrompt -> openBarcodePrompt(inputRequest.isBook, inputRequest.l1Id, inputRequest.l2Id)
                is UserInputRequest.Barcode -> requestBarcode(inputRequest.isBook, inputRequest.l1id, inputRequest.l2id)
            }
        }
    }

    /**
     * The user's answer comes back through onScanBarcodeClick or onSkipBarcodeClick.
     */
    private fun openBarcodePrompt(isBook: Boolean, l1Id: Int?, l2Id: Int?) {
        tracker.barcodePromptShown(l1Id, l2Id)
        BarcodePromptDialogFragment.show(supportFragmentManager, isBook)
    }

    /**
     * Each request code matches the code its launcher uses: 102 for requestFirstImage, 96 for the
     * category chooser, 100 for car input and 1110 for the barcode scanner. Code 2 is handled as a
     * camera result, and unknown codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            2 -> {
                // The media scan below runs whatever resultCode is, including a cancel.
                handleImageFromCamera(resultCode)
                // Make the new camera picture known to the media store
                MediaScannerConnection.scanFile(MpApplication.getAppContext(), arrayOf(CameraFiles.latestCameraFileName), null, null)
            }
            102 -> handleFirstPictureFromGalleryResult(resultCode, intent)
            96 -> handleCategoriesResult(resultCode, intent)
            100 -> handleCarInputResult(resultCode, intent)
            1110 -> handleBarcodeResult(resultCode, intent)
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Only RESULT_OK with a ProductInfo extra updates the view model. Other result codes, and a
     * missing extra, are ignored.
     */
    private fun handleBarcodeResult(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                getProductInfo(intent)?.let { productInfo -> viewmodel.setProductInfo(productInfo) }
            }
        }
    }

    /**
     * The safe cast gives null when the extra is absent or has another type.
     */
    private fun getProductInfo(intent: Intent?) =
        (intent?.getSerializableExtra("horizon.syi.product.info") as? ProductInfo)

    private fun handleCarInputResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Any result other than RESULT_OK counts as a back press and runs the popup and draft
            // logic. ChangeCategory opens the chooser with no suggestions and no selected
            // category.
            when (val carInputResult = (intent?.getSerializableExtra("carInputResult") as CarInputResult)) {
                is CarInputResult.ChangeCategory -> {
                    openCategoryChooser(emptyList())
                }
                is CarInputResult.Skip -> {
                    onSkipClickListener.onSkipClick()
                }
                is CarInputResult.Input -> {
                    viewmodel.setCarInfo(carInputResult.licensePlate, carInputResult.mileage)
                }
            }
        } else {
            onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == OuterFrameResources.Id.skip) {
            onSkipClickListener.onSkipClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * The skip item is always inflated. Whether it shows is decided in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(OuterFrameResources.Menu2.skip_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // The item is hidden unless the latest view state asked for the skip menu.
        menu.findItem(OuterFrameResources.Id.skip)?.isVisible = optionsMenuController.shouldShowSkipMenu
        return true
    }

    private fun handleCategoriesResult(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The category is set before getCategoryInfo is read, so the tracked levels are
                // those of the newly chosen category.
                viewmodel.setCategory(intent?.getIntExtra("categoryId", 0)!!)

                val (l1Id, l2Id) = viewmodel.getCategoryInfo()
                tracker.categorySetManual(l1Id, l2Id)
            }
        }
    }

    /**
     * RESULT_OK may carry a GalleryResult that asks to skip or to take a photo instead. The photo
     * uses request code 33, the same code onRequestPermissionsResult checks.
     */
    private fun handleFirstPictureFromGalleryResult(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val galleryResult = (intent?.getSerializableExtra("gallery_result") as GalleryResult?)

                when (galleryResult) {
                    is GalleryResult.Skip -> onSkipClickListener.onSkipClick()
                    is GalleryResult.TakePicture -> cameraController.takeSaleabilityPicture(33)
                }

                handleImagesFromGallery(intent)
            }
            // A cancel closes the activity only when shouldCloseAfterCancel is true, tracking the
            // cancel and deleting the draft first. Result code 1 skips into the listing flow.
            Activity.RESULT_CANCELED -> {
                if (shouldCloseAfterCancel) {
                    tracker.trackCancelSaleability()
                    deleteDraft()
                    finish()
                }
            }
            1 -> onSkipClickListener.onSkipClick()
        }
    }

    /**
     * RESULT_OK adds the newest camera file as one image. A cancel reopens the picker only when
     * the state says cancelling should not close the activity. Other result codes change nothing.
     */
    private fun handleImageFromCamera(resultCode: Int) = when (resultCode) {
        Activity.RESULT_OK -> {
            viewmodel.processAndAddImages(listOf(CameraFiles.latestCameraFileNameInFileUriFormat), true)
        }

        Activity.RESULT_CANCELED -> {
            if (!shouldCloseAfterCancel) {
                // Reopen the image selection
                requestFirstImage()
            }
        }

        else -> {
            // Do nothing
        }
    }

    /**
     * A null intent is handled like a cancelled selection. Otherwise the URIs are taken from the
     * gallery intent and added to the current images.
     */
    private fun handleImagesFromGallery(intent: Intent?) {
        if (intent == null) {
            if (shouldCloseAfterCancel) {
                tracker.trackCancelSaleability()
                deleteDraft()
                finish()
            }
        } else {
            viewmodel.processAndAddImages(CameraController.getUrisFromGalleryResult(intent))
        }
    }

    /**
     * The chooser receives adId and returns through onActivityResult with code 96. Its RESULT_OK
     * extra "categoryId" is read in handleCategoriesResult.
     */
    private fun openCategoryChooser(suggestedCategories: List<Int>, selectedCategoryId: Int? = null) {
        startActivityForResult(
            NavigationActionsCategories.openIMCategorySelection(adId, suggestedCategories, selectedCategoryId),
            96,
        )
    }

    /**
     * 33 is the request code that onRequestPermissionsResult checks, and 102 is the one
     * onActivityResult sends to handleFirstPictureFromGalleryResult.
     */
    private fun requestFirstImage() {
        cameraController.launchSaleabilityAlbumSelection(
            33,
            102,
            24,
            false,
            false,
        )
    }

    /**
     * Passes adId so the car input screen can relate to the same draft. Its result returns with
     * code 100.
     */
    private fun requestCarDetails(info: UserInputRequest.CarInfo) {
        startActivityForResult(ImCarInputActivity.getIntent(this, info, adId), 100)
    }

    /**
     * Tracks that the suggested category was shown, then opens the bottom sheet under a fixed tag
     * in the fragment manager.
     */
    private fun requestSuggestedCategory(category: UserInputRequest.SuggestedCategory) {
        tracker.trackSuggestedCategoryShow(category)
        CategoryBottomSheetDialogFragment.create(category)
            .show(supportFragmentManager, "CategoryBottomSheetDialogFragment")
    }

    /**
     * The scanner's result returns with code 1110 and is read by handleBarcodeResult.
     */
    private fun requestBarcode(isBook: Boolean, l1id: Int?, l2id: Int?) {
        startActivityForResult(InboxNavigator.openBarcodeScanner(isBook, l1id, l2id), 1110)
    }

    /**
     * Opens the tags bottom sheet for the request under a fixed tag in the fragment manager.
     */
    private fun requestTags(tags: UserInputRequest.Tags) {
        TagsBottomSheetDialogFragment.create(tags)
            .show(supportFragmentManager, "TagsBottomSheetDialogFragment")
    }

    /**
     * While the howto popup is showing, back only dismisses it for good and clears the field. The
     * return inside let ends onBackPressed, so the draft logic runs only on the next press.
     */
    override fun onBackPressed() {
        howtoPopup?.let {
            it.dismissForever()
            howtoPopup = null
            return
        }

        onBackPressedListener.onBackPressed()
    }

    /**
     * The legal text depends on whether the current state has car details: without them the
     * general text is used, with them the car text.
     */
    private fun openLegalScreen() {
        PriceTransparencyLegalActivity.createIntent(
            this,
            if (viewmodel.viewState.value?.carViewState == null) {
                AppResources.StringIds.saleabilityLegal
            } else {
                AppResources.StringIds.saleabilityLegalTextCar
            },
            false,
        ).apply {
            startActivity(this)
        }
    }

    /**
     * Discard deletes the draft and leaves. Save stores the images, category, title, description
     * and attributes, but no licence plate, so that field is stored as null. Because the dialog is
     * cancelable, dismissing it keeps the activity open.
     */
    private fun showDraftDialog(
        model: ImDataModel,
        syiAdTitle: String?,
        syiAdDescription: String?,
        syiAttributes: List<SyiSelectedAttribute>,
    ) {
        DialogBuilders.ThemedAlertDialogBuilder(this)
            .setTitle(AppResources.StringIds.newSyiSaveAdDialogTitle)
            .setMessage(AppResources.StringIds.newSyiSaveAdDialogMessage)
            .setCancelable(true)
            .setNegativeButton(AppResources.StringIds.newSyiSaveAdNegativeButtonText) { _, _ ->
                deleteDraft()
                exit()
            }
            .setPositiveButton(AppResources.StringIds.newSyiSaveAdPositiveButtonText) { _, _ ->
                storeDraftAndUpdateSyiAdInProgress(
                    model.images,
                    model.categoryId,
                    syiAdTitle,
                    syiAdDescription,
                    syiAttributes,
                )
                exit()
            }
            .create().show()
    }

    /**
     * Stores the draft before leaving, then opens either the IM listing screen with the model or
     * the regular flow. finish() takes this activity off the back stack. On the skip path, title
     * and description are null and are stored as null.
     */
    private fun startSyi(
        openImSyi: Boolean,
        model: ImDataModel?,
        syiAdTitle: String?,
        syiAdDescription: String?,
        syiAttributes: List<SyiSelectedAttribute>,
    ) {
        storeDraftAndUpdateSyiAdInProgress(
            model?.images,
            model?.categoryId,
            syiAdTitle,
            syiAdDescription,
            syiAttributes,
            model?.licencePlate,
        )
        if (openImSyi) {
            startActivity(InboxNavigator.openImSyi(adId, model))
        } else {
            SyiNavigation.startSyi(this, adId)
        }
        finish()
    }

    /**
     * Returns null and stores nothing when the repo has no in-progress ad. Otherwise every listed
     * field is overwritten, null values included, and the ad is stored again under the same repo
     * call that createDraft uses.
     */
    private fun storeDraftAndUpdateSyiAdInProgress(
        images: List<Image>?,
        categoryId: Int?,
        syiAdTitle: String?,
        syiAdDescription: String?,
        syiAttributes: List<SyiSelectedAttribute>,
        licensePlateNumber: String? = null,
    ): PartialSyiAd? {
        return partialSyiAdRepo.syiAdInProgress?.apply {
            this.id = adId
            this.categoryId = categoryId
            this.title = syiAdTitle
            this.description = syiAdDescription
            this.attributes = syiAttributes
            this.licensePlate = licensePlateNumber

            copyImages(this, images)

            // Each attribute is pointed at adId so the stored attributes belong to this draft.
            this.attributes.forEach {
                it.partialAdId = adId
            }

            partialSyiAdRepo.syiAdInProgress = this
            partialSyiAdRepo.storePartialSyiAd(this, "shared_user")
        }
    }

    /**
     * Replaces the in-progress ad with an empty one for adId when there is none, or when it
     * belongs to another draft. For example, if adId is 42 and the repo holds ad 17, a new
     * PartialSyiAd(42) takes its place.
     */
    private fun updateDataModel(adId: Long) {
        if (partialSyiAdRepo.syiAdInProgress == null || partialSyiAdRepo.syiAdInProgress?.id != adId) {
            partialSyiAdRepo.syiAdInProgress = PartialSyiAd(adId)
        }
    }

    /**
     * Dismisses a popup that is still showing so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        howtoPopup?.dismissForever()
    }

    /**
     * Tracks the choice, then makes the same view model call as the barcode button on the tags
     * widget.
     */
    override fun onScanBarcodeClick() {
        val (l1id, l2id) = viewmodel.getCategoryInfo()
        tracker.scanBarcodeSelected(l1id, l2id)
        viewmodel.onScanBarcodeClick()
    }

    /**
     * Only tracks the choice. The view model gets no call.
     */
    override fun onSkipBarcodeClick() {
        val (l1id, l2id) = viewmodel.getCategoryInfo()
        tracker.noBarcodeSelected(l1id, l2id)
    }

    /**
     * Images in a new intent replace the current ones. An intent without images changes nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getImagesToSell(intent)?.let { viewmodel.processAndSetImages(it) }
    }

    /**
     * Saves the view model's state and adId under the keys that processSavedInstanceState reads
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("state", viewmodel.getInstanceState())
        outState.putLong("paistate", adId)
    }
}
