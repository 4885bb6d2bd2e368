/*
 * Turns requests into repository lookups. fetchAddressSuggestion stores a request, and
 * addressSuggestions switches to the repository LiveData for that request, dropping the previous
 * one.
 */
package nl.brisabex.android.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.mpapi.Resource

class AddressSuggestionUseCase(private val addressRepo: MyAddressRepo) {

    private val addressSuggestionRequest = MutableLiveData<AddressSuggestionRequest>()

    // Transform state only when value of addressSuggestionRequest changes
    val addressSuggestions: LiveData<Resource<AddressSuggestions>> = addressSuggestionRequest.switchMap { addressSuggestionRequest ->
        return@switchMap if (addressSuggestionRequest == null) AbsentLiveData.create<Resource<AddressSuggestions>>()
        else addressRepo.getAddressSuggestions(addressSuggestionRequest)
    }

    fun fetchAddressSuggestion(addressSuggestionRequest: AddressSuggestionRequest) {
        val lastAddressSuggestionRequest = this.addressSuggestionRequest.value
        // Data class equality compares every field, so repeating an identical request starts no
        // new lookup.
        if (addressSuggestionRequest == lastAddressSuggestionRequest) return

        this.addressSuggestionRequest.value = addressSuggestionRequest
    }
}
