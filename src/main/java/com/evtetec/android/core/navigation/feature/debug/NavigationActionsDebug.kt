/*
 * Builds the package-limited intent that opens the debug menu screen.
 */
package com.evtetec.android.core.navigation.feature.debug

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

object NavigationActionsDebug {

    @JvmStatic
    fun openDebugMenu(): Intent =
        Intent(DEBUG_ACTION).setPackage(NavigationActions.packageName)
}

/**
 * Private, so only openDebugMenu uses this action.
 */
private const val DEBUG_ACTION = "horizon.action.debug.open"
