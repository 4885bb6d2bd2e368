/*
 * Passes profile reads and edits straight through to the IUserRepo it is given, adding no logic of
 * its own. Every edit except the image upload returns LiveData of a Resource for the caller to
 * observe. The image upload is a suspend call that returns its Resource once.
 */
package com.evtetec.android.feature.myprofile.viewmodel

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.IUserRepo

/**
 * Wrapper for the [IUserRepo].
 */
class MyProfileUseCase(private val userRepo: IUserRepo) {

    /**
     * The initializer runs once, at construction, so this keeps the LiveData the repository
     * exposed at that moment.
     */
    val userInfo: LiveData<UserInfo> = userRepo.userInfo

    fun refreshUserInfo() {
        userRepo.refreshUserInfo()
    }

    fun updateUsername(newName: String): LiveData<Resource<UserInfo>> = userRepo.updateUserName(newName)

    fun updatePhonenumber(phonenumber: String): LiveData<Resource<UserInfo>> = userRepo.updatePhonenumber(phonenumber)

    fun updatePostcode(phonenumber: String): LiveData<Resource<UserInfo>> = userRepo.updatePostcode(phonenumber)

    suspend fun updateProfileImage(outputPath: String): Resource<MpPicture?> {
        return userRepo.updateProfileImage(outputPath)
    }

    fun removeProfilePhoto(): LiveData<Resource<Void>> = userRepo.removeProfilePhoto()

    fun updateNdfcDeclaration(ndfcDeclaration: String): LiveData<Resource<UserInfo>> =
        userRepo.updateNdfcDeclaration(ndfcDeclaration)
}
