/*
 * Declares the settings endpoints for Retrofit under three relative path prefixes, which are
 * resolved against the client's base URL. The suspend methods are called from coroutines, while
 * the two user-info methods return Call objects to be enqueued with callbacks such as
 * GetUserSettingsInfoCallback.
 */
package com.evtetec.android.feature.settings.api

import com.evtetec.android.core.datamodel.UserUpdateJson
import com.evtetec.android.core.datamodel.notifications.EmailNotifications
import com.evtetec.android.core.datamodel.notifications.NotificationEventChange
import com.evtetec.android.core.datamodel.twofactor.TwoFactorVerifiedPhoneResponse
import com.evtetec.android.feature.settings.datamodel.UserSettingsInfo

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

private const val IDENTITY_BFF_VERSION_V3 = "identity/v3"

private const val MY_ACCOUNT_PROFILE_BFF = "my-account/profile/v2"

private const val MESSAGING_BFF = "messaging/v1"

interface SettingsApiService {

    /**
     * This returns the body directly rather than a Response, so a non-2xx status throws instead of
     * being returned.
     */
    @GET("$IDENTITY_BFF_VERSION_V3/two-factor-auth/info")
    suspend fun get2FAVerifiedPhoneNumber(): TwoFactorVerifiedPhoneResponse

    @GET("$MESSAGING_BFF/subscriptions/email")
    suspend fun getEmailNotificationPreferences(): Response<EmailNotifications?>

    @GET("$MY_ACCOUNT_PROFILE_BFF/user-info")
    fun getUserSettingsInfo(): Call<UserSettingsInfo>

    /**
     * It uses the same path as the getter above, and the HTTP verb selects which operation runs.
     */
    @POST("$MESSAGING_BFF/subscriptions/email")
    suspend fun registerForEmailNotifications(
        @Body change: NotificationEventChange
    ): Response<Void?>

    /**
     * This shares its path with getUserSettingsInfo, but PATCH sends only the changes in the
     * UserUpdateJson body.
     */
    @PATCH("$MY_ACCOUNT_PROFILE_BFF/user-info")
    fun updateUserSettingsInfo(@Body userUpdateJson: UserUpdateJson): Call<Unit>
}
