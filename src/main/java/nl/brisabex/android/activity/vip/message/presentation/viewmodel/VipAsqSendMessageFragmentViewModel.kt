/*
 * Runs a message form whose user input arrives through perform, which routes each Action to a
 * handler that writes into the shared model. Every widget's view state is the model's LiveData
 * passed through its own UI mapper, so any model write refreshes the widgets. Picked images are
 * uploaded as a flow whose per-image results update or remove entries in the model. A send
 * requested while any image is still LOADING is stored in sendAfterFinishUpload and sendSource and
 * run again when that upload flow completes. viewEvent carries errors, validation failures and
 * submit requests back to the view.
 */
package nl.brisabex.android.activity.vip.message.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.mapWithUiMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.brisabex.android.activity.vip.message.VipSendMessageAnalyticsTracker
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData.CannedMessageEnum
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData.CarFormData
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData.ImageFormData
import nl.brisabex.android.activity.vip.message.model.VipMessageModel
import nl.brisabex.android.activity.vip.message.model.VipMessageUseCase
import nl.brisabex.android.config.AppFeatureConfig
import unnamed.AppResources
import unnamed.ExpandStateLiveData
import com.evtetec.android.core.utils.LicensePlateInputController as LicensePlateValidator
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.activity.vip.message.model.validation.Validation
import nl.brisabex.android.activity.vip.message.model.validation.Validator
import nl.brisabex.android.activity.vip.message.presentation.mapper.VipMessageUiMappers
import nl.brisabex.android.activity.vip.message.model.validation.errors
import nl.brisabex.android.activity.vip.message.model.validation.validate

/**
 * The UI mappers are not stored as fields; each is used only to build one view-state field below.
 */
class VipAsqSendMessageFragmentViewModel(
    private val model: VipMessageModel,
    private val licensePlateCtrl: LicensePlateValidator,
    private val useCase: VipMessageUseCase,
    private val vipSendMessageAnalyticsTracker: VipSendMessageAnalyticsTracker,
    private val monolithConfig: AppFeatureConfig,
    private val stringProvider: StringProvider,
    private val validators: List<Validator>,
    sellerInfoHeaderUiMapper: VipMessageUiMappers.SellerInfoHeaderUiMapper,
    messageUiMapper: VipMessageUiMappers.MessageBodyUiMapper,
    progressBarUiMapper: VipMessageUiMappers.ProgressBarUiMapper,
    cannedMessageUiMapper: VipMessageUiMappers.CannedMessageUiMapper,
    carUiMapper: VipMessageUiMappers.CarUiMapper,
    tradeInUiMapper: VipMessageUiMappers.TradeInUiMapper,
    vipAsqPhotoGalleryUiMapper: VipMessageUiMappers.PhotoGalleryUiMapper,
    termsAndConditionsShortUiMapper: VipMessageUiMappers.TermsAndConditionsUiMapper,
) : ViewModel() {

    /**
     * These are one-shot outcomes pushed through viewEvent. OnSubmit only carries the source given
     * to onSend; this class sends nothing itself.
     */
    sealed class ViewEvent {
        data class OnError(val error: String) : ViewEvent()
        data class OnSubmit(val source: String) : ViewEvent()
        data class OnValidationError(val errors: List<Validation.Invalid.Error>) : ViewEvent()
    }

    /**
     * Every user input enters through perform, where each subclass has exactly one branch.
     */
    sealed class Action {

        data class OnMessageChanged(val message: String?) : Action()
        data class OnCannedMessageClicked(val data: CannedMessageEnum) : Action()
        data class OnCarDataChanged(val data: CarFormData) : Action()

        data class OnTradeInSwitchChanged(val data: Boolean) : Action()
        data class OnTradeInLicensePlateDataChanged(val data: String) : Action()
        data class OnTradeInMileageDataChanged(val data: String) : Action()
        data class OnTradeInCarDetailsDataChanged(val data: String) : Action()
        data class OnTradeInCarDefectsAndDamagesDataChanged(val data: String) : Action()
        data class OnGetCarDetails(val licensePlate: String) : Action()
        data class OnAddPictureClicked(val data: List<String>) : Action()
        data class OnRemovePictureClicked(val image: ImageFormData?) : Action()
        data class OnSend(val source: String) : Action()
    }

    /**
     * The handlers below read liveData.value directly. Before the model has emitted, that value is
     * null, and each reader falls back: false for uploads, an empty canned list, or validating
     * null.
     */
    val liveData = model.asLiveData()

    val viewEvent = ExpandStateLiveData<ViewEvent>()

    /**
     * Each view state comes from its own asLiveData() call, mapped by one mapper, so every widget
     * observes the same model independently.
     */
    val sellerInfoHeaderWidgetViewState = model.asLiveData().mapWithUiMapper(sellerInfoHeaderUiMapper)
    val messageWidgetViewState = model.asLiveData().mapWithUiMapper(messageUiMapper)
    val cannedMessageWidgetViewState = model.asLiveData().mapWithUiMapper(cannedMessageUiMapper)
    val progressBarWidgetViewState = model.asLiveData().mapWithUiMapper(progressBarUiMapper)
    val carWidgetViewState = model.asLiveData().mapWithUiMapper(carUiMapper)
    val tradeInWidgetViewState = model.asLiveData().mapWithUiMapper(tradeInUiMapper)
    val photoGalleryWidgetViewState = model.asLiveData().mapWithUiMapper(vipAsqPhotoGalleryUiMapper)
    val termsAndConditionsWidgetViewState = model.asLiveData().mapWithUiMapper(termsAndConditionsShortUiMapper)


    /**
     * Input the controller rejects comes back unchanged, so a partial entry such as "AB" stays as
     * typed and is formatted only once it becomes valid.
     */
    private fun formatLicensePlate(licensePlate: String): String {
        return if (licensePlateCtrl.isValidLicensePlate(licensePlate)) {
            licensePlateCtrl.formatLicensePlate(licensePlate)
        } else {
            licensePlate
        }
    }

    /**
     * An invalid plate clears the car details at once and makes no lookup. A valid plate launches
     * one, and only a SUCCESS result writes. Loading and error results leave the existing details
     * as they are, while a success with no data or title writes null.
     */
    private fun getCarDetailsByLicensePlate(licensePlate: String) {
        if (!licensePlateCtrl.isValidLicensePlate(licensePlate)) {
            model.setCarDetails(null)
            return
        }
        viewModelScope.launch {
            val resource = useCase.getCarDetailsByLicensePlate(licensePlate)
            if (resource.status == ResourceStatus.SUCCESS) {
                val jsonCarDetails = resource.data
                model.setCarDetails(jsonCarDetails?.carDetails?.title)
            }
        }
    }

    // Set when sending was requested while images were still uploading; the send resumes once the upload completes.
    var sendAfterFinishUpload: Boolean = false
    /**
     * This holds the source of the deferred send. It is not cleared after the replay; the flag
     * alone decides whether a replay happens.
     */
    var sendSource: String? = null

    /**
     * Returns true only when at least one image entry has LOADING status. Null images or a null
     * model value count as not uploading.
     */
    private fun isUploadingImage(): Boolean {
        return liveData.value?.let { it.images?.any { item -> item?.status == ResourceStatus.LOADING } } ?: false
    }

    /**
     * The picked images go into the model before the upload starts, so they are present while
     * their results are pending.
     */
    private fun onAddPhotoClicked(filePathList: List<String>) {
        val imageWidgetList = filePathList.map { file -> VipMessageFormData.ImageFormData(file) }

        model.setImages(imageWidgetList)

        viewModelScope.launch {
            val flowOfImage = useCase.uploadPhotos(imageWidgetList)
            flowOfImage.onEach { image ->
                when (image.status) {
                    ResourceStatus.SUCCESS -> {
                        // The position is found by equality against this batch's list, so the
                        // index is relative to the batch that was just picked.
                        val index = imageWidgetList.indexOf(image)
                        model.updateImage(index, image)
                    }
                    // A failed upload cancels any deferred send, so a failure never triggers an
                    // automatic submit; the user has to send again.
                    ResourceStatus.ERROR -> {
                        viewEvent.value = ViewEvent.OnError(
                            stringProvider.getTranslatedString(AppResources.StringIds.asqImageUploadFailed)
                        )
                        sendAfterFinishUpload = false
                        model.removeImage(image)
                        vipSendMessageAnalyticsTracker.trackOnImageUpload("upload_failed")
                    }
                    else -> {}
                }
            }.onCompletion {
                // This runs once the flow ends and reports the whole batch size even if some
                // images failed. For example, with three picked and one failing it still reports
                // 3. The deferred send then goes back through onSend, so validation and the upload
                // check run again.
                vipSendMessageAnalyticsTracker.trackOnImageUpload("added", imageWidgetList.size)
                if (sendAfterFinishUpload) {
                    sendAfterFinishUpload = false
                    onSend(sendSource.orEmpty())
                }
            }.collect()
        }
    }

    /**
     * The chosen canned message is taken out of the offered list and recorded as selected. With no
     * model value yet, the offered list becomes empty.
     */
    private fun onCannedMessageClicked(selectedCannedMessageEnum: CannedMessageEnum) {
        vipSendMessageAnalyticsTracker.trackOnCannedMessageClicked(selectedCannedMessageEnum)
        val cannedMessages = liveData.value?.cannedMessages?.toMutableList()
        if (cannedMessages != null) {
            val cannedMessagesIndex = cannedMessages.indexOf(selectedCannedMessageEnum)
            cannedMessages.removeAt(cannedMessagesIndex)
        }

        model.setCannedMessages(cannedMessages?.toList() ?: emptyList())
        model.setSelectedCannedMessage(selectedCannedMessageEnum)
    }

    /**
     * Only name, phone and location are copied from the form data.
     */
    private fun onCarDataChanged(carFormData: VipMessageFormData.CarFormData) {
        model.setName(carFormData.name)
        model.setPhone(carFormData.phoneNumber)
        model.setLocation(carFormData.location)
    }

    /**
     * A null image is ignored without any tracking.
     */
    private fun onRemovePhotoClicked(image: VipMessageFormData.ImageFormData?) {
        image ?: return

        model.removeImage(image)
        vipSendMessageAnalyticsTracker.trackOnImageUpload("removed")
    }

    /**
     * With license plate detection on, the text is stored as the plate, formatted when valid.
     * Otherwise the same text goes into the car details field.
     */
    private fun onTradeInLicensePlateDataChanged(licensePlate: String) {
        if (monolithConfig.hasLicensePlateDetection) {
            model.setLicensePlate(formatLicensePlate(licensePlate))
        } else {
            model.setCarDetails(licensePlate)
        }
    }

    /**
     * The change is tracked before the model is updated.
     */
    private fun onTradeInSwitchChanged(checked: Boolean) {
        vipSendMessageAnalyticsTracker.trackOnTradeInSwitchChanged(checked)
        model.setTradeInChecked(checked)
    }


    /**
     * Gives the slots left out of 8. With 3 images it returns 5; with no images or no model value
     * it returns 8.
     */
    fun getNumMaxOfImages(): Int = 8 - (model.asLiveData().value?.images?.size ?: 0)

    /**
     * Validation runs first, even while images upload, so errors show at once and take priority. A
     * deferred send emits no event. Only a send that goes through clears the model's errors.
     */
    fun onSend(source: String) {
        val errors = validators.validate(liveData.value).errors()
        when {
            errors.isNotEmpty() -> {
                viewEvent.value = ViewEvent.OnValidationError(errors)
                model.setError(errors)
            }

            isUploadingImage() -> {
                sendSource = source
                sendAfterFinishUpload = true
            }

            else -> {
                viewEvent.value = ViewEvent.OnSubmit(source)
                model.setError(null)
            }
        }
    }

    /**
     * Mileage, car details and defects text go to the model unformatted. The car details field is
     * also written by the plate lookup and by plate input when detection is off, so the last
     * writer wins.
     */
    fun perform(action: Action) {
        when (action) {
            is Action.OnMessageChanged -> model.setMessage(action.message)
            is Action.OnCannedMessageClicked -> onCannedMessageClicked(action.data)
            is Action.OnCarDataChanged -> onCarDataChanged(action.data)

            is Action.OnTradeInSwitchChanged -> onTradeInSwitchChanged(action.data)
            is Action.OnTradeInLicensePlateDataChanged -> onTradeInLicensePlateDataChanged(action.data)
            is Action.OnTradeInMileageDataChanged -> model.setMileage(action.data)
            is Action.OnTradeInCarDetailsDataChanged -> model.setCarDetails(action.data)
            is Action.OnTradeInCarDefectsAndDamagesDataChanged -> model.setDefectsAndDamages(action.data)
            is Action.OnGetCarDetails -> getCarDetailsByLicensePlate(action.licensePlate)
            is Action.OnAddPictureClicked -> onAddPhotoClicked(action.data)
            is Action.OnRemovePictureClicked -> onRemovePhotoClicked(action.image)
            is Action.OnSend -> onSend(action.source)
        }
    }
}
