package com.evtetec.android.core.pushnotification.messaging.helper

import com.evtetec.android.core.base.settings.DebugSettings

/**
 * Tells DebugNotifier whether a push's raw data is shown as a debug notification: the "raw
 * notifications" debug setting, read on each access.
 */
class DebugConfig(private val debugSettings: DebugSettings = DebugSettings()) {

    val showingDebugNotificationEnable: Boolean
        get() = debugSettings.shouldShowRawNotifications()
}
