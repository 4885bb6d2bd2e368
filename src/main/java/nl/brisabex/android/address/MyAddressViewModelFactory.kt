/*
 * Builds CreateAddressViewModel from use cases that are created once per factory instance.
 * EnableSubmitAddressUseCase is given the same input, suggestion and post use-case objects that
 * the view model receives. The repository over ApiProvider's mergedApi backs the suggestion and
 * post use cases.
 */
package nl.brisabex.android.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.brisabex.android.apis.ApiProvider

@Suppress("UNCHECKED_CAST")
class MyAddressViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    private val addressRepo = MyAddressRepo(ApiProvider.getInstance().mergedApi)
    private val addressInputUseCase = AddressInputUseCase()
    private val locationUpdateUseCase = LocationUpdateUseCase()
    private val addressSuggestionUseCase = AddressSuggestionUseCase(addressRepo)
    private val postAddressUseCase = PostAddressUseCase(addressRepo)
    private val enableAddressSubmitUseCase = EnableSubmitAddressUseCase(
        addressInputUseCase,
        addressSuggestionUseCase,
        postAddressUseCase
    )

    /**
     * Returns a CreateAddressViewModel whatever modelClass is asked for, so the unchecked cast
     * holds only when that class is requested. Repeated calls give new view models that share the
     * same use-case objects.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        CreateAddressViewModel(
            addressInputUseCase,
            locationUpdateUseCase,
            addressSuggestionUseCase,
            postAddressUseCase,
            enableAddressSubmitUseCase
        ) as T
}
