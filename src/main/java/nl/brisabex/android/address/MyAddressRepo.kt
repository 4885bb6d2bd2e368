/*
 * Passes calls straight through to MergedApi. Each method forwards its arguments and returns the
 * API's LiveData of Resource unchanged, so threading, caching and error handling are whatever
 * MergedApi does.
 */
package nl.brisabex.android.address

import androidx.lifecycle.LiveData

import nl.brisabex.android.apis.MergedApi
import com.evtetec.android.core.datamodel.IntId
import nl.brisabex.android.datamodel.MyAddresses
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.mpapi.Resource

class MyAddressRepo(private val api: MergedApi) {

    fun deleteAddresses(addressIds: List<Int>): LiveData<Resource<MyAddresses>> = api.deleteAddresses(addressIds)

    fun getAddressSuggestions(addressSuggestionRequest: AddressSuggestionRequest): LiveData<Resource<AddressSuggestions>> =
        api.getAddressSuggestions(addressSuggestionRequest)

    fun getMyAddresses(): LiveData<Resource<MyAddresses>> = api.getMyAddresses()

    fun postAddress(userAddress: UserAddress): LiveData<Resource<IntId>> = api.postAddress(userAddress)

    /**
     * MyAddressListViewModel.selectAddress drops this returned LiveData, so the Unit result is
     * never observed there.
     */
    fun updateAddressLastUsage(addressId: Int): LiveData<Resource<Unit>> = api.updateAddressLastUsage(addressId)
}
