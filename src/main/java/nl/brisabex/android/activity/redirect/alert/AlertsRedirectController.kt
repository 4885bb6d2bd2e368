/*
 * Builds the Intent that opens MyAlertsActivity for an alerts redirect URI, and first passes a
 * NAVIGATION event labelled "NotificationCenter" to MpAnalyticsTracker when the URI carries the
 * from-app-shortcut query parameter.
 */
package nl.brisabex.android.activity.redirect.alert

import android.content.Context
import android.content.Intent
import android.net.Uri

import nl.brisabex.android.activity.redirect.RedirectQueryParams
import nl.brisabex.android.alerts.MyAlertsActivity
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class AlertsRedirectController(private val context: Context) {
    fun getAlertsRedirectIntent(data: Uri): Intent {
        // Only the parameter's presence matters: getQueryParameter returns null when it is absent,
        // so any value, even an empty one, leads to tracking.
        if (data.getQueryParameter(RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam) != null) {
            MpAnalyticsTracker.trackEvent(
                GAEventCategory.NAVIGATION,
                RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam,
                "NotificationCenter"
            )
        }
        return Intent(context, MyAlertsActivity::class.java)
    }
}
