/*
 * Drives an image-based listing flow. Adding, replacing or removing images runs a recognize call
 * on the first image, and its result picks a category, swaps in the category-specific UI mapper
 * and repository, and may put a prompt on userInputRequest. Later edits to category, attributes,
 * car info or product info send the whole model to the process call, but only when the model
 * reports it can. Every call goes through callApi, which numbers requests so that only the most
 * recently started one writes its result back. The UI observes viewState, and instanceState with
 * setInstanceState saves and restores the model data.
 */
package com.evtetec.android.feature.instantmatch

import android.os.Parcelable
import androidx.lifecycle.map
import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.instantmatch.config.InstantMatchConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as AppDispatchers
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import unnamed.ExpandStateLiveData
import unnamed.LicensePlateDetector
import unnamed.Resource
import com.evtetec.android.core.base.StringProvider
import unnamed.copyFromProductInfo
import unnamed.copyFromResponse

class ImViewModel constructor(
    mainDispatcher: CoroutineContext = AppDispatchers.Main,
    private val repoFactory: ImRepoFactory,
    private val categoryCache: CategoryCache,
    private val moduleConfig: InstantMatchConfig,
    private val stringProvider: StringProvider,
    private val imageProcessingUtils: ImageProcessingUtils,
    private val tracker: ImTracker,
    private val isImCategoriesEnabled: Boolean,
    private val isImExcludedCategoriesEnabled: Boolean,
    private val isBarcodesDisabled: Boolean,
    private val categoryLogoProvider: DrawableProvider,
    private val licensePlateDetector: LicensePlateDetector,
) : ScopedViewModel(mainDispatcher) {

    /**
     * Carries the next prompt the screen should show, such as car info, barcode, category choice
     * or tags.
     */
    val userInputRequest = ExpandStateLiveData<UserInputRequest>()

    var model: ImModel = ImModel(categoryCache, moduleConfig)
    /**
     * Starts as the default mapper and repository; switchInternals replaces both once a category
     * is known.
     */
    private var uiMapper: ImUiMapper = ImUiMapper.getDefault(stringProvider, categoryCache, moduleConfig, isImExcludedCategoriesEnabled, categoryLogoProvider)
    private var repo: ImRepo = repoFactory.getDefault()
    /**
     * Incremented once per callApi. With requests 1 and 2 in flight, a late result from 1 is
     * dropped because the counter already reads 2.
     */
    private var latestRequestId = 0

    /**
     * uiMapper is read on each emission, so emissions after switchInternals use the new mapper.
     */
    val viewState = model.asLiveData().map { uiMapper.map(it) }

    val categoryInfo get() = model.getCategoryInfo()

    val instanceState: Parcelable get() = model.data

    /**
     * Marks the network state as loading with loadingType and then awaits the call. On SUCCESS it
     * hands the data to onSuccess. Any other status clears the suggested category, title,
     * description and attributes and records an error.
     */
    private fun callApi(
        call: suspend () -> Resource<ImResponse>,
        loadingType: ImNavigationEvent,
        onSuccess: (ImResponse) -> Unit,
    ) = launch {
        val requestId = ++latestRequestId
        model.setNetworkState(Resource.loading(data = loadingType))

        // The call suspends, so other requests can start before it returns and make this one
        // stale.
        val result = call()
        // Only the most recently started request may update the model.
        if (requestId != latestRequestId) return@launch
        with(result) {
            when (status) {
                ResourceStatus.SUCCESS -> onSuccess(data!!)
                else -> model.set {
                    it.copy(
                        suggestedCategory = null,
                        networkState = Resource.error(),
                        title = null,
                        description = null,
                        attributes = null,
                    )
                }
            }
        }
    }

    /**
     * Call on the process API using the current model.
     */
    private fun callProcessApi(onSuccess: (response: ImResponse) -> Unit) {
        callApi(
            call = { repo.process(model.data) },
            loadingType = ImNavigationEvent.Empty,
            onSuccess = onSuccess
        )
    }

    private fun callRecognizeApi(
        uri: String,
        onSuccess: (response: ImResponse) -> Unit,
    ) {
        callApi(
            call = { repo.recognize(uri) },
            loadingType = ImNavigationEvent.OpenUri(uri),
            onSuccess = onSuccess
        )
    }

    /**
     * Call this only when a new request needs to be made through the API based on a change in the images (either
     * add/reset/remove of the images).
     */
    private fun doRecognizeApiCall(uri: String) {
        // Switches mapper and repository before updating the model, so the next viewState emission
        // is mapped for the suggested category. The response must carry a suggested category id
        // and a picture.
        callRecognizeApi(uri) { response ->
            switchInternals(response.suggestedCategory!!.id!!)
            model.setFirstImageId(response.picture!!.mediaId)
            model.set { it.copyFromResponse(response, clearData = true) }

            // At most one prompt is raised. Car info comes first, then a barcode prompt if the
            // category supports it and barcodes are enabled, then a category suggestion if that
            // feature is on.
            val newUserDataRequest = when {
                model.needsCarInfo() -> model.getCarInfoRequest()
                response.suggestedCategory?.hasBarcodeSupport == true && !isBarcodesDisabled -> model.getBarcodePromptRequest()
                model.needsSuggestedCategory() && isImCategoriesEnabled -> model.getSuggestedCategoryRequest()
                else -> null
            }
            newUserDataRequest?.let { userInputRequest.value = it }

            val (broadId, leafId) = categoryInfo
            tracker.categorySetAuto(broadId, leafId)
        }
    }

    /**
     * Collects the plates detected in every image, in image order.
     */
    private fun getLicensePlates(images: List<String>): List<String> {
        return ArrayList<String>().apply {
            images.forEach {
                addAll(licensePlateDetector.processImageForLicensePlateDetection(it))
            }
        }
    }

    private fun switchInternals(categoryId : Int) {
        uiMapper = ImUiMapper.get(stringProvider, categoryCache, categoryId, moduleConfig, isImExcludedCategoriesEnabled, categoryLogoProvider)
        repo = repoFactory.get(categoryCache, categoryId, moduleConfig)
    }

    /**
     * Add more images to the listing
     * @param uris list of image uris
     */
    fun addImages(uris: List<String>) {
        // A recognize call runs only when the model reports it can. The other data is then reset,
        // and any detected plate is stored before recognition starts.
        val canTriggerRecognizeApi = model.addImages(uris)
        if (canTriggerRecognizeApi) {
            model.resetAllExceptImages()
            prefillLicensePlateIfAllowedAndDetected(uris)
            doRecognizeApiCall(model.firstImage!!.uri)
        }
    }

    /**
     * Remove a image uri from the listing
     * @param uri uri of the image that should be removed
     */
    fun onImageRemoved(uri: String) {
        // Recognition reruns only if an image was actually removed and at least one image remains.
        val hasRemoved = model.removeImage(uri)
        if (hasRemoved) {
            model.resetAllExceptImages()
        }
        if (hasRemoved && model.hasFirstImage()) {
            doRecognizeApiCall(model.firstImage!!.uri)
        }
    }

    fun onOtherCategoryClick(suggestedCategories: List<Int>, currentIndex: Int?) {
        userInputRequest.value = UserInputRequest.Category(suggestedCategories, currentIndex)
    }

    fun onScanBarcodeClick() {
        userInputRequest.value = model.getBarcodeRequest()
    }

    fun onTagsClick() {
        userInputRequest.value = model.getUserInfoRequestForTagsClick()
    }

    /**
     * Uses only the first detected plate. When the config disables detection or nothing is found,
     * the model is left unchanged.
     */
    fun prefillLicensePlateIfAllowedAndDetected(uris: List<String>) {
        if (moduleConfig.hasLicensePlateDetection) {
            val licensePlateList = getLicensePlates(uris)
            if (licensePlateList.isNotEmpty()) {
                model.set { imDataModel ->
                    imDataModel.copy(detectedLicensePlate = licensePlateList.first())
                }
            }
        }
    }

    /**
     * Paths are converted inside the view model's coroutine scope before the resulting uris are
     * added.
     */
    fun processAndAddImages(inputPaths: List<String>?, saveToPublicDir: Boolean = false) = launch {
        val imageUrls = imageProcessingUtils.convertToImageData(inputPaths, saveToPublicDir).map { it.uri }
        addImages(imageUrls)
    }

    fun processAndSetImages(inputPaths: List<String>?, saveToPublicDir: Boolean = false) = launch {
        val imageUrls = imageProcessingUtils.convertToImageData(inputPaths, saveToPublicDir).map { it.uri }
        setImages(imageUrls)
    }

    fun refresh() {
        // With a first image id from an earlier recognize, the current data is reprocessed.
        // Otherwise recognition runs again, which requires a first image.
        if (model.hasFirstImageId()) {
            callProcessApi { response ->
                model.set { it.copyFromResponse(response, clearData = false) }
            }
        } else {
            doRecognizeApiCall(model.firstImage!!.uri)
        }
    }

    fun setAttributeAndTag(key: String?, value: String?) {
        val hasRequestSucceeded = model.setAttributeAndTags(key, value)
        // The process call runs only if the model accepted the key and value and is ready.
        if (hasRequestSucceeded && model.canCallProcessApi()) {
            callProcessApi { response ->
                model.set { it.copyFromResponse(response, clearData = false) }
            }
        }
    }

    fun setCarInfo(lp: String, mileage: Int?) {
        model.set { it.copy(licensePlate = lp, kilometrage = mileage) }
        if (model.canCallProcessApi()) {
            callProcessApi { response ->
                model.set { it.copyFromResponse(response, clearData = false) }
            }
        }
    }

    fun setCategory(imCategoryId: Int) {
        // Switches the repository first so the process call below goes to the one for the new
        // category.
        switchInternals(imCategoryId)

        model.setCategoryId(imCategoryId)
        if (model.canCallProcessApi()) {
            callProcessApi { response ->
                model.set { it.copyFromResponse(response, clearData = false) }
            }
        }

        // The car info prompt is raised whether or not a process call was made.
        if (model.needsCarInfo()) {
            userInputRequest.value = model.getCarInfoRequest()
        }
    }

    /**
     * Replace all the images on the listing
     * @param uris list of image uris with which the current listing data will be replaced
     */
    fun setImages(uris: List<String>) {
        // Clearing the images first makes addImages treat the uris as the complete set.
        model.set { it.copy(images = null) }
        addImages(uris)
    }

    fun setInstanceState(state: ImDataModel) = model.set { state }

    fun setProductInfo(productInfo: ProductInfo) {
        model.set { it.copyFromProductInfo(productInfo = productInfo) }
        if (model.canCallProcessApi()) {
            callProcessApi { response ->
                model.set { it.copyFromResponse(response, clearData = false) }
            }
        }
    }
}
