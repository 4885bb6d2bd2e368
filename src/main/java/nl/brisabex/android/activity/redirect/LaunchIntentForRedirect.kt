package nl.brisabex.android.activity.redirect

import android.content.Intent

/**
 * Wrapper for two values (intent and keepHomePageInBackStack)
 */
class LaunchIntentForRedirect internal constructor(val intent: Intent?, val keepHomePageInBackStack: Boolean)
