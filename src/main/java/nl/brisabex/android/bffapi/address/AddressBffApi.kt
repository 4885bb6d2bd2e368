/*
 * Declares the address operations offered to the app. Every method returns LiveData wrapping a
 * Resource, which callers observe for loading, data or error instead of waiting on the call.
 * deleteAddresses takes a whole list of ids and answers with MyAddresses.
 */
package nl.brisabex.android.bffapi.address

import androidx.lifecycle.LiveData
import nl.brisabex.android.address.AddressSuggestionRequest
import nl.brisabex.android.address.AddressSuggestions
import com.evtetec.android.core.datamodel.IntId
import nl.brisabex.android.datamodel.MyAddresses
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.mpapi.Resource

interface AddressBffApi {

    fun getMyAddresses(): LiveData<Resource<MyAddresses>>

    fun getAddressSuggestions(addressSuggestionRequest: AddressSuggestionRequest): LiveData<Resource<AddressSuggestions>>

    fun deleteAddresses(addressIds: List<Int>): LiveData<Resource<MyAddresses>>

    fun updateAddressLastUsage(addressId: Int): LiveData<Resource<Unit>>

    fun postAddress(userAddress: UserAddress): LiveData<Resource<IntId>>

}
