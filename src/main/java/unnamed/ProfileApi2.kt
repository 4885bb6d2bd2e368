/*
 * Declares Retrofit endpoints for reading and updating the user profile, settings and profile
 * photo, using three return styles: ApiCall wrappers, LiveData of the core ApiResponse, and
 * suspend functions returning Retrofit's Response, which is imported as ApiResponse2 so its name
 * does not clash with the core type.
 */
package unnamed

import com.evtetec.android.core.networking.ApiResponse
import retrofit2.Response as ApiResponse2
import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.MpPicture
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Part

interface ProfileApi2 {

    @GET("my-account/profile/v2/user-info/user")
    fun getUserInfoInBackground(): ApiCall<UserInfoResponse>

    @PUT("my-account/profile/v2/user-info/user")
    suspend fun updateUser(@Body userInfoUpdateBody: UserInfoUpdateBody): ApiResponse2<UserInfoUpdateBody>

    @PATCH("my-account/profile/v2/user-info")
    fun updateUserSettingsInfo(@Body userUpdateJson: UserUpdateJson): ApiCall<Unit>

    @DELETE("my-account/profile/v2/profile-photo")
    fun deleteProfilePicture(): LiveData<ApiResponse<Void>>

    @PUT("my-account/profile/v2/profile-photo")
    @Multipart
    suspend fun updateProfilePhoto(@Part photo: MultipartBody.Part): ApiResponse2<MpPicture>
}
