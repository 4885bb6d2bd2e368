/*
 * Forwards each profile request from the view model to UserRepo, passing arguments through
 * unchanged and returning the repository's result as is. Loading, caching and error reporting all
 * come from UserRepo, and most updates return a LiveData of Resource for the caller to observe.
 */
package nl.brisabex.android.features.myprofile.viewmodel

import androidx.lifecycle.LiveData

import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.UserInfo
import nl.brisabex.android.features.myprofile.repo.UserRepo
import com.evtetec.android.core.datamodel.resource.Resource

class MyProfileUseCase(private val userRepo: UserRepo) {

    fun getUserInfo(): LiveData<UserInfo?> {
        return userRepo.getUserInfo()
    }

    fun refreshUserInfo() {
        userRepo.refreshUserInfo()
    }

    fun removeProfilePhoto(): LiveData<Resource<Void>> {
        return userRepo.removeProfilePhoto()
    }

    fun updatePhonenumber(phonenumber: String): LiveData<Resource<UserInfo?>> {
        return userRepo.updatePhonenumber(phonenumber)
    }

    fun updatePostcode(phonenumber: String): LiveData<Resource<UserInfo?>> {
        return userRepo.updatePostcode(phonenumber)
    }

    /**
     * Unlike the other updates, this suspends and returns a single Resource rather than a LiveData
     * stream, so the caller must set any loading state itself.
     */
    suspend fun updateProfileImage(outputPath: String): Resource<MpPicture> {
        return userRepo.updateProfileImage(outputPath)
    }

    fun updateUsername(newName: String): LiveData<Resource<UserInfo?>> {
        return userRepo.updateUserName(newName)
    }

}
