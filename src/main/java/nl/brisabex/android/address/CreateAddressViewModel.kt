/*
 * Serves an address-entry screen by re-exposing streams from the location, input, suggestion and
 * posting use cases as its own properties, and by passing screen events down to those use cases.
 * Each edit to a name or address field goes to the input use case and then stops location
 * listening, so location updates end once the user types. Suggestions are requested only for a
 * complete address. Posting hands the address straight to the posting use case.
 */
package nl.brisabex.android.address

import androidx.lifecycle.ViewModel

import nl.brisabex.android.datamodel.UserAddress

/**
 * The submit-enable use case is not kept as a property; only its enableSubmit stream is read
 * during construction.
 */
class CreateAddressViewModel(
    private val addressInputUseCase: AddressInputUseCase,
    private val locationUpdateUseCase: LocationUpdateUseCase,
    private val addressSuggestionUseCase: AddressSuggestionUseCase,
    private val postAddressUseCase: PostAddressUseCase,
    enableSubmitAddressUseCase: EnableSubmitAddressUseCase
) : ViewModel() {

    val updateLocationInMap = locationUpdateUseCase.updateLocationInMap
    val updateAddressFieldsFromLocation = locationUpdateUseCase.updateAddressFieldsFromLocation
    val showMap = locationUpdateUseCase.showMap
    val stopListeningToLocationChanges = locationUpdateUseCase.stopListeningToLocationChanges

    /**
     * Despite its name, this is the input use case's completeAddressInput stream, the same one the
     * submit-enable logic watches.
     */
    val refreshCoordinatesFromAddress = addressInputUseCase.completeAddressInput

    val addressSuggestions = addressSuggestionUseCase.addressSuggestions

    val userAddressPosted = postAddressUseCase.userAddressPosted
    val enableSubmit = enableSubmitAddressUseCase.enableSubmit

    fun canListenToLocationChanges(): Boolean {
        return locationUpdateUseCase.canListenToLocationChanges()
    }

    /**
     * Cancelling the location request uses the same stop call as the field-edit handlers below.
     */
    fun locationRequestCancelled() {
        locationUpdateUseCase.stopListeningToLocationChange()
    }

    fun setMapReady(isReady: Boolean) {
        locationUpdateUseCase.setMapReady(isReady)
    }

    fun setLastKnownLocation(lastKnownLocation: AddressLocation) {
        locationUpdateUseCase.setLastKnownLocation(lastKnownLocation)
    }
    /**
     * Every field handler below records the new text first and then stops location listening.
     */
    fun onFirstNameChanged(firstName: CharSequence) {
        addressInputUseCase.onFirstNameChanged(firstName)
        locationUpdateUseCase.stopListeningToLocationChange()
    }

    fun onLastNameChanged(lastName: CharSequence) {
        addressInputUseCase.onLastNameChanged(lastName)
        locationUpdateUseCase.stopListeningToLocationChange()
    }

    fun onPostCodeChanged(postCode: CharSequence) {
        addressInputUseCase.onPostCodeChanged(postCode)
        locationUpdateUseCase.stopListeningToLocationChange()
    }

    fun onHouseNumberChanged(houseNumber: CharSequence) {
        addressInputUseCase.onHouseNumberChanged(houseNumber)
        locationUpdateUseCase.stopListeningToLocationChange()
    }

    fun onHouseAdditionChanged(houseAddition: CharSequence) {
        addressInputUseCase.onHouseAdditionChanged(houseAddition)
        locationUpdateUseCase.stopListeningToLocationChange()
    }

    /**
     * Nothing is fetched unless the address is complete and a request can be built; a null request
     * is skipped silently.
     */
    fun fetchAddressSuggestion() {
        if (addressInputUseCase.isCompleteAddress()) {
            addressInputUseCase.getAddressSuggestionRequest()?.let {
                addressSuggestionUseCase.fetchAddressSuggestion(it)
            }
        }
    }

    fun postUserAddress(userAddress: UserAddress) {
        postAddressUseCase.postUserAddress(userAddress)
    }
}
