/*
 * Implements AddressBffApi on top of BffApiService. Each method creates a fresh MutableLiveData
 * and enqueues the matching Retrofit call with a ResponseLiveDataCallback in new-API error mode.
 * It then returns the LiveData straight away, so the caller sees loading first and the result
 * later. No state is kept between calls, and every request gets its own LiveData.
 */
package nl.brisabex.android.bffapi.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.brisabex.android.address.AddressSuggestionRequest
import nl.brisabex.android.address.AddressSuggestions
import nl.brisabex.android.bffapi.ResponseLiveDataCallback
import com.evtetec.android.core.datamodel.IntId
import nl.brisabex.android.datamodel.MyAddresses
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource

class AddressBffApiImpl(private val apiService: BffApiService) : AddressBffApi {

    /**
     * Joins ids with commas and no spaces: [3, 7, 9] gives "3,7,9", [5] gives "5" and an empty
     * list gives an empty string. The comma is skipped after the last index, so there is no
     * trailing separator.
     */
    private fun getCommaSeparatedAddressIds(addressIds: List<Int>): String {
        val builder = StringBuilder()
        for (i in addressIds.indices) {
            builder.append(addressIds[i])
            if (i != addressIds.size - 1) {
                builder.append(",")
            }
        }

        return builder.toString()
    }

    override fun getMyAddresses(): LiveData<Resource<MyAddresses>> {
        val liveData = MutableLiveData<Resource<MyAddresses>>()
        apiService.myAddressList.enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }

    override fun getAddressSuggestions(addressSuggestionRequest: AddressSuggestionRequest): LiveData<Resource<AddressSuggestions>> {
        val liveData = MutableLiveData<Resource<AddressSuggestions>>()
        apiService.getAddressSuggestions(addressSuggestionRequest.countryCode, addressSuggestionRequest.postcode, addressSuggestionRequest.number, addressSuggestionRequest.suffix).enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }

    override fun deleteAddresses(addressIds: List<Int>): LiveData<Resource<MyAddresses>> {
        val liveData = MutableLiveData<Resource<MyAddresses>>()
        // The ids travel as one comma-separated string, so the service receives all deletions in a
        // single request.
        apiService.deleteAddresses(getCommaSeparatedAddressIds(addressIds)).enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }

    override fun updateAddressLastUsage(addressId: Int): LiveData<Resource<Unit>> {
        val liveData = MutableLiveData<Resource<Unit>>()
        apiService.updateAddressLastUsage(addressId).enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }

    override fun postAddress(userAddress: UserAddress): LiveData<Resource<IntId>> {
        val liveData = MutableLiveData<Resource<IntId>>()
        apiService.postAddress(userAddress).enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }
}
