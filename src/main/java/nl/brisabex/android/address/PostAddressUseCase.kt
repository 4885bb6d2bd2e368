/*
 * Turns a UserAddress the caller posts into a LiveData stream of Resource<UserAddress>. Setting
 * postUserAddressRequest makes switchMap call the repo, and the repo's Resource<IntId> is mapped
 * back onto the same address object with the returned id written into it.
 */
package nl.brisabex.android.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.evtetec.android.core.datamodel.IntId
import nl.brisabex.android.datamodel.UserAddress
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus

class PostAddressUseCase(private val addressRepo: MyAddressRepo) {
    private val postUserAddressRequest = MutableLiveData<UserAddress>()

    /**
     * A null request gives AbsentLiveData instead of calling the repo.
     */
    private fun getUserAddressIdRes(postUserAddressRequest: UserAddress?)
            : LiveData<Resource<IntId>> = when {
        postUserAddressRequest != null -> addressRepo.postAddress(postUserAddressRequest)
        else -> AbsentLiveData.create()
    }

    /**
     * switchMap drops the earlier repo LiveData when a new address is set, so only the latest post
     * is followed.
     */
    private val _userAddressId = postUserAddressRequest
            .switchMap(::getUserAddressIdRes)

    private fun getUserAddressRes(addressIdRes: Resource<IntId>?): Resource<UserAddress>? = addressIdRes?.run {
        when (status) {
            ResourceStatus.LOADING -> Resource.loading()
            ResourceStatus.ERROR -> Resource.error()
            ResourceStatus.SUCCESS -> {
                // The address is read back from the request instead of being passed through the
                // repo. It is changed in place, so the caller's own object also gets the id.
                val userAddress = postUserAddressRequest.value
                // A SUCCESS with no id, or with no stored request, is reported as an error.
                when (val id = data?.id) {
                    null -> Resource.error()
                    else -> when (userAddress) {
                        null -> Resource.error()
                        else -> Resource.success(userAddress.apply {
                            this.id = id
                        })
                    }
                }
            }
        }
    }

    /**
     * Emits null whenever the id resource is null.
     */
    val userAddressPosted = _userAddressId.map(::getUserAddressRes)

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun postUserAddress(userAddress: UserAddress) {
        postUserAddressRequest.value = userAddress
    }
}
