/*
 * Works out whether the address form may be submitted by merging five streams from the input,
 * suggestion and posting use cases into one Boolean stream. Whenever any source emits, canEnable
 * re-reads the current values of all of them and publishes the result.
 */
package nl.brisabex.android.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import nl.brisabex.android.mpapi.ResourceStatus

class EnableSubmitAddressUseCase(
    private val addressInputUseCase: AddressInputUseCase,
    addressSuggestionUseCase: AddressSuggestionUseCase,
    postAddressUseCase: PostAddressUseCase
) {
    private val firstName = addressInputUseCase.firstName
    private val lastName = addressInputUseCase.lastName
    private val completeAddress = addressInputUseCase.completeAddressInput
    private val addressSuggestion = addressSuggestionUseCase.addressSuggestions
    private val userAddressPosted = postAddressUseCase.userAddressPosted

    /**
     * Each callback ignores the value it receives and recomputes from every source's current
     * value. MediatorLiveData forwards source changes only while it has an active observer.
     */
    private val _enableSubmit = MediatorLiveData<Boolean>().apply {
        addSource(firstName) {
            value = canEnable()
        }

        addSource(lastName) {
            value = canEnable()
        }

        addSource(completeAddress) {
            value = canEnable()
        }

        addSource(addressSuggestion) {
            value = canEnable()
        }
        addSource(userAddressPosted) {
            value = canEnable()
        }
    }

    val enableSubmit: LiveData<Boolean> = _enableSubmit

    /**
     * Submit is allowed only with a SUCCESS suggestion result that carries a suggestion, no post
     * in LOADING state, a complete address and non-blank first and last names. For example, a
     * successful suggestion while a post is LOADING yields false.
     */
    internal fun canEnable(): Boolean {
        val suggestion = addressSuggestion.value?.let {
            if (it.data?.addressSuggestion != null && ResourceStatus.SUCCESS == addressSuggestion.value?.status) it else null
        } ?: return false

        // update in progress
        if (ResourceStatus.LOADING == userAddressPosted.value?.status) return false

        // Completeness is checked through the input use case rather than by reading the
        // completeAddress stream's value.
        val completeAddress = addressInputUseCase.isCompleteAddress()

        return completeAddress &&
            !lastName.value.isNullOrBlank() &&
            !firstName.value.isNullOrBlank()
    }
}
