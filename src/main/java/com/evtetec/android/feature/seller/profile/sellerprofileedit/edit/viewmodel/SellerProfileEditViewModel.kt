/*
 * Drives a seller profile edit screen by loading a form into a shared model, exposing each form
 * section as LiveData mapped from that model, and sending one-shot commands to the screen through
 * cmd. Captured or gallery images are uploaded through the repository, and the returned body goes
 * into the model slot for that image type. Saving scrolls to the first field with an error, or
 * otherwise builds a request body and posts it, showing a success dialog or an error. viewLoaded
 * must run first, because uploads, preview and save all read userId.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiErrorResponse2
import com.evtetec.android.core.network.ApiFailureResponse
import unnamed.ApiSuccessResponse
import unnamed.ExpandStateLiveData
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import unnamed.BusinessProfileUiMappers
import unnamed.ProfileEditErrorMessageMapper
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model.SellerProfileEditModel
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.repository.SellerProfileRepository
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.repository.SellerProfileRepository.ImageType
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.repository.SellerProfileRepository.UploadProgress
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget.WidgetViewState
import com.evtetec.android.feature.seller.profile.view.dto.SellerProfilePreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SellerProfileEditViewModel(
    private val repo: SellerProfileRepository,
    private val model: SellerProfileEditModel,
    uiMappers: BusinessProfileUiMappers
) : ScopedViewModel() {

    /**
     * Set only in viewLoaded, so calling an upload, preview or save before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    /**
     * One-shot events for the screen: ScrollTo carries the widget state of the field to show, and
     * OpenPreview carries the data built from the current model.
     */
    sealed class ViewCommand {
        data class ScrollTo(val viewState: WidgetViewState) : ViewCommand()
        object ShowError : ViewCommand()
        data class ShowSuccessDialog(val userId: String) : ViewCommand()
        data class OpenPreview(val previewData: SellerProfilePreview) : ViewCommand()
    }

    private val _loadingViewState = MutableLiveData<Boolean>()
    val loadingViewState: LiveData<Boolean> = _loadingViewState

    /**
     * Each view state below comes from the same model LiveData, passed through its own mapper by
     * the map extension further down.
     */
    val generalSectionTitleViewState = model.map(uiMappers.generalSectionTitleUiMapper)
    val businessNameViewState = model.map(uiMappers.businessNameUiMapper)
    val websiteViewState = model.map(uiMappers.websiteUiMapper)
    val descriptionSectionViewState = model.map(uiMappers.descriptionSectionTitleUiMapper)
    val missionViewState = model.map(uiMappers.missionUiMapper)
    val descriptionViewState = model.map(uiMappers.descriptionUiMapper)
    val dominantCategoryViewState = model.map(uiMappers.dominantCategoryUiMapper)
    val uspsViewState = model.map(uiMappers.uspsUiMapper)
    val imagesSectionViewState = model.map(uiMappers.imagesSectionTitleUiMapper)
    val profileImageViewState = model.map(uiMappers.profileImageUiMapper)
    val logoViewState = model.map(uiMappers.logoUiMapper)
    val backgroundImageViewState = model.map(uiMappers.backgroundImageUiMapper)
    val buttonsViewState = model.map(uiMappers.buttonsUiMapper)
    val uploadProgressViewState = model.map(uiMappers.uploadProgressUiMapper)
    val cmd = ExpandStateLiveData<ViewCommand>()

    fun viewLoaded(fetchData: Boolean, userId: String) = launch {
        // Stored before the fetchData check, so a caller that skips fetching still has userId set
        // for later uploads and saves.
        this@SellerProfileEditViewModel.userId = userId

        if (!fetchData) {
            return@launch
        }
        // The model is reset before the request, so data from an earlier form is not kept while
        // the new one loads.
        model.reset()
        _loadingViewState.postValue(true)
        val r = repo.getSellerProfileForm(userId)
        _loadingViewState.postValue(false)
        // An error response and a failure are handled the same way, and only a success writes the
        // form body into the model.
        when (r) {
            is ApiSuccessResponse -> model.setForm(r.body)
            is ApiErrorResponse2 -> cmd.value = ViewCommand.ShowError
            is ApiFailureResponse -> cmd.value = ViewCommand.ShowError
        }
    }

    // First input with a validation error, in the order the fields are shown
    private fun getFirstInvalidInput(): WidgetViewState? {
        // The branch order sets the priority, so if both website and usps have errors, the website
        // state is returned and the screen scrolls there.
        return when {
            businessNameViewState.value?.errorMessage != null -> businessNameViewState.value
            websiteViewState.value?.errorMessage != null -> websiteViewState.value
            missionViewState.value?.errorMessage != null -> missionViewState.value
            descriptionViewState.value?.errorMessage != null -> descriptionViewState.value
            uspsViewState.value?.errorMessage != null -> uspsViewState.value
            else -> null
        }
    }

    private fun <T> SellerProfileEditModel.map(uiMapper: ProfileEditErrorMessageMapper<T>) =
        asLiveData().mapWithUiMapper(uiMapper)

    /**
     * Progress goes to Uploading for the whole request and back to Idle before the result is
     * checked, so the indicator clears on success and on error alike.
     */
    private fun uploadImage(uri: String, imageType: ImageType) = launch {
        model.setUploadProgress(UploadProgress.Uploading())
        val r = repo.uploadImage(userId, imageType.type, uri)
        model.setUploadProgress(UploadProgress.Idle())
        when (r) {
            is ApiSuccessResponse -> {
                // The image type chooses the model slot for the uploaded body, and its type value
                // is what the repository receives for the request.
                when (imageType) {
                    is ImageType.ProfileImage -> model.setProfileImage(r.body)
                    is ImageType.Logo -> model.setLogo(r.body)
                    is ImageType.BackgroundImage -> model.setBackgroundImage(r.body)
                }
            }
            is ApiErrorResponse2 -> cmd.value = ViewCommand.ShowError
            is ApiFailureResponse -> cmd.value = ViewCommand.ShowError
        }
    }

    /**
     * Only the first URI of a gallery result is uploaded; an empty list launches nothing and
     * returns null.
     */
    private fun uploadSelectedImage(list: ArrayList<String>, imageType: ImageType): Job? {
        return list.firstOrNull()?.let { uriString ->
            uploadImage(uriString, imageType)
        }
    }

    /**
     * Runs without a coroutine, taking a snapshot of model.data at click time and posting the
     * preview command.
     */
    fun previewClicked() {
        val data = model.data
        val preview = data.toPreviewData(userId)
        cmd.postValue(ViewCommand.OpenPreview(preview))
    }

    /**
     * Validation comes before building the body, so a save with field errors never reaches the
     * repository.
     */
    fun saveClicked() = launch {
        val invalidInput = getFirstInvalidInput()
        if (invalidInput != null) {
            cmd.value = ViewCommand.ScrollTo(invalidInput)
            return@launch
        }

        val requestBody = model.data.toPostSellerProfileBody()
        // A null body means the model data could not form a request, so an error is shown and
        // nothing is sent.
        if (requestBody == null) {
            cmd.value = ViewCommand.ShowError
            return@launch
        }
        // Saving shares the upload progress state, so the same indicator covers both uploads and
        // the save request.
        model.setUploadProgress(UploadProgress.Saving())
        val r = repo.saveSellerProfile(userId, requestBody)
        model.setUploadProgress(UploadProgress.Idle())
        when (r) {
            is ApiSuccessResponse -> cmd.value = ViewCommand.ShowSuccessDialog(userId)
            is ApiErrorResponse2 -> cmd.value = ViewCommand.ShowError
            is ApiFailureResponse -> cmd.value = ViewCommand.ShowError
        }
    }

    /**
     * Camera captures pass a single URI straight to the upload, while the Selected variants below
     * take a gallery list and upload its first entry.
     */
    fun profileImageCaptured(fileUri: String) = uploadImage(fileUri, ImageType.ProfileImage())

    fun profileImageSelected(urisFromGalleryResult: java.util.ArrayList<String>) =
        uploadSelectedImage(urisFromGalleryResult, ImageType.ProfileImage())

    fun logoCaptured(fileUri: String) = uploadImage(fileUri, ImageType.Logo())

    fun logoSelected(urisFromGalleryResult: java.util.ArrayList<String>) =
        uploadSelectedImage(urisFromGalleryResult, ImageType.Logo())

    fun backgroundImageCaptured(fileUri: String) = uploadImage(fileUri, ImageType.BackgroundImage())

    fun backgroundImageSelected(urisFromGalleryResult: java.util.ArrayList<String>) =
        uploadSelectedImage(urisFromGalleryResult, ImageType.BackgroundImage())
}
