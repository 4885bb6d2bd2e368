/*
 * Implements UserProfileBffApi on top of MyAccountProfileApiService in two styles. The suspend
 * functions and deleteProfileImage hand the service's result straight back. The other methods
 * enqueue a call and leave the outcome to a callback. Both settings updates go through
 * updateUserSettingsInfo with a UserUpdateJson in which only one field is set.
 */
package nl.brisabex.android.bffapi.userprofile

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.UserInfoUpdateBody
import com.evtetec.android.core.datamodel.UserUpdateJson
import com.evtetec.android.core.networking.ApiResponse
import com.evtetec.android.feature.settings.api.OneClickOptOutCallback
import nl.brisabex.android.MpApplication
import nl.brisabex.android.bffapi.userprofile.callbacks.GetUserInfoCallback
import nl.brisabex.android.bffapi.userprofile.callbacks.UpdateUserLocationSettingCallback
import nl.brisabex.android.mpapi.MyAccountProfileApiService
import nl.brisabex.android.settings.GetUserSettingsInfoCallback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class UserProfileBffApiImpl(private val apiService: MyAccountProfileApiService) : UserProfileBffApi {


    override fun getUserInfoInBackground() {
        apiService.userInfoInBackground.enqueue(GetUserInfoCallback())
    }

    override suspend fun updateProfileImage(imageUri: String): Response<MpPicture> {
        val context = MpApplication.getAppContext()
        // imageUri names a file in the app's private files directory; it is not parsed as a URI.
        val file = context.getFileStreamPath(imageUri)

        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

        // The file is sent as form part "photo" with a fixed file name and a JPEG type, whatever
        // the file really contains.
        val body = MultipartBody.Part.createFormData("photo", "image.jpg", requestBody)

        // The Response is returned as it is, so the caller must check whether it succeeded.
        return apiService.updateProfilePhoto(body)
    }

    override fun deleteProfileImage(): LiveData<ApiResponse<Void>> = apiService.deleteProfilePicture()

    override suspend fun updateUserInfo(userInfoUpdateBody: UserInfoUpdateBody): Response<UserInfoUpdateBody> =
        apiService.updateUser(userInfoUpdateBody)

    override fun updateUserLocationSetting(showExactLocation: Boolean) {
        val userUpdateJson = UserUpdateJson().apply {
            showMapOnVipEnabled = showExactLocation
        }
        // The callback gets the requested value. It stores that value locally only once the server
        // accepts it, and restores the earlier value on error.
        apiService.updateUserSettingsInfo(userUpdateJson).enqueue(UpdateUserLocationSettingCallback(showExactLocation))
    }

    override fun getUserSettingsInfo() {
        apiService.getUserSettingsInfo().enqueue(GetUserSettingsInfoCallback())
    }

    override fun oneClickOptOut() {
        // Only the one-click flag is sent, switched off.
        val userUpdateJson = UserUpdateJson().apply {
            oneClickSettings = UserUpdateJson.OneClickSettings(false)
        }
        // No local state is changed here before the reply arrives.
        apiService.updateUserSettingsInfo(userUpdateJson).enqueue(OneClickOptOutCallback())
    }
}
