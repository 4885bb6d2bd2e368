/*
 * Holds a single string key constant, inlined into callers at compile time.
 */
package com.evtetec.android.core.base

object NotificationsConstants {
    const val PREFERENCE_KEY_SHOW_NOTIFICATION_PREFERENCES_DIALOG = "showEmailOptOutDialog"
}
