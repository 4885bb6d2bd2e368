/*
 * Builds the intent that opens the compare screen for a list of ad URNs, limited to the app's own
 * package.
 */
package com.evtetec.android.core.navigation.feature.compare

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

object NavigationActionsCompare {

    @JvmStatic
    fun openCompare(adUrns: ArrayList<String>): Intent =
        Intent(COMPARE_ACTION)
            .setPackage(NavigationActions.packageName)
            .putStringArrayListExtra("horizon.ad.urn", adUrns)
}

/**
 * Private, so callers reach this action only through openCompare.
 */
private const val COMPARE_ACTION = "horizon.action.compare.open"
