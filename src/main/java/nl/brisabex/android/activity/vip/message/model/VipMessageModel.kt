/*
 * Keeps the state of a VIP message form in one LiveData value and changes it without mutation:
 * each setter copies the current VipMessageFormData with one field changed and assigns the copy,
 * so observers see every change. setMpAd starts over by building a fresh value from the ad. The
 * car-form and trade-in setters only edit a sub-form that already exists. The prefill setters also
 * copy their result into the editable car form. Assigning LiveData.value must happen on the main
 * thread.
 */
package nl.brisabex.android.activity.vip.message.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.activity.vip.message.model.validation.Validation

/**
 * By default the LiveData starts at VipMessageFormData.EMPTY, so the copy-based setters have a
 * value to work on; if it ever held null, every ?.copy would give null and the state would stay
 * null.
 */
class VipMessageModel(
    private val liveData: MutableLiveData<VipMessageFormData> = MutableLiveData<VipMessageFormData>().apply {
        value = VipMessageFormData.EMPTY
    }
) {

    fun asLiveData(): LiveData<VipMessageFormData> = liveData

    // Builds a new value instead of copying, so every other field takes its constructor default
    // and earlier messages, images and errors are dropped.
    fun setMpAd(mpAd: MpAd) {
        liveData.value = VipMessageFormData(mpAd = mpAd)
    }

    // Appends to the selected list, so a message chosen twice is listed twice; a null list stays
    // null.
    fun setSelectedCannedMessage(message: VipMessageFormData.CannedMessageEnum) {
        val cannedMessages: MutableList<VipMessageFormData.CannedMessageEnum>? =
            liveData.value?.selectedCannedMessages?.toMutableList()?.apply { add(message) }
        liveData.value = liveData.value?.copy(selectedCannedMessages = cannedMessages?.toList())
    }

    fun setCannedMessages(messages: List<VipMessageFormData.CannedMessageEnum>) {
        liveData.value = liveData.value?.copy(cannedMessages = messages)
    }

    fun setMessage(message: String?) {
        liveData.value = liveData.value?.copy(message = message)
    }

    fun setError(errorFields: List<Validation.Invalid.Error>?) {
        liveData.value = liveData.value?.copy(errors = errorFields)
    }

    fun prefillTradeInForm(data: VipMessageFormData.TradeInFormData) {
        liveData.value = liveData.value?.copy(preFilledTradeInForm = data)
    }

    fun setTradeInForm(data: VipMessageFormData.TradeInFormData) {
        liveData.value = liveData.value?.copy(tradeInForm = data)
    }

    fun setTradeInChecked(tradeInChecked: Boolean) {
        liveData.value = liveData.value?.copy(isTradeInEnabled = tradeInChecked)
    }

    // Writes the prefilled form first and then the same data as the editable car form, so
    // observers get two updates and edits made through setName, setLocation or setPhone are
    // overwritten.
    private fun preFillCarForm(carFormData: VipMessageFormData.CarFormData) {
        liveData.value = liveData.value?.copy(preFilledCarForm = carFormData)
        setCarForm(carFormData)
    }

    private fun setCarForm(carFormData: VipMessageFormData.CarFormData) {
        liveData.value = liveData.value?.copy(carForm = carFormData)
    }

    // Appends rather than replaces: with two images held and three given, the result has five; a
    // null list stays null.
    fun setImages(images: List<VipMessageFormData.ImageFormData>) {
        liveData.value = liveData.value?.let { currentData ->
            currentData.copy(images = currentData.images?.plus(images))
        }
    }

    // Only the first image whose uri equals the given one is removed.
    fun removeImage(image: VipMessageFormData.ImageFormData) {
        val newImages =
            liveData.value?.images?.toMutableList() ?: return
        val indexToRemove = newImages.indexOfFirst { it?.uri == image.uri }
        newImages.removeAt(indexToRemove)
        liveData.value = liveData.value?.copy(images = newImages)
    }

    fun updateImage(index: Int, image: VipMessageFormData.ImageFormData) {
        val newImages = liveData.value?.images?.toMutableList() ?: return
        // The position is looked up by uri; the given index is not used.
        val indexToUpdate = newImages.indexOfFirst { it?.uri == image.uri }
        newImages[indexToUpdate] = image
        liveData.value = liveData.value?.copy(images = newImages)
    }

    // Does nothing until a prefilled car form exists.
    fun setPrefillName(value: String?) {
        val currentPreFilledForm = liveData.value?.preFilledCarForm ?: return
        preFillCarForm(currentPreFilledForm.copy(name = value))
    }

    fun setPreFillLocation(value: String?) {
        val currentPreFilledForm = liveData.value?.preFilledCarForm ?: return
        preFillCarForm(currentPreFilledForm.copy(location = value))
    }

    fun setPreFillPhone(value: String?) {
        val currentPreFilledForm = liveData.value?.preFilledCarForm ?: return
        preFillCarForm(currentPreFilledForm.copy(phoneNumber = value))
    }

    // Changes only the editable car form; the prefilled form keeps its value.
    fun setName(value: String?) {
        val currentCarForm = liveData.value?.carForm ?: return
        setCarForm(currentCarForm.copy(name = value))
    }

    fun setLocation(value: String?) {
        val currentCarForm = liveData.value?.carForm ?: return
        setCarForm(currentCarForm.copy(location = value))
    }

    fun setPhone(value: String?) {
        val currentCarForm = liveData.value?.carForm ?: return
        setCarForm(currentCarForm.copy(phoneNumber = value))
    }

    // The trade-in setters do nothing while tradeInForm is null, for example before setTradeInForm
    // has been called.
    fun setLicensePlate(value: String?) {
        val currentTradeInForm = liveData.value?.tradeInForm ?: return
        setTradeInForm(currentTradeInForm.copy(licensePlate = value))
    }

    fun setMileage(data: String) {
        val currentTradeInForm = liveData.value?.tradeInForm ?: return
        setTradeInForm(currentTradeInForm.copy(mileage = data))
    }

    fun setCarDetails(value: String?) {
        val currentTradeInForm = liveData.value?.tradeInForm ?: return
        setTradeInForm(currentTradeInForm.copy(carDetails = value))
    }

    fun setDefectsAndDamages(value: String?) {
        val currentTradeInForm = liveData.value?.tradeInForm ?: return
        setTradeInForm(currentTradeInForm.copy(defectsAndDamages = value))
    }
}
