/*
 * Builds an intent limited to the package in NavigationActions.packageName. It carries the
 * redirect URI under ExtrasRedirect.REDIRECT_URI and reuses an instance already at the top.
 */
package com.evtetec.android.core.navigation

import android.content.Intent

const val INTERNAL_REDIRECT_ACTION = "horizon.action.internalredirect.open"

object NavigationActionRedirect {

    fun openInternalRedirect(uri: String): Intent {
        return Intent(INTERNAL_REDIRECT_ACTION)
            .setPackage(NavigationActions.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(ExtrasRedirect.REDIRECT_URI, uri)
            .setAction(Intent.ACTION_VIEW)
    }
}
