/*
 * Declares user profile operations. It covers reading and refreshing user info as LiveData and
 * updating single fields or the whole user, with results wrapped in Resource. It also covers
 * removing or uploading the profile picture and replacing or discarding the local copy.
 * updateProfileImage is the only suspending call, and it may return null.
 */
package com.evtetec.android.core.networking

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.datamodel.UserInfoUpdateBody
import com.evtetec.android.core.datamodel.resource.Resource

interface IUserRepo {
    fun refreshUserInfo()
    fun getUserInfo(): LiveData<UserInfo>
    fun updateUserName(newName: String): LiveData<Resource<UserInfo>>
    fun updatePostcode(postcode: String): LiveData<Resource<UserInfo>>
    fun updatePhonenumber(phoneNumber: String): LiveData<Resource<UserInfo>>
    fun updateNdfcDeclaration(ndfcDeclaration: String): LiveData<Resource<UserInfo>>
    fun updateUser(userInfoUpdateBody: UserInfoUpdateBody): LiveData<Resource<UserInfo>>
    fun removeProfilePhoto(): LiveData<Resource<Void>>
    suspend fun updateProfileImage(outputPath: String): Resource<MpPicture>?
    fun updateLocalUserInfo(info: UserInfo?)
    fun discardUserInfo()
}
