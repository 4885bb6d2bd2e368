/*
 * Turns an alerts deep-link URI into the intent that opens the alert center. Before that, it logs
 * a navigation analytics event when the URI carries the from-app shortcut query parameter.
 */
package com.evtetec.android.feature.redirect.alert

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evtetec.android.core.navigation.feature.alertcenter.NavigationActionsAlertCenter
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.redirect.RedirectQueryParams

class AlertsRedirectController constructor(
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker
) {

    fun getAlertsRedirectIntent(data: Uri): Intent {
        val redirectQueryParams = RedirectQueryParams.redirectQueryParams
        // Only the parameter's presence matters and its value is never read, so an empty value
        // still triggers the event.
        if (data.getQueryParameter(redirectQueryParams.fromAppQueryShortcutParam) != null) {
            analyticsTracker.sendEvent(
                GAEventCategory.NAVIGATION, redirectQueryParams.fromAppQueryShortcutParam,
                "NotificationCenter"
            )
        }

        // The same alert-center intent comes back whether or not the event was sent; the URI
        // affects nothing else.
        return NavigationActionsAlertCenter.openAlertsCenter()
    }
}
