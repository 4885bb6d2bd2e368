/*
 * Wraps two private SharedPreferences files: "settings" for general values and "unique_id" for a
 * generated identifier. Typed set overloads, counters, toggles and named properties read through
 * settingsPrefs() and write through the edit extension, which updates in-memory values at once and
 * writes to disk asynchronously. Instances hold no preference data themselves, so separate
 * instances, including those from getInstance, see the same stored values.
 */
package com.evtetec.android.core.base.settings

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.core.content.edit
import com.evtetec.android.core.base.BaseApplication
import unnamed.ApiService2
import com.evtetec.android.core.base.utils.sha256
import java.util.UUID

@ApiService2
open class HzSettings(private val context: Context) {

    /**
     * SharedPreferences treats a null value as removing the key.
     */
    operator fun set(key: String, value: String?) {
        settingsPrefs().edit { putString(key, value) }
    }

    fun set(key: String, value: Int) {
        settingsPrefs().edit { putInt(key, value) }
    }

    fun set(key: String, value: Long) {
        settingsPrefs().edit { putLong(key, value) }
    }

    fun set(key: String, value: Boolean) {
        settingsPrefs().edit { putBoolean(key, value) }
    }

    fun set(key: String?, value: Set<String?>?) {
        settingsPrefs().edit { putStringSet(key, value) }
    }

    fun remove(key: String) {
        settingsPrefs().edit { remove(key) }
    }

    fun getCountForKey(key: String): Int {
        return settingsPrefs().getInt(key, 0)
    }

    /**
     * Reads, then writes: a missing key counts from 0, and with a stored 3 and amount 2 the new
     * value is 5.
     */
    fun incrementCountForKey(key: String, amount: Int = 1) {
        set(key, getCountForKey(key) + amount)
    }

    open fun setCountForKey(key: String, count: Int) {
        set(key, count)
    }

    fun getToggleForKey(key: String, defaultValue: Boolean): Boolean {
        return settingsPrefs().getBoolean(key, defaultValue)
    }

    fun setToggleForKey(key: String, value: Boolean) {
        set(key, value)
    }

    /**
     * A null result from preferences becomes an empty set, so callers never get null.
     */
    fun getStringSet(key: String?, defaultValue: Set<String>?): Set<String> {
        return settingsPrefs().getStringSet(key, defaultValue) ?: emptySet()
    }

    /**
     * Generated once and persisted in the separate unique_id file, so clearing the general
     * settings leaves it in place; later reads in this instance use the lazily held value.
     */
    val uniqueSessionId: String by lazy {
        var id = uniqueIdPrefs().getString(UNIQUE_ID, null)

        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            uniqueIdPrefs().edit {
                putString(UNIQUE_ID, id)
            }
        }

        id
    }

    private var uniqueSha256Id = ""
    /**
     * The hash of uniqueSessionId is computed on first read and kept in uniqueSha256Id for later
     * reads.
     */
    val uniqueSessionIdSha256: String
        get() {
            if (uniqueSha256Id.isEmpty()) {
                uniqueSha256Id = uniqueSessionId.sha256()
            }
            return uniqueSha256Id
        }

    /**
     * Android caches SharedPreferences per file name within a process, so repeated calls return
     * the same object.
     */
    fun settingsPrefs(): SharedPreferences = context.getSharedPreferences(SETTINGS_KEY, MODE_PRIVATE)

    fun uniqueIdPrefs(): SharedPreferences = context.getSharedPreferences(UNIQUE_ID_PREFS, MODE_PRIVATE)

    var categoryCacheEtag: String?
        get() = settingsPrefs().getString(CATEGORY_CACHE_ETAG_KEY, null)
        set(value) = set(CATEGORY_CACHE_ETAG_KEY, value)

    open val keyForEncryption: String
        get() = uniqueSessionId

    /**
     * Returns null until a status has been stored; the true default is never reached because
     * contains is checked first.
     */
    val lastKnownAppNotificationStatus: Boolean?
        get() =
            if (!settingsPrefs().contains(LAST_KNOWN_NOTIFICATION_PERMISSION_KEY)) null
            else settingsPrefs().getBoolean(LAST_KNOWN_NOTIFICATION_PERMISSION_KEY, true)

    fun setLastKnownAppNotificationStatus(status: Boolean) {
        set(LAST_KNOWN_NOTIFICATION_PERMISSION_KEY, status)
    }

    val latestCameraFileName: String?
        get() = settingsPrefs().getString(LATEST_CAMERA_FILE_NAME, "")

    fun setLatestCameraFileName(fileName: String) {
        set(LATEST_CAMERA_FILE_NAME, fileName)
    }

    var lastProcessedPushNotificationIdentifier: String?
        get() = settingsPrefs().getString(LAST_PROCESSED_PUSH_NOTIFICATION_IDENTIFIER_KEY, "")
        set(value) = set(LAST_PROCESSED_PUSH_NOTIFICATION_IDENTIFIER_KEY, value)

    /**
     * The version is appended to the key, so version 42 is stored under
     * "update_recommendation_shown_42" and each version has its own flag.
     */
    fun hasInAppRecommendationShownForVersion(version: Long): Boolean {
        return settingsPrefs().getBoolean(UPDATE_RECOMMENDATION_CHECKED + version, false)
    }

    fun userDoesNotWantToUpdateVersion(version: Long) {
        set(UPDATE_RECOMMENDATION_CHECKED + version, true)
    }

    // When the two-factor wall last prompted the user (0: never)
    var last2FAWallPromptTime: Long
        get() = settingsPrefs().getLong("last2FAWallPromptTime", 0L)
        set(value) = set("last2FAWallPromptTime", value)

    var SYIAdPhoneNumberSetting: Boolean
        get() = settingsPrefs().getBoolean(SYI_AD_PHONE_NUMBER_SETTING, false)
        set(phoneNumberSetting) = set(SYI_AD_PHONE_NUMBER_SETTING, phoneNumberSetting)

    /**
     * True once SYIAdPhoneNumberSetting has been written at all, whether false or true.
     */
    val isWhatsAppOnBoardingCompleted: Boolean
        get() = settingsPrefs().contains(SYI_AD_PHONE_NUMBER_SETTING)

    companion object {

        const val SETTINGS_KEY = "settings"
        private const val UPDATE_RECOMMENDATION_CHECKED = "update_recommendation_shown_"
        private const val LAST_KNOWN_NOTIFICATION_PERMISSION_KEY = "LAST_KNOWN_NOTIFICATION_PERMISSION"
        private const val LATEST_CAMERA_FILE_NAME = "latest_camera_fileName"
        private const val LAST_PROCESSED_PUSH_NOTIFICATION_IDENTIFIER_KEY = "LAST_PROCESSED_NOTIFICATION_IDENTIFIER"
        private const val CATEGORY_CACHE_ETAG_KEY = "category_cache_etag"
        private const val SYI_AD_PHONE_NUMBER_SETTING = "syi_ad_phone_number_setting"

        private const val UNIQUE_ID_PREFS = "unique_id"
        private const val UNIQUE_ID = "unique_id"

        @Deprecated(
            "Legacy only, try getting an instance through injection",
            ReplaceWith("HzSettings(context)", "com.evtetec.android.core.base.settings.HzSettings")
        )
        @JvmOverloads
        fun getInstance(context: Context = BaseApplication.appContext): HzSettings {
            return HzSettings(context)
        }
    }
}
