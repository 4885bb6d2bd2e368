/*
 * Declares Retrofit endpoints for the account profile, email notification subscriptions and
 * two-factor phone info. The profile calls return a Call that the caller must enqueue or execute,
 * while the suspend calls run inside a coroutine.
 */
package unnamed

import com.evtetec.android.core.datamodel.notifications.EmailNotifications
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse2

interface AccountApi2 {
    @GET("my-account/profile/v2/user-info")
    fun getUserSettingsInfo(): ApiCall<UserSettingsInfo?>

    @PUT("my-account/profile/v2/user-info")
    fun updateUserSettingsInfo(@Body userUpdateJson: UserUpdate): ApiCall<Unit?>

    @GET("messaging/v1/subscriptions/email")
    suspend fun getEmailNotificationPreferences(): ApiResponse2<EmailNotifications?>

    @POST("messaging/v1/subscriptions/email")
    suspend fun registerForEmailNotifications(@Body change: NotificationEventChange): ApiResponse2<Void?>

    /**
     * Returns the body type directly, so Retrofit throws HttpException on a non-2xx status instead
     * of returning it.
     */
    @GET("identity/v3/two-factor-auth/info")
    suspend fun get2FAVerifiedPhoneNumber(): TwoFactorAuthInfo?
}
