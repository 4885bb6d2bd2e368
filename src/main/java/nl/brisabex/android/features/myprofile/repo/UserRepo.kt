/*
 * Keeps the signed-in user's profile in a LiveData cache and sends profile edits to MarketApi,
 * writing accepted results back into that cache. The name, phone, postcode and declaration updates
 * each build a full update body from the cached user, replace one field and go through updateUser.
 * Photo removal and upload patch only the picture field on success. refreshUserInfo only starts
 * the API call and does not write the cache in this class; the cache is filled through
 * updateLocalUserInfo.
 */
package nl.brisabex.android.features.myprofile.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.networking.ApiEmptyResponse
import com.evtetec.android.core.networking.ApiErrorResponse
import com.evtetec.android.core.networking.ApiSuccessResponse
import nl.brisabex.android.apis.MergedApi as MarketApi
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.UserInfoRepository
import com.evtetec.android.core.datamodel.UserInfoUpdateBody
import com.evtetec.android.core.networking.toResource

class UserRepo(
    val api: MarketApi,
) : UserInfoRepository {
    /**
     * Backs getUserInfo; it reads as null before any value is posted and after discardUserInfo.
     */
    private val _userInfo = MutableLiveData<UserInfo?>()

    /**
     * A null user maps to a body built from its defaults, so an edit sent before the cache is
     * filled carries only the field the caller sets; the declaration enum is sent as its name
     * string.
     */
    private fun UserInfo?.toApiUserInfo() = if (this == null) {
        UserInfoUpdateBody()
    } else {
        UserInfoUpdateBody(
            name = name,
            phoneNumber = phone,
            postcode = zipCode,
            ndfcDeclarationStatus = ndfcDeclarationStatus?.name,
        )
    }

    override fun discardUserInfo() {
        _userInfo.value = null
    }

    override fun getUserInfo(): LiveData<UserInfo?> {
        return _userInfo
    }

    override fun refreshUserInfo() {
        api.getUserInfoInBackground()
    }

    override fun removeProfilePhoto(): LiveData<Resource<Void>> {
        val mediatorLiveData = MediatorLiveData<Resource<Void>>().apply {
            value = Resource.loading()
        }
        val internalLiveData = api.deleteProfileImage()
        // The source is removed on the first response, so the mediator reacts exactly once; empty
        // and success responses are both treated as success.
        mediatorLiveData.addSource(internalLiveData) { response ->
            mediatorLiveData.removeSource(internalLiveData)
            when (response) {
                is ApiEmptyResponse,
                is ApiSuccessResponse,
                -> {
                    // Clears only the cached picture; if no user is cached the cache stays null.
                    _userInfo.postValue(_userInfo.value?.copy(profilePicture = null))
                    mediatorLiveData.postValue(Resource.success(data = null))
                }

                is ApiErrorResponse -> {
                    mediatorLiveData.postValue(Resource.error(response.errorMessage))
                }
            }
        }
        return mediatorLiveData
    }

    /**
     * postValue is asynchronous, so getUserInfo().value may still show the old user directly after
     * this call.
     */
    override fun updateLocalUserInfo(userInfo: UserInfo?) {
        _userInfo.postValue(userInfo)
    }

    /**
     * The other fields come from the cache as it is at call time, so edits made in quick
     * succession can send stale values for them.
     */
    override fun updateNdfcDeclaration(ndfcDeclaration: String): LiveData<Resource<UserInfo?>> {
        return updateUser(
            userInfoUpdateBody = _userInfo.value.toApiUserInfo()
                .copy(ndfcDeclarationStatus = ndfcDeclaration),
        )
    }

    override fun updatePhonenumber(phoneNumber: String): LiveData<Resource<UserInfo?>> {
        return updateUser(
            userInfoUpdateBody = _userInfo.value.toApiUserInfo().copy(phoneNumber = phoneNumber),
        )
    }

    override fun updatePostcode(postcode: String): LiveData<Resource<UserInfo?>> {
        return updateUser(userInfoUpdateBody = _userInfo.value.toApiUserInfo().copy(postcode = postcode))
    }

    /**
     * Only a SUCCESS status updates the cache, setting the picture to the returned urlXXL; the
     * resource is returned whatever its status.
     */
    override suspend fun updateProfileImage(imageFilePath: String): Resource<MpPicture> {
        val result = api.updateProfileImage(imageFilePath)
        val resource = result.toResource()
        if (resource.status == ResourceStatus.SUCCESS) {
            _userInfo.postValue(
                getUserInfo().value?.copy(
                    profilePicture = resource.data?.urlXXL,
                ),
            )
        }
        return resource
    }

    override fun updateUser(userInfoUpdateBody: UserInfoUpdateBody): LiveData<Resource<UserInfo?>> {
        // The liveData builder runs this block once the result gains an active observer, so the
        // request is not sent until something observes it; observers see loading, then success or
        // error.
        return liveData {
            emit(Resource.loading())
            val result = api.updateUserInfo(userInfoUpdateBody)
            val resource = result.toResource()
            if (resource.status == ResourceStatus.SUCCESS) {
                val ndfcDeclaration = UserInfo.NdfcDeclaration.fromStringValue(
                    value = resource.data?.ndfcDeclarationStatus,
                )
                // Merges name, phone, postcode and declaration from the response into the cached
                // user, keeping its other fields; with no cached user this is null and success is
                // emitted with null data.
                val updatedUserInfo = _userInfo.value?.copy(
                    name = resource.data?.name,
                    phone = resource.data?.phoneNumber,
                    zipCode = resource.data?.postcode,
                    ndfcDeclarationStatus = ndfcDeclaration,
                )
                updatedUserInfo?.let {
                    _userInfo.postValue(updatedUserInfo)
                }
                emit(Resource.success(updatedUserInfo))
            } else {
                // The error carries the message from the converted response and no data.
                emit(Resource.error(resource.message))
            }
        }
    }

    override fun updateUserName(newName: String): LiveData<Resource<UserInfo?>> {
        // Same pattern as the other field edits: the cached body with only the name replaced.
        return updateUser(userInfoUpdateBody = _userInfo.value.toApiUserInfo().copy(name = newName))
    }
}
