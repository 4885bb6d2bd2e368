/*
 * Reads a stored flag that decides whether the email opt-out dialog should still be shown.
 */
package com.evtetec.android.feature.settings.notifications.command.dialogs

import android.content.SharedPreferences
import com.evtetec.android.core.pushnotification.messaging.data.getNotificationSharedPreferences

class CheckShouldShowNotificationPreferenceDialogCommand(
    private val sharedPreferences: SharedPreferences = getNotificationSharedPreferences(),
) {
    operator fun invoke(): Boolean {
        // The default of true means the dialog shows until the flag is first written.
        return sharedPreferences.getBoolean("showEmailOptOutDialog", true)
    }
}
