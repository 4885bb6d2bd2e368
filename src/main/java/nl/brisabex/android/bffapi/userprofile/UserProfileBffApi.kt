package nl.brisabex.android.bffapi.userprofile

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.UserInfoUpdateBody
import com.evtetec.android.core.networking.ApiResponse
import retrofit2.Response

/**
 * Suspend methods return the raw Retrofit Response, so callers must check isSuccessful themselves.
 * HTTP errors do not throw, but network failures do.
 */
interface UserProfileBffApi {

    /**
     * Asynchronously get the latest [UserInfoApiModel] from the server.
     */
    fun getUserInfoInBackground()

    /**
     * Update the user info for the current user.
     */
    suspend fun updateUserInfo(userInfoUpdateBody: UserInfoUpdateBody): Response<UserInfoUpdateBody>

    /**
     * Asynchronously update the user location settings.
     */
    fun updateUserLocationSetting(showExactLocation: Boolean)

    /**
     * Update the profile photo for the current user and return the server response.
     */
    suspend fun updateProfileImage(imageUri: String): Response<MpPicture>

    /**
     * Delete the profile photo for the current user.
     */
    fun deleteProfileImage(): LiveData<ApiResponse<Void>>

    /**
     * Asynchronously get the user's settings info; the result is posted as a UserSettingsInfoReceivedEvent.
     */
    fun getUserSettingsInfo()

    /**
     * Asynchronously opt the user out of one-click; the result is posted as a OneClickOptOutResultEvent.
     */
    fun oneClickOptOut()

}
