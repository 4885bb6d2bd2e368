/*
 * Backs the seller profile edit screen: it loads a user's profile form into a shared model,
 * derives per-field view states from that model through UI mappers, uploads picked or captured
 * images and saves the profile. viewLoaded must run first because it stores the user id that every
 * upload, save and preview sends. The handlers start coroutines that call the repo, set upload
 * progress in the model and report outcomes as Cmd values on cmd. All mapped view states read the
 * same model, so each model update feeds all of them.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.networking.ApiEmptyResponse
import com.evtetec.android.core.networking.ApiErrorResponse
import com.evtetec.android.core.networking.ApiSuccessResponse
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import unnamed.ExpandStateLiveData as SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePreview
import nl.brisabex.android.features.sellerprofileedit.domain.model.SellerProfileForm
import nl.brisabex.android.features.sellerprofileedit.edit.model.SellerProfileEditModel
import nl.brisabex.android.features.sellerprofileedit.edit.repo.SellerProfileEditRepo
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.BaseSpeUiMapper
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.SellerProfileEditUiMappers
import nl.brisabex.android.features.sellerprofileedit.edit.widget.ErrorContainingViewState

class SellerProfileEditViewModel(
    private val repo: SellerProfileEditRepo,
    private val model: SellerProfileEditModel,
    uiMappers: SellerProfileEditUiMappers,
) : ScopedViewModel() {
    /**
     * Set only in viewLoaded; if an upload, save or preview reads it before then, lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    /**
     * Posted true before the form request and false after it, whatever the response type.
     */
    private val _loadingViewState = MutableLiveData<Boolean>()
    val loadingViewState: LiveData<Boolean> = _loadingViewState

    /**
     * Each view state comes from the same model LiveData passed through its own mapper.
     */
    val generalSectionTitleViewState = map(uiMappers.generalSectionTitleUiMapper)
    val businessNameViewState = map(uiMappers.businessNameUiMapper)
    val websiteViewState = map(uiMappers.websiteUiMapper)
    val descriptionSectionViewState = map(uiMappers.descriptionSectionTitleUiMapper)
    val missionViewState = map(uiMappers.missionUiMapper)
    val descriptionViewState = map(uiMappers.descriptionUiMapper)
    val dominantCategoryViewState = map(uiMappers.dominantCategoryUiMapper)
    val uspsViewState = map(uiMappers.uspsUiMapper)
    val imagesSectionViewState = map(uiMappers.imagesSectionTitleUiMapper)
    val profileImageViewState = map(uiMappers.profileImageUiMapper)
    val logoViewState = map(uiMappers.logoUiMapper)
    val backgroundImageViewState = map(uiMappers.backgroundImageUiMapper)
    val buttonsViewState = map(uiMappers.buttonsUiMapper)
    val uploadProgressViewState = map(uiMappers.uploadProgressUiMapper)

    /**
     * One-off screen commands: dialogs, preview navigation and scrolling to an invalid field.
     */
    val cmd = SingleLiveEvent<Cmd>()

    /**
     * Outcomes the screen acts on; ShowSuccessDialog carries the user id that was saved.
     */
    sealed class Cmd {
        data class ShowSuccessDialog(val userId: String) : Cmd()
        object ShowErrorDialog : Cmd()
        data class OpenPreview(val previewData: SellerProfilePreview) : Cmd()
        data class ScrollTo(val viewState: ErrorContainingViewState) : Cmd()
    }

    /**
     * Returns the first field with an error message, checked in the order listed. For example, if
     * both website and USPs have errors, the website state wins. Fields not listed here never
     * block a save.
     */
    private fun getFirstInvalidInput(): ErrorContainingViewState? =
        when {
            businessNameViewState.value?.errorMessage != null -> businessNameViewState.value
            websiteViewState.value?.errorMessage != null -> websiteViewState.value
            missionViewState.value?.errorMessage != null -> missionViewState.value
            descriptionViewState.value?.errorMessage != null -> descriptionViewState.value
            uspsViewState.value?.errorMessage != null -> uspsViewState.value
            else -> null
        }

    /**
     * Shared helper for the view state fields; each call builds its own mapped LiveData from the
     * model.
     */
    private fun <T> map(uiMapper: BaseSpeUiMapper<T>) = model.asLiveData().mapWithUiMapper(uiMapper)

    private fun uploadImage(uri: String, imageType: SellerProfileEditRepo.ImageType) =
        launch {
            // Progress is set to Finished whether the request succeeds or fails, so the indicator
            // does not stay on after an error.
            model.setUploadProgress(SellerProfileEditRepo.UploadProgress.UploadingPicture())
            val response = repo.uploadImage(userId, imageType.type, uri)
            model.setUploadProgress(SellerProfileEditRepo.UploadProgress.Finished())

            when (response) {
                is ApiSuccessResponse -> {
                    // The image type picks which model slot gets the returned picture; the body is
                    // cast to MpPicture.
                    when (imageType) {
                        is SellerProfileEditRepo.ImageType.Profile -> model.setProfileImage(response.body as MpPicture)
                        is SellerProfileEditRepo.ImageType.Logo -> model.setLogo(response.body as MpPicture)
                        is SellerProfileEditRepo.ImageType.Background -> model.setBackgroundImage(response.body as MpPicture)
                    }
                }
                is ApiErrorResponse -> cmd.value = Cmd.ShowErrorDialog
                is ApiEmptyResponse -> cmd.value = Cmd.ShowErrorDialog
            }
        }

    /**
     * Uploads only the first URI: an empty list returns null with no upload, and a list of three
     * uploads just the first one.
     */
    private fun uploadSelectedImage(
        urisFromGalleryResult: ArrayList<String>,
        imageType: SellerProfileEditRepo.ImageType,
    ): Job? = urisFromGalleryResult.firstOrNull()?.let {
        uploadImage(it, imageType)
    }

    fun profileImageSelected(urisFromGalleryResult: ArrayList<String>) = uploadSelectedImage(urisFromGalleryResult, SellerProfileEditRepo.ImageType.Profile())
    fun profileImageCaptured(fileUri: String) = uploadImage(fileUri, SellerProfileEditRepo.ImageType.Profile())

    fun logoSelected(urisFromGalleryResult: ArrayList<String>) = uploadSelectedImage(urisFromGalleryResult, SellerProfileEditRepo.ImageType.Logo())
    fun logoCaptured(fileUri: String) = uploadImage(fileUri, SellerProfileEditRepo.ImageType.Logo())

    fun backgroundImageSelected(urisFromGalleryResult: ArrayList<String>) = uploadSelectedImage(urisFromGalleryResult, SellerProfileEditRepo.ImageType.Background())
    fun backgroundImageCaptured(fileUri: String) = uploadImage(fileUri, SellerProfileEditRepo.ImageType.Background())

    /**
     * Runs in order: validation, body conversion, then the network save. Any earlier step can stop
     * before the request is sent.
     */
    fun saveClicked() = launch {
        // An invalid field makes the screen scroll to that field and cancels the save.
        getFirstInvalidInput()?.let {
            cmd.value = Cmd.ScrollTo(it)
            return@launch
        }

        // A null body from the form data shows the error dialog with no request sent.
        val postSellerProfileBody = model.data.toPostSellerProfileBody() ?: run {
            cmd.value = Cmd.ShowErrorDialog
            return@launch
        }

        // The same progress value is used for saving, with UploadingProfile in place of
        // UploadingPicture.
        model.setUploadProgress(SellerProfileEditRepo.UploadProgress.UploadingProfile())
        val response = repo.saveSellerProfile(userId, postSellerProfileBody)
        model.setUploadProgress(SellerProfileEditRepo.UploadProgress.Finished())

        when (response) {
            is ApiSuccessResponse -> cmd.value = Cmd.ShowSuccessDialog(userId)
            is ApiErrorResponse -> cmd.value = Cmd.ShowErrorDialog
            is ApiEmptyResponse -> cmd.value = Cmd.ShowErrorDialog
        }
    }

    fun previewClicked() {
        // Builds the preview from the current, possibly unsaved, model data and the stored user
        // id.
        val previewData = model.data.toPreviewData(userId)
        cmd.postValue(Cmd.OpenPreview(previewData))
    }

    /**
     * Stores the user id every time. Only when fetchData is true does it clear the model and fetch
     * the form; otherwise the current model data stays as it is.
     */
    fun viewLoaded(fetchData: Boolean, userId: String) = launch {
        this@SellerProfileEditViewModel.userId = userId
        if (!fetchData) return@launch
        // The model is reset before the request, so the old form is cleared even if the fetch then
        // fails.
        model.reset()
        _loadingViewState.postValue(true)
        val response = repo.getSellerProfileForm(userId)
        _loadingViewState.postValue(false)
        // On success the body is cast to SellerProfileForm; an error or empty response shows the
        // error dialog.
        when (response) {
            is ApiSuccessResponse -> model.setForm(response.body as SellerProfileForm)
            is ApiErrorResponse -> cmd.value = Cmd.ShowErrorDialog
            is ApiEmptyResponse -> cmd.value = Cmd.ShowErrorDialog
        }
    }
}
