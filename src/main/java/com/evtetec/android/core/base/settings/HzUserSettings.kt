package com.evtetec.android.core.base.settings

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evtetec.android.core.datamodel.UserInfoApiModel
import unnamed.CurrentUserIdProvider

/**
 * The logged-in user as stored in the "settings" prefs file of HzSettings. The stored user is
 * held in memory once restoreUser has run (at Koin start), so the companion can answer without a
 * context. A user counts as logged in while a user id is stored.
 */
open class HzUserSettings(context: Context) : HzSettings(context), CurrentUserIdProvider {

    val isUserLoggedIn: Boolean
        get() = !currentUserId.isNullOrEmpty()

    override val currentUserId: String?
        get() = user?.id

    val currentUserName: String?
        get() = user?.name

    val currentUserEmail: String?
        get() = user?.email

    val currentEncryptedUserId: String?
        get() = user?.encryptedId

    val currentUserAccountConfirmationDate: String?
        get() = user?.activationDateTime

    val userIdLiveData: LiveData<String?>
        get() = userId

    val isUserLoggedInLiveData: LiveData<Boolean>
        get() = userId.map { !it.isNullOrEmpty() }

    var hasUserLoggedOutManually: Boolean
        get() = settingsPrefs().getBoolean(USER_LOGGED_OUT_MANUALLY, false)
        set(value) = set(USER_LOGGED_OUT_MANUALLY, value)

    /**
     * Kept per user: the key ends with the current user id.
     */
    var ndfcScreenShownCountForUser: Int
        get() = getCountForKey(NDFC_SCREEN_SHOWN_COUNT + currentUserId)
        set(value) = setCountForKey(NDFC_SCREEN_SHOWN_COUNT + currentUserId, value)

    var lastNdfcShownTimestampForUser: Long
        get() = settingsPrefs().getLong(NDFC_LAST_SHOWN_TIMESTAMP + currentUserId, 0L)
        set(value) = set(NDFC_LAST_SHOWN_TIMESTAMP + currentUserId, value)

    fun userDoesNotWantOneClickWarning(): Boolean = settingsPrefs().getBoolean(NO_ONE_CLICK_WARNING, false)

    fun setUserDoesNotWantOneClickWarning(value: Boolean) = set(NO_ONE_CLICK_WARNING, value)

    /**
     * The postcode last entered while placing an ad, else the postcode of the user's account.
     */
    fun getPostcodeForSyi(): String? = settingsPrefs().getString(SYI_POSTCODE, null) ?: user?.zipCode

    fun setPostcodeFromSyi(postcode: String?) = set(SYI_POSTCODE, postcode)

    fun getUsedLoginProvider(): String? = settingsPrefs().getString(USED_LOGIN_PROVIDER, null)

    fun setUsedLoginProvider(loginProvider: String?) = set(USED_LOGIN_PROVIDER, loginProvider)

    fun setCurrentUserActivationDate(activationDate: String?) {
        set(USER_ACTIVATION_DATE, activationDate)
        user = user?.copy(activationDateTime = activationDate)
    }

    /**
     * Stores the user and publishes its id; a later logout manually flag no longer applies.
     */
    fun storeUserLoginInfo(userInfo: UserInfoApiModel) {
        set(USER_ID, userInfo.id)
        set(USER_NAME, userInfo.name)
        set(USER_EMAIL, userInfo.email)
        set(USER_ENCRYPTED_ID, userInfo.encryptedId)
        set(USER_ZIP_CODE, userInfo.zipCode)
        set(USER_ACTIVATION_DATE, userInfo.activationDateTime)
        userInfo.showMapOnVipEnabled?.let { set(SHOW_MAP_ON_VIP, it) }
        hasUserLoggedOutManually = false
        restoreUser()
    }

    fun discardUserInfo() {
        settingsPrefs().edit().run {
            listOf(USER_ID, USER_NAME, USER_EMAIL, USER_ENCRYPTED_ID, USER_ZIP_CODE, USER_ACTIVATION_DATE, SYI_POSTCODE,
                USED_LOGIN_PROVIDER, SHOW_MAP_ON_VIP).forEach { remove(it) }
            apply()
        }
        restoreUser()
    }

    /**
     * Reads the stored user back into memory and publishes its id (null when nobody is logged in).
     */
    fun restoreUser() {
        val prefs = settingsPrefs()
        user = prefs.getString(USER_ID, null)?.takeIf { it.isNotEmpty() }?.let { id ->
            UserInfoApiModel(
                id = id,
                name = prefs.getString(USER_NAME, null),
                email = prefs.getString(USER_EMAIL, null),
                encryptedId = prefs.getString(USER_ENCRYPTED_ID, null),
                zipCode = prefs.getString(USER_ZIP_CODE, null),
                showMapOnVipEnabled = prefs.getBoolean(SHOW_MAP_ON_VIP, false),
                activationDateTime = prefs.getString(USER_ACTIVATION_DATE, null)
            )
        }
        if (Looper.myLooper() == Looper.getMainLooper()) userId.value = user?.id else userId.postValue(user?.id)
    }

    companion object {
        private const val USER_ID = "current_user_id"
        private const val USER_NAME = "current_user_name"
        private const val USER_EMAIL = "current_user_email"
        private const val USER_ENCRYPTED_ID = "current_user_encrypted_id"
        private const val USER_ZIP_CODE = "current_user_zip_code"
        private const val USER_ACTIVATION_DATE = "current_user_activation_date"
        private const val SHOW_MAP_ON_VIP = "show_map_on_vip_enabled"
        private const val USER_LOGGED_OUT_MANUALLY = "user_logged_out_manually"
        private const val USED_LOGIN_PROVIDER = "used_login_provider"
        private const val NO_ONE_CLICK_WARNING = "user_does_not_want_one_click_warning"
        private const val SYI_POSTCODE = "postcode_from_syi"
        private const val NDFC_SCREEN_SHOWN_COUNT = "ndfc_screen_shown_count_"
        private const val NDFC_LAST_SHOWN_TIMESTAMP = "ndfc_last_shown_timestamp_"

        @Volatile
        private var user: UserInfoApiModel? = null
        private val userId = MutableLiveData<String?>()

        val currentUserId: String?
            get() = user?.id

        val currentUserName: String?
            get() = user?.name

        val currentUserEmail: String?
            get() = user?.email

        /**
         * Stored with the user and changed from settings; the in-memory user follows.
         */
        var showMapOnVipEnabled: Boolean
            get() = user?.showMapOnVipEnabled ?: false
            set(value) {
                HzSettings.getInstance().set(SHOW_MAP_ON_VIP, value)
                user = user?.copy(showMapOnVipEnabled = value)
            }
    }
}
