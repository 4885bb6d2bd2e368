// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. It keeps the user's choice in preferences of its own.
package com.sourcepoint.cmplibrary.util

import android.content.Context

object SpUtils {
    /** The stand-in's own preferences: the user's choice, kept under ACCEPTED. */
    internal const val PREFERENCES = "sp_consent"
    internal const val ACCEPTED = "accepted"

    /**
     * Drops the kept choice, so that the next message asks again.
     */
    @JvmStatic
    fun clearAllData(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
