/*
 * Keeps the state of an image-driven listing form in a model and exposes it as view state, which
 * passes through a category-specific UI mapper. Adding or removing images resets the rest of the
 * form and runs image recognition on the first image. The suggested category from that result
 * swaps the mapper and the repository. Later edits to attributes, car info or category send the
 * model data to the process endpoint. Every network call goes through callApi, which applies only
 * the newest result, and requests for more user input go out through userInputRequest.
 */
package nl.brisabex.android.features.placing.syi.im

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.brisabex.android.OpenForTesting
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.utils.CategoryCache
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.utils.TextDetector
import unnamed.ExpandStateLiveData as SingleLiveEvent
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel

@OpenForTesting
internal class ImViewModel(
    mainDispatcher: CoroutineContext = Dispatchers.Main,
    private val repoFactory: ImRepoFactory,
    private val categoryCache: CategoryCache,
    private val featureMatrix: FeatureMatrix,
    private val stringProvider: StringProvider
) : ScopedViewModel(mainDispatcher) {

    /**
     * Emits requests for more user input, such as car info after recognition or a category change,
     * and the tags request from onTagsClick.
     */
    val userInputRequest = SingleLiveEvent<UserInputRequest>()

    protected var model = ImModel(categoryCache, featureMatrix)
    private var uiMapper = ImUiMapper.getDefault(stringProvider, categoryCache, featureMatrix)
    private var repo = repoFactory.getDefault()
    /**
     * Raised once per callApi launch and compared again after the call returns, so late responses
     * are dropped.
     */
    private var latestRequestId = 0

    /**
     * The mapping reads uiMapper on each emission, so after switchInternals every later model
     * change is mapped by the new category's mapper.
     */
    val viewState: LiveData<ViewState> = model.asLiveData().map {
        uiMapper.map(it)
    }

    private fun callApi(
        call: suspend () -> nl.brisabex.android.mpapi.Resource<ImResponse?>,
        loadingType: LoadingType,
        onSuccess: (ImResponse) -> Unit
    ) = launch {
        // The id is taken before the suspending call. For example, if call A gets id 1 and call B
        // gets id 2 before A returns, A sees 1 != 2 and is discarded.
        val requestId = ++latestRequestId
        model.setNetworkState(Resource.loading(loadingType))
        val resource = call()
        // Only the most recently started request may update the model.
        if (requestId != latestRequestId) return@launch
        when (resource.status) {
            ResourceStatus.SUCCESS -> onSuccess(resource.data!!)
            else -> model.set {
                copy(
                    suggestedCategories = null,
                    networkState = Resource.error(),
                    carDetails = null,
                    attribute = null,
                    tags = null
                )
            }
        }
    }

    private fun callProcessApi(onSuccess: (ImResponse) -> Unit) {
        // model.getData() is read when call() runs inside the coroutine, after the loading state
        // is set, not when this method is invoked.
        callApi({ repo.process(model.getData()) }, LoadingType.DataProcessing, onSuccess)
    }

    private fun callRecognizeApi(uri: String, onSuccess: (ImResponse) -> Unit) {
        callApi({ repo.recognize(uri) }, LoadingType.ImageRecognition(uri), onSuccess)
    }

    private fun doRecognizeApiCall(uri: String) {
        callRecognizeApi(uri) { response ->
            val suggestedCategoryId = response.suggestedCategory!!.id!!
            // The mapper and repo are switched before the model update, so the resulting viewState
            // emission already uses the suggested category.
            switchInternals(suggestedCategoryId)
            // Storing the first image id lets refresh use the process call instead of a new
            // recognition.
            model.setFirstImageId(response.picture!!.id)
            model.set { copyFromResponse(response, overwriteSuggestedCategories = true) }
            (if (model.needsCarInfo()) model.getCarInfoRequest() else null)?.run(userInputRequest::setValue)
        }
    }

    private fun getLicensePlates(uris: List<String>): List<String> {
        val detection = ArrayList<String>()
        var textDetector: TextDetector? = null
        // Plates from all uris are gathered in uri order.
        try {
            textDetector = TextDetector()
            for (uri in uris) {
                textDetector.processImageForLicenseplateDetection(uri).let {
                    detection.addAll(it)
                }
            }
        } catch (e: Exception) {
            // detection failures are ignored; plates found so far are returned
        } finally {
            // Runs on both success and failure, and textDetector is still null if its constructor
            // threw.
            textDetector?.destroy()
        }

        return detection
    }

    /** switches [uiMapper] and [repo] to the given category */
    private fun switchInternals(categoryId: Int) {
        uiMapper = ImUiMapper.get(stringProvider, categoryCache, categoryId, featureMatrix)
        repo = repoFactory.get(categoryCache, categoryId, featureMatrix)
    }

    fun addImages(uris: List<String>) {
        if (model.addImages(uris)) {
            // The order is: reset the other fields, prefill the plate, then recognize. This runs
            // only when the model reports that the images changed.
            model.resetAllExceptImages()
            prefillLicensePlateIfAllowedAndDetected(uris)
            doRecognizeApiCall(model.getFirstImage()!!.uri)
        }
    }

    val instanceState: Parcelable
        get() = model.getData()

    fun onImageRemoved(uri: String) {
        val deleted = model.removeImage(uri)
        if (deleted) {
            model.resetAllExceptImages()
        }
        // Recognition reruns only if an image remains after the deletion.
        if (deleted && model.hasFirstImage()) {
            doRecognizeApiCall(model.getFirstImage()!!.uri)
        }
    }

    fun onTagsClick() {
        userInputRequest.setValue(model.getUserInfoRequestForTagsClick())
    }

    fun prefillLicensePlateIfAllowedAndDetected(uris: List<String>) {
        if (featureMatrix.hasLicensePlateDetection) {
            val licensePlates = getLicensePlates(uris)
            if (licensePlates.isNotEmpty()) {
                // Only the first detected plate is used, and the model is left untouched when
                // nothing is detected.
                licensePlates.first().also {
                    model.set { copy(detectedLicensePlate = it) }
                }
            }
        }
    }

    fun refresh() {
        // With a known first image id, only the data is reprocessed; otherwise recognition runs
        // again, which assumes a first image exists.
        if (model.hasFirstImageId()) {
            callProcessApi { response ->
                model.set { copyFromResponse(response, overwriteSuggestedCategories = false) }
            }
        } else {
            doRecognizeApiCall(model.getFirstImage()!!.uri)
        }
    }

    fun setAttributeAndTag(valueKey: String?, tags: String?) {
        // The process call runs only when the model reports a change and allows the call.
        if (model.setAttributeAndTags(valueKey, tags) && model.canCallProcessApi()) {
            callProcessApi { response ->
                model.set { copyFromResponse(response, overwriteSuggestedCategories = false) }
            }
        }
    }

    fun setCarInfo(lp: String, mileage: Int?) {
        model.set { copy(licencePlate = lp, mileage = mileage) }
        if (model.canCallProcessApi()) {
            callProcessApi { response ->
                model.set { copyFromResponse(response, overwriteSuggestedCategories = false) }
            }
        }
    }

    fun setCategory(categoryId: Int) {
        switchInternals(categoryId)
        model.setCategoryId(categoryId)
        if (model.canCallProcessApi()) {
            callProcessApi { response ->
                model.set { copyFromResponse(response, overwriteSuggestedCategories = false) }
            }
        }
        // The car info request is emitted whether or not the process call started.
        if (model.needsCarInfo()) {
            userInputRequest.setValue(model.getCarInfoRequest())
        }
    }

    fun setImages(uris: List<String>) {
        // Existing images keep their uris but lose their ids before the new ones are added.
        model.set { copy(images = images?.map { it.copy(id = null) }) }
        addImages(uris)
    }

    fun setInstanceState(state: ImDataModel) {
        // The state is replaced as a whole; uiMapper and repo are left as they are.
        model.set { state }
    }

}
