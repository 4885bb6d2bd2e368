/*
 * Turns the email opt-out dialog off for good by writing false to the same flag the check command
 * reads.
 */
package com.evtetec.android.feature.settings.notifications.command.dialogs

import android.content.SharedPreferences
import com.evtetec.android.core.pushnotification.messaging.data.getNotificationSharedPreferences

class DisableNotificationPreferenceDialogsCommand(
    private val sharedPreferences: SharedPreferences = getNotificationSharedPreferences(),
) {
    operator fun invoke() {
        // apply() updates the in-memory value at once and writes to disk in the background.
        sharedPreferences.edit().putBoolean("showEmailOptOutDialog", false).apply()
    }
}
