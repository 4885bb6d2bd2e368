@file:JvmName("NotificationPreferenceStore")

package com.evtetec.android.core.pushnotification.messaging.data

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.evtetec.android.core.base.BaseApplication

/**
 * The preferences that hold the notification switches: the app's default shared preferences.
 */
fun getNotificationSharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(BaseApplication.appContext)

/**
 * The preference key (the string behind [HasKeyAndDefault.key]) and its default value (the bool
 * behind [HasKeyAndDefault.default]).
 */
fun resolveKeyAndDefaultForBooleanPreference(keyAndDefault: HasKeyAndDefault): Pair<String, Boolean> {
    val resources = BaseApplication.appContext.resources
    return resources.getString(keyAndDefault.key) to resources.getBoolean(keyAndDefault.default)
}
