/*
 * An activity that starts whatever launch intent matches the incoming intent, adds the single-top
 * flag, and reports the redirect under the internal-redirect event.
 */
package com.evtetec.android.feature.redirect

import android.content.Intent
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents

/**
 * An activity for handling internal redirect URLs.
 */
class InternalRedirectActivity : RedirectActivity() {

    override fun getGaRedirectAction(): GoogleAnalyticsEvents = GoogleAnalyticsEvents.INTERNAL_REDIRECT

    override fun handleIntent(intent: Intent) {
        launchActivity(getLaunchIntentFor(intent), true)
    }

    override fun launchActivity(outIntent: Intent?, showError: Boolean) {
        // When no launch intent matches, nothing is started.
        if (outIntent != null) {
            outIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            startActivity(outIntent)
        }
    }
}
