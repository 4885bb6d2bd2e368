// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. No consent message is loaded or shown and no consent is collected; the app keeps
// running without one.
package com.sourcepoint.cmplibrary.util

import android.content.Context

object SpUtils {
    /**
     * The stand-in stores no consent data, so there is nothing to clear.
     */
    @JvmStatic
    fun clearAllData(context: Context) = Unit
}
