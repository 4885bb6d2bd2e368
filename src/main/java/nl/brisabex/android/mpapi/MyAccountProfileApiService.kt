/*
 * Declares Retrofit endpoints that read and change the account's profile, settings and profile
 * photo, all under one path prefix resolved against the Retrofit base URL. Results come back in
 * three forms: Call objects the caller must execute or enqueue, suspend functions returning
 * Response, and a LiveData that needs a matching call adapter.
 */
package nl.brisabex.android.mpapi

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.GetUserInfoResponse
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.UserInfoUpdateBody
import com.evtetec.android.core.datamodel.UserUpdateJson
import com.evtetec.android.core.networking.ApiResponse
import nl.brisabex.android.settings.UserSettingsInfo
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part

private const val MY_ACCOUNT_PROFILE_BFF = "my-account/profile/v2"

interface MyAccountProfileApiService {
    /**
     * Retrofit sees this property's getter, so each read returns a new Call, and each Call can be
     * executed only once.
     */
    @get:GET("$MY_ACCOUNT_PROFILE_BFF/user-info/user")
    val userInfoInBackground: Call<GetUserInfoResponse>

    @GET("$MY_ACCOUNT_PROFILE_BFF/user-info")
    fun getUserSettingsInfo(): Call<UserSettingsInfo?>

    @PATCH("$MY_ACCOUNT_PROFILE_BFF/user-info")
    fun updateUserSettingsInfo(
        @Body userUpdateJson: UserUpdateJson,
    ): Call<Unit>

    @DELETE("$MY_ACCOUNT_PROFILE_BFF/profile-photo")
    fun deleteProfilePicture(): LiveData<ApiResponse<Void>>

    @Multipart
    @POST("$MY_ACCOUNT_PROFILE_BFF/profile-photo")
    suspend fun updateProfilePhoto(@Part photo: MultipartBody.Part): Response<MpPicture>

    @POST("$MY_ACCOUNT_PROFILE_BFF/user-info/user")
    suspend fun updateUser(@Body userInfoUpdateBody: UserInfoUpdateBody): Response<UserInfoUpdateBody>
}
