/*
 * Keeps the text of an address form in LiveData fields and derives three things from it: a
 * combined postcode-and-house-number string, a suggestion request and a completeness check. Each
 * on...Changed handler writes one field, and only when the text differs. The postcode, house
 * number and addition fields feed a mediator that rebuilds completeAddressInput on every change.
 * First and last name are stored but never enter the address.
 */
package nl.brisabex.android.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import nl.brisabex.android.utils.PostcodeUtils

class AddressInputUseCase {

    private fun getSpaceFreeText(str: String?) = str?.replace(" ", "")

    /**
     * Spaces are stripped first, so a house number made only of spaces counts as absent.
     */
    private fun isHouseNumberPresent() = !getSpaceFreeText(houseNumberStr.value).isNullOrBlank()

    private fun isPostCodeValid() = PostcodeUtils.isValidForShipping(postCodeStr.value)

    private val postCodeStr = MutableLiveData<String>()
    private val houseNumberStr = MutableLiveData<String>()
    private val houseAdditionStr = MutableLiveData<String>()
    private val _completeAddressInput = MediatorLiveData<String>()
    val completeAddressInput: LiveData<String> = _completeAddressInput

    private val _lastNameStr = MutableLiveData<String>()
    val lastName: LiveData<String> = _lastNameStr

    private val _firstNameStr = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstNameStr

    init {
        // Each source reruns the full build, so the mediator value always reflects the current
        // postcode and house number. A change to the addition also reruns the build, although the
        // result ignores that field.
        _completeAddressInput.addSource(postCodeStr) { _completeAddressInput.value = buildCompleteAddress() }
        _completeAddressInput.addSource(houseNumberStr) { _completeAddressInput.value = buildCompleteAddress() }
        _completeAddressInput.addSource(houseAdditionStr) { _completeAddressInput.value = buildCompleteAddress() }
    }

    /**
     * Combines the valid postcode and, when a postcode is present, the house number into one string.
     * Returns null when the result is blank.
     */
    internal fun buildCompleteAddress(): String? {
        val postCodeStr = if (isPostCodeValid()) postCodeStr.value.orEmpty() else ""
        // The comma and number are added only after a valid postcode. For example, if "1000"
        // passes validation and the number is "12", the result is "1000,12". Without a valid
        // postcode the number is dropped.
        val houseNumStr = if (postCodeStr.isBlank() || houseNumberStr.value.isNullOrBlank()) "" else ",${houseNumberStr.value}"
        val completeAddress = "$postCodeStr$houseNumStr"

        return completeAddress.ifBlank { null }
    }

    private fun updateAddressField(addressField: MutableLiveData<String>, newValue: String?) {
        // Skipping equal values avoids notifying observers again and, through the mediator,
        // rebuilding the address.
        if (newValue != addressField.value && newValue != null) addressField.value = newValue
    }

    fun getAddressSuggestionRequest(): AddressSuggestionRequest? {
        // A null postcode or house number yields no request, and postcode validity is not checked
        // here. The addition may stay null.
        val postCode = postCodeStr.value ?: return null
        val houseNumber = houseNumberStr.value ?: return null
        val houseAddition =  houseAdditionStr.value

        return AddressSuggestionRequest(
            postcode = postCode,
            number = houseNumber,
            suffix = houseAddition
        )
    }

    fun isCompleteAddress(): Boolean = isPostCodeValid() && isHouseNumberPresent()

    fun onFirstNameChanged(text: CharSequence) = updateAddressField(_firstNameStr, text.toString())

    fun onHouseAdditionChanged(text: CharSequence) = updateAddressField(houseAdditionStr, text.toString())

    fun onHouseNumberChanged(text: CharSequence) = updateAddressField(houseNumberStr, text.toString())

    fun onLastNameChanged(text: CharSequence) = updateAddressField(_lastNameStr, text.toString())

    fun onPostCodeChanged(text: CharSequence) = updateAddressField(postCodeStr, text.toString())
}
