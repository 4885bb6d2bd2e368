package nl.brisabex.android.activity.redirect

import android.content.Intent

/**
 * Wrapper for two values (intent and shouldFinish)
 */
class RedirectIntent internal constructor(val intent: Intent?, val shouldFinish: Boolean)
