/*
 * Builds package-restricted Intents for the settings, notification settings and about screens.
 * Each call returns a new Intent that uses an action from the sibling constants file.
 */
package com.evtetec.android.core.navigation.feature.settings

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import kotlin.jvm.JvmStatic

object NavigationActionsSettings {

    @JvmStatic
    fun openNotificationSettings(): Intent {
        return Intent(NOTIFICATION_SETTINGS_ACTION).setPackage(NavigationActions.packageName)
    }

    @JvmStatic
    fun openSettings(): Intent {
        return Intent(SETTINGS_ACTION).setPackage(NavigationActions.packageName)
    }

    @JvmStatic
    fun openAbout(): Intent {
        return Intent(ABOUT_ACTION).setPackage(NavigationActions.packageName)
    }
}
