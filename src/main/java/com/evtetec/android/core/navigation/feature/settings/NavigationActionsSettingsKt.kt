/*
 * Action strings for the settings Intents; they are internal, so only this module can read them.
 */
package com.evtetec.android.core.navigation.feature.settings

internal const val SETTINGS_ACTION = "horizon.action.settings.open"

internal const val NOTIFICATION_SETTINGS_ACTION = "horizon.action.notificationsettings.open"

internal const val ABOUT_ACTION = "horizon.action.about.open"
