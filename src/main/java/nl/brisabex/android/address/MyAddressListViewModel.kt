/*
 * Keeps the address list for one screen by merging two request-driven streams into a single
 * observable value. Setting a request LiveData makes switchMap call the repository: a load request
 * fetches the list, and a delete request calls delete, whose response is also the address list.
 * The mediator publishes again whenever either source emits, and prefers the delete result when it
 * has one. Init leaves the delete request empty and issues a load, so observing myAddresses starts
 * the first fetch.
 */
package nl.brisabex.android.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import nl.brisabex.android.datamodel.MyAddresses
import nl.brisabex.android.datamodel.UserAddress
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.mpapi.Resource

internal class MyAddressListViewModel(private val addressRepo: MyAddressRepo) : ViewModel() {

    var selectedAddress: UserAddress? = null
        private set

    // LOAD
    private val loadMyAddressesRequest = MutableLiveData<LoadMyAddressesRequest>()
    /**
     * Each non-null request switches to a new repository call, and switchMap stops following the
     * previous call's LiveData. Because request objects have no equality, even a second
     * LoadMyAddressesRequest counts as a new request.
     */
    private val loadedAddresses: LiveData<Resource<MyAddresses>> =
        loadMyAddressesRequest.switchMap { myAddressRequest ->
            when (myAddressRequest) {
                null -> AbsentLiveData.create()
                else -> addressRepo.getMyAddresses()
            }
        }

    // DELETE
    private val deleteMyAddressesRequest = MutableLiveData<DeleteAddressesRequest>()
    private val deletedAddresses: LiveData<Resource<MyAddresses>> =
        deleteMyAddressesRequest.switchMap { deleteMyAddressesRequest ->
            when (deleteMyAddressesRequest) {
                null -> AbsentLiveData.create()
                else -> addressRepo.deleteAddresses(
                    addressIds = deleteMyAddressesRequest.addressIds
                )
            }
        }

    private val _myAddresses = MediatorLiveData<Resource<MyAddresses>>()
    val myAddresses: LiveData<Resource<MyAddresses>>
        get() = _myAddresses

    init {
        _myAddresses.addSource(loadedAddresses) {
            _myAddresses.value = getMyAddressesFromSources()
        }
        _myAddresses.addSource(deletedAddresses) {
            _myAddresses.value = getMyAddressesFromSources()
        }

        // With the delete request empty, deletedAddresses holds no value, so
        // getMyAddressesFromSources falls back to the loaded list until a delete is issued.
        deleteMyAddressesRequest.value = null
        loadMyAddressesRequest.value = LoadMyAddressesRequest()
    }

    /**
     * The delete response wins whenever it has a value. For example, once a delete has emitted,
     * any later load emission still republishes the delete's value.
     */
    private fun getMyAddressesFromSources(): Resource<MyAddresses>? {
        return when {
            deletedAddresses.value != null -> deletedAddresses.value
            else -> loadedAddresses.value
        }
    }

    fun deleteAddresses(addressIds: List<Int>) {
        if (addressIds.isNotEmpty()) {
            // Clearing the load request moves loadedAddresses away from the repository, so only
            // the delete's response feeds the list. An empty id list changes nothing.
            loadMyAddressesRequest.value = null
            deleteMyAddressesRequest.value = DeleteAddressesRequest(addressIds)
        }
    }

    /**
     * Set selected address and update property field lastUsed
     */
    fun selectAddress(userAddress: UserAddress) {
        selectedAddress = userAddress
        addressRepo.updateAddressLastUsage(userAddress.id) // fire & forget
    }

    /**
     * Neither class overrides equals, so every new instance is a distinct value. The load request
     * carries no data.
     */
    private class LoadMyAddressesRequest
    private class DeleteAddressesRequest(val addressIds: List<Int>)
}
