/*
 * Runs the first step of placing an ad. It gets pictures, shows what the view model works out from
 * them, and then passes a stored draft on to the listing flow. onCreate either creates a draft
 * PartialSyiAd and marks it as in progress in MpDataModel, or restores that draft from saved
 * state. Every emission of viewmodel.viewState redraws the widgets and refreshes the next button
 * and the back-press data. Results from the gallery, camera, category and car-input screens come
 * back through onActivityResult by request code. Each way out either deletes the draft or stores
 * it again through storeDraftAndUpdateSyiAdInProgress.
 */
package nl.brisabex.android.features.placing.syi.im.activity

import android.content.Intent
import android.os.Parcelable

import com.evtetec.android.core.datamodel.ImageData
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.features.placing.syi.im.Image
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import kotlinx.android.synthetic.main.im_activity.*
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.MpSettings
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import nl.brisabex.android.features.placing.newsyi.ComparisonVipActivity
import nl.brisabex.android.features.placing.newsyi.PriceTransparencyLegalActivity
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import nl.brisabex.android.features.placing.syi.im.ImAction
import nl.brisabex.android.features.placing.syi.im.ImDataModel
import nl.brisabex.android.features.placing.syi.im.ImTracker
import nl.brisabex.android.features.placing.syi.im.ImViewModel
import nl.brisabex.android.features.placing.syi.im.UserInputRequest
import nl.brisabex.android.features.placing.syi.im.tags.TagsBottomSheetDialogFragment
import nl.brisabex.android.features.placing.syi.im.tags.TagsInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.AdsWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImCarDetailsWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImGenericInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImHowtoPopup
import nl.brisabex.android.features.placing.syi.im.widgets.ImNetworkWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImPicturesWidget
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.fragment.dialog.MpAlertDialog
import nl.brisabex.android.utils.CameraController
import nl.brisabex.android.utils.CameraUtils
import nl.brisabex.android.utils.CameraFileUtil
import nl.brisabex.android.utils.ImageProcessingUtils

/**
 * A null list leaves the existing pictures alone, while an empty list clears them.
 */
internal fun PartialSyiAd.copyImages(images: List<Image>?) {
    if (images == null) {
        return
    }
    // First set the attributes that make up a locale picture
    setLocalePictures(ArrayList<ImageData>(images.size).apply {
        images.forEach {
            add(ImageData(it.uri))
        }
    })

    // Then loop over all images and find the image by its uri in the locale pictures
    images.forEach {
        // The lookup runs only after setLocalePictures, so each uploaded id is attached to the
        // ImageData just created for the same uri.
        findPicture(it.uri)?.apply {
            uploadId = it.id
        }
    }
}

internal const val GALLERY_OR_CAMERA_PERMISSION = 33

/**
 * Turns a share intent into URI strings: SEND gives a one-element list and SEND_MULTIPLE gives one
 * string per stream. Any other action, or a missing stream extra, gives null, which makes onCreate
 * open the picture picker instead.
 */
internal fun Intent.getImagesToSell(): List<String>? = when (this.action) {
    Intent.ACTION_SEND -> toList(this.extras?.getParcelable<Parcelable>(Intent.EXTRA_STREAM)?.toString())
    Intent.ACTION_SEND_MULTIPLE -> toListOfStrings(this.extras?.getParcelableArrayList(Intent.EXTRA_STREAM))
    else -> null
}

private fun toListOfStrings(list: List<Parcelable>?) = list?.let { list.map { parcelable -> parcelable.toString() } }

private fun toList(item: String?) = item?.let { listOf(it) }

/**
 * STATE and PARTIAL_AD_ID_STATE have the same values as the keys that onSaveInstanceState writes
 * and processSavedInstanceState reads.
 */
internal const val STATE = "state"

internal const val PARTIAL_AD_ID_STATE = "paistate"

/**
 * requestFirstImage passes the same limit of 24 as a literal.
 */
internal const val MAX_IMAGES = 24

internal const val SHARED_USER_ID = "shared_user"

class ImActivity : MpFragmentOverlayActivity() {

    private val tracker = ImTracker()

    private lateinit var viewmodel: ImViewModel

    /**
     * -1 means no draft id is known; processSavedInstanceState uses the same value when the saved
     * bundle has no id.
     */
    private var adId: Long = -1
    private val cameraController = CameraController(null, this)
    private val imageProcessingUtils = ImageProcessingUtils(CameraUtils())

    var howtoPopup: ImHowtoPopup? = null
    /**
     * Set from each view state. When true, cancelling the picker deletes the draft and closes the
     * screen. When false, cancelling the camera reopens the picker.
     */
    var shouldCloseAfterCancel = true
    /**
     * Holds the latest view-state data, so a back press acts on what is currently shown.
     */
    val onBackPressedListener = OnBackPressedListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.im_activity)

        viewmodel = ViewModelProviders
                .of(this, imViewModelFactory)
                .get(ImViewModel::class.java)

        picturesTitle.visibility = View.GONE

        handleNavBarExit()

        setListeners()

        // On a first start a fresh draft is created. On a restore the saved draft is reloaded, and
        // updateDataModel then makes sure the in-progress ad carries the restored id.
        if (savedInstanceState == null) {
            tracker.trackStartSaleability()
            adId = createDraft()

            // Shared images replace the image list; without them the picker opens right away.
            intent.getImagesToSell()
                    ?.let { viewmodel.setImages(processImages(it)) }
                    ?: requestFirstImage()
        } else {
            processSavedInstanceState(savedInstanceState)
            updateDataModel(adId)
        }

        // Observing starts last, so the first emission already reflects the restored or newly set
        // state.
        observeUIState()
    }

    private fun createDraft() : Long {
        // The id is read only after storePartialSyiAd has run on the new ad.
        val ad = PartialSyiAd().also { MpDataModel.getInstance().storePartialSyiAd(it, "shared_user") }
        MpDataModel.getInstance().setSyiAdInProgress(ad)

        return ad.id
    }

    private fun deleteDraft() {
        MpDataModel.getInstance().dbAdapter.deletePartialSyiAd(adId)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // The in-progress ad is written to storage before the id is saved, so a restore can reload
        // it through getAndStorePartialSyiAd.
        MpDataModel.getInstance().storePartialSyiAd(MpDataModel.getInstance().syiAdInProgress, "shared_user")
        savedInstanceState.putParcelable("state", viewmodel.instanceState)
        savedInstanceState.putLong("paistate", adId)
    }

    override fun onDestroy() {
        super.onDestroy()
        howtoPopup?.dismissForever()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Images arriving through a later share replace the current list; intents without images
        // are ignored.
        intent?.getImagesToSell()?.let { viewmodel.setImages(processImages(it)) }
    }

    /**
     * Runs each URI through ImageProcessingUtils and keeps only the resulting URIs. temp is true
     * only for camera shots.
     */
    private fun processImages(uris: List<String>, temp: Boolean = false) : List<String> =
            imageProcessingUtils
                    .convertToImageData(uris, temp)
                    .map { it.uri }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_PERMISSIONS_REQUEST) {
            // Any single grant reopens the picker. No grant, including an empty result array,
            // skips to the plain listing flow.
            if (grantResults.any { it == PERMISSION_GRANTED }) {
                requestFirstImage()
            }
            else {
                onClickSkip()
            }
        }
    }

    /***
     * Initiation methods
     */

    private fun setListeners() {
        picturesWidget.setListener(object: ImPicturesWidget.Listener {
            override fun onAddPictureClick() {
                requestFirstImage()
            }

            override fun onPictureRemoved(uri: String) {
                viewmodel.onImageRemoved(uri)
            }
        })

        tagsInfoWidget.listener = (object: TagsInfoWidget.Listener {
            override fun onTagsClicked() {
                viewmodel.onTagsClick()
            }
        })

        genericInfoWidget.listener = (object: ImGenericInfoWidget.Listener {
            override fun onEditCategoryClick(suggestedCategories: List<Int>, selectedCategoryId: Int?) {
                openCategoryChooser(suggestedCategories, selectedCategoryId)
            }
        })

        adsWidget.listener = (object : AdsWidget.Listener {
            override fun onAdClick(ad: SimilarAdsResponse.Ad) {
                // Ads without a urn cannot be opened, so their clicks do nothing.
                ad.urn?.let {
                    startActivity(ComparisonVipActivity.createIntent(this@ImActivity, it))
                }
            }

            override fun onLegalBlockClick() {
                openLegalScreen()
            }
        })

        networkWidget.listener = (object : ImNetworkWidget.Listener {
            override fun onErrorTipClick(action: ImAction) {
                // Each error tip either retries the view model's work or asks the user for the
                // missing car data or tags.
                when (action) {
                    is ImAction.Retry -> viewmodel.refresh()
                    is ImAction.AskForCarInfo -> requestCarDetails(action.request)
                    is ImAction.AskForTags -> requestTags(action.request)
                }
            }
        })

        carDetailsWidget.listener = (object : ImCarDetailsWidget.Listener {
            override fun onLegalBlockClick() {
                openLegalScreen()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CAR_INPUT_REQUEST -> handleCarInputResult(resultCode, data)
            CAMERA_ACTIVITY_ID -> { handleImageFromCamera(resultCode)
                // The media scan runs for every camera result code, after the result itself is
                // handled.
                MediaScannerConnection.scanFile(MpApplication.getAppContext(), arrayOf(CameraFileUtil.latestCameraFileName), null, null)
            }
            FIRST_PICTURE_ID -> handleFirstPictureFromGalleryResult(resultCode, data)
            CATEGORIES_ACTIVITY_ID -> handleCategoriesResult(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleNavBarExit() {
        // Listen to navigation back event
        supportActionBar?.also {
            toolbar = findViewById(R.id.toolbar)
            toolbar?.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /***
     * Observation Logic
     */

    private fun observeUIState() {
        viewmodel.viewState.observe(this, Observer {
            // Every widget gets its part of the state, including null parts when the whole state
            // is null.
            picturesWidget.show(it?.imagesViewState)
            networkWidget.show(it?.networkViewState)
            genericInfoWidget.show(it?.genericInfoViewState)
            tagsInfoWidget.show(it?.tagsInfoViewState)
            adsWidget.show(it?.adsViewState)
            carDetailsWidget.show(it?.carViewState)
            imageRecognitionAnimationWidget.show(it?.recognitionAnimationState)

            // The button is enabled only when enabled is exactly true; a null state or null button
            // state disables it.
            nextBtn.isEnabled = it?.syiButtonState?.enabled == true
            // The listener is replaced on each emission, so a click captures the latest state.
            nextBtn.setOnClickListener { _ ->
                startSyi(true, it!!.syiButtonState.data, it.syiButtonState.syiAdTitle, it.syiButtonState.syiAttributes)
            }

            shouldCloseAfterCancel = it?.shouldCloseAfterCancel == true
            onBackPressedListener.imData = it!!.syiButtonState.data
            onBackPressedListener.syiAdTitle = it.syiButtonState.syiAdTitle
            onBackPressedListener.syiAttributes = it.syiButtonState.syiAttributes
            onBackPressedListener.promptToSaveDraft = it.syiButtonState.promptToStoreDrafts

            // The popup is shown at most once per screen instance, because the field stays set
            // until it is dismissed. Posting to tagsInfoWidget delays showing it until the view
            // has been laid out.
            if (it.showHowto && howtoPopup == null) {
                tagsInfoWidget.post {
                    this.howtoPopup = ImHowtoPopup.showOnce(this, View.OnClickListener {
                        howtoPopup?.dismissForever()
                    })
                    MpSettings.setImHowtoPopupShown()
                }
            }
        })

        // Only car-info and tags requests open input; any other request value is ignored.
        viewmodel.userInputRequest.observe(this, Observer { request ->
            when (request) {
                is UserInputRequest.CarInfo -> requestCarDetails(request)
                is UserInputRequest.Tags -> requestTags(request)
                else -> {}
            }
        })
    }

    /***
     * On clicks
     */

    private fun onClickSkip() {
        tracker.trackSkipSaleability()
        // Skipping passes no data, so the stored draft gets a null category, title and plate,
        // empty attributes, and unchanged pictures.
        startSyi(false, null, null, emptyList())
    }

    private fun openCategoryChooser(suggestedCategories: List<Int> = emptyList(), selectedCategoryId : Int? = null) {
        startActivityForResult(ImCategoriesActivity.intent(this, adId, suggestedCategories, selectedCategoryId), CATEGORIES_ACTIVITY_ID)
    }

    private fun openLegalScreen() {
        val uiState = viewmodel.viewState.value
        // The car legal text is chosen only when a car view state is present. Example: a state
        // with carViewState null, or no state at all, gives saleabilityLegal.
        val legalText = if (uiState?.carViewState == null) R.string.saleabilityLegal else R.string.saleabilityLegalTextCar
        startActivity(PriceTransparencyLegalActivity.createIntent(this, legalText, false))
    }

    /***
     * Requests
     */

    private fun requestCarDetails(request: UserInputRequest.CarInfo?) {
        startActivityForResult(ImCarInputActivity.getIntent(this, request, adId), CAR_INPUT_REQUEST)
    }

    private fun requestFirstImage() {
        // The limit of 24 equals MAX_IMAGES. CAMERA_PERMISSIONS_REQUEST is the code that
        // onRequestPermissionsResult checks.
        cameraController.launchSaleabilityAlbumSelection(CAMERA_PERMISSIONS_REQUEST, FIRST_PICTURE_ID, 24)
    }

    private fun requestTags(request: UserInputRequest.Tags) {
        TagsBottomSheetDialogFragment.create(request).also { it.show(supportFragmentManager, it.tag) }
    }

    /***
     *
     * Results processing
     */

    private fun handleCategoriesResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // A missing categoryId extra is passed on as 0.
            val categoryId = data!!.getIntExtra("categoryId", 0)
            viewmodel.setCategory(categoryId)
        }
    }

    private fun handleCarInputResult(resultCode: Int, data: Intent?) {
        // Any non-OK result is treated like a back press here, so the draft may be deleted or
        // saving may be prompted.
        if (resultCode != RESULT_OK) {
            onBackPressed()
        } else {
            // CancelWithoutClosing comes back with RESULT_OK and falls into the empty branch, so
            // the screen stays open with nothing changed.
            when (val result = data?.getSerializableExtra("carInputResult") as CarInputResult) {
                is CarInputResult.ChangeCategory -> openCategoryChooser()
                is CarInputResult.Skip -> onClickSkip()
                is CarInputResult.Input -> viewmodel.setCarInfo(result.licensePlate, result.mileage)
                else -> {}
            }
        }
    }

    private fun handleFirstPictureFromGalleryResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Whatever the gallery result is, handleImagesFromGallery still runs on the same
                // data afterwards.
                val result = data?.getSerializableExtra("gallery_result") as ImGalleryAlbumsActivity.GalleryResult?
                when (result) {
                    is ImGalleryAlbumsActivity.GalleryResult.Skip -> onClickSkip()
                    is ImGalleryAlbumsActivity.GalleryResult.TakePicture -> cameraController.takeSaleabilityPicture(CAMERA_PERMISSIONS_REQUEST)
                    else -> {}
                }
                handleImagesFromGallery(data)
            }
            Activity.RESULT_CANCELED -> {
                // With shouldCloseAfterCancel false, a cancelled picker leaves this screen open as
                // it is.
                if (shouldCloseAfterCancel) {
                    tracker.trackCancelSaleability()
                    deleteDraft()
                    finish()
                }
            }
        }
    }

    private fun handleImagesFromGallery(data: Intent?) {
        if (data == null) {
            if (shouldCloseAfterCancel) {
                tracker.trackCancelSaleability()
                deleteDraft()
                finish()
            }
        } else {
            // Gallery images are added to the current list rather than replacing it.
            CameraController.getUrisFromGalleryResult(data)
                    .let { viewmodel.addImages(processImages(it)) }
        }
    }

    private fun handleImageFromCamera(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val latestFile = CameraFileUtil.latestCameraFileNameInFileUriFormat
                viewmodel.addImages(processAndSaveImage(latestFile))
            }
            Activity.RESULT_CANCELED -> {
                // Cancelling the camera reopens the picker only when the screen must not close.
                // Other result codes are ignored.
                if (!shouldCloseAfterCancel) {
                    requestFirstImage()
                }
            }
        }
    }

    /**
     * The single camera file is wrapped in a one-element list and processed with temp set to true.
     */
    private fun processAndSaveImage(uri: String?) = processImages(listOf(uri.orEmpty()), temp = true)

    private fun processSavedInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.getParcelable<ImDataModel>("state")?.let { state ->
            viewmodel.setInstanceState(state)
        }

        // A missing bundle or key gives -1, which skips the reload below.
        adId = savedInstanceState?.getLong("paistate", -1) ?: -1

        if(adId != -1L) {
            // getAndStorePartialSyiAd supplies the draft that becomes the ad in progress again.
            MpDataModel.getInstance().setSyiAdInProgress(MpDataModel.getInstance().getAndStorePartialSyiAd(adId))
        }
    }

    private fun exit() {
        tracker.trackCancelSaleability()
        // Calling super skips this class's onBackPressed, so exit never loops back into the draft
        // prompt.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // While the popup is visible, back only dismisses it. The let block returns Unit, which is
        // non-null, so the listener after the elvis does not run.
        howtoPopup
                ?.let { 
                    it.dismissForever()
                    howtoPopup = null 
                }
               ?: onBackPressedListener.onBackPressed()
    }

    private fun showDraftDialog(imData: ImDataModel, syiAdTitle: String?, syiAttributes: List<SyiSelectedAttribute>) {
        // The dialog is cancelable, so dismissing it without a button leaves the user on this
        // screen with the draft untouched.
        MpAlertDialog.Builder(this)
                .setTitle(R.string.newSyiSaveAdDialogTitle)
                .setMessage(R.string.newSyiSaveAdDialogMessage)
                .setCancelable(true)
                .setNegativeButton(R.string.newSyiSaveAdNegativeButtonText) { _: DialogInterface?, _: Int ->
                    deleteDraft()
                    // Declining deletes the stored draft before leaving.
                    exit()
                }
                .setPositiveButton(R.string.newSyiSaveAdPositiveButtonText) { _: DialogInterface?, _: Int ->
                    storeDraftAndUpdateSyiAdInProgress(imData.images, imData.categoryId, syiAdTitle, syiAttributes, imData.licencePlate)
                    // Accepting stores the current images, category, title, attributes and plate before
                    // leaving.
                    exit()
                }
                .create()
                .show()
    }

    fun startSyi(fromSaleability: Boolean, data: ImDataModel?, syiAdTitle: String?, syiAttributes: List<SyiSelectedAttribute>) {
        // The draft is stored before the next screen starts, so that screen can read the
        // up-to-date ad in progress.
        storeDraftAndUpdateSyiAdInProgress(data?.images, data?.categoryId, syiAdTitle, syiAttributes, data?.licencePlate)

        // The saleability path passes the view-model data along. The plain path adds the draft id
        // as a partialAdId extra.
        val intentToStartFrom = if (fromSaleability) NavigationActionsSyi.openImSyi(adId, data)
        else NavigationActionsSyi.openSyi(adId).also {
            it.putExtras(Bundle().apply {
                putLong("partialAdId", adId)
            })
        }

        startActivity(intentToStartFrom)
        // Finishing removes this screen from the back stack after hand-off.
        finish()
    }

    /**
     * Handles ImageData and stores as a partial.
     */
    private fun storeDraftAndUpdateSyiAdInProgress(images: List<Image>?, categoryId: Int?, syiAdTitle: String?, syiAttributes: List<SyiSelectedAttribute>, licencePlate: String?): PartialSyiAd? =
        MpDataModel.getInstance().syiAdInProgress?.also { syiAdInProgress ->
            syiAdInProgress.id = adId
            // Category, title, attributes and plate are overwritten even when null or empty. If no ad is
            // in progress, nothing is stored and null is returned.
            syiAdInProgress.categoryId = categoryId
            // Attributes are stored as given, and the loop below then stamps each one with this
            // draft's id.
            syiAdInProgress.title = syiAdTitle
            syiAdInProgress.attributes = syiAttributes
            syiAdInProgress.licensePlate = licencePlate

            syiAdInProgress.copyImages(images)

            syiAdInProgress.attributes.forEach { it.partialAdId = adId }

            // The ad is stored in memory as the in-progress ad and also persisted under the shared
            // user.
            MpDataModel.getInstance().setSyiAdInProgress(syiAdInProgress)
            MpDataModel.getInstance().storePartialSyiAd(syiAdInProgress, "shared_user")
        }

    private fun updateDataModel(adId : Long) {
        // When the in-progress ad has a different id, or there is none, a blank ad carrying adId
        // takes its place. Example: in-progress id 7 and restored adId 9 give a blank ad with id
        // 9.
        if (MpDataModel.getInstance().syiAdInProgress?.id != adId) {
            MpDataModel.getInstance().setSyiAdInProgress(PartialSyiAd())
            MpDataModel.getInstance().syiAdInProgress.id = adId
        }
    }

    /**
     * Its fields are rewritten on every view-state emission, and its defaults apply until the
     * first one. The inner class gives it access to the activity's deleteDraft, exit and
     * showDraftDialog.
     */
    inner class OnBackPressedListener {

        var imData: ImDataModel = ImDataModel.EMPTY
        var syiAdTitle: String? = null
        var syiAttributes: List<SyiSelectedAttribute> = emptyList()
        var promptToSaveDraft = false

        fun onBackPressed() {
            // Only drafts the view state marks as worth saving trigger the dialog; otherwise the
            // draft is deleted at once.
            if (promptToSaveDraft) {
                showDraftDialog(imData, syiAdTitle, syiAttributes)
            } else {
                deleteDraft()
                exit()
            }
        }
    }

    companion object {
        /**
         * These request codes route results in onActivityResult. CAMERA_PERMISSIONS_REQUEST also
         * serves as the permission request code and has the same value as
         * GALLERY_OR_CAMERA_PERMISSION.
         */
        private const val FIRST_PICTURE_ID = 102
        private const val CAMERA_ACTIVITY_ID = 2
        private const val CATEGORIES_ACTIVITY_ID = 96
        private const val CAR_INPUT_REQUEST = 100
        private const val CAMERA_PERMISSIONS_REQUEST = 33
    }
}
