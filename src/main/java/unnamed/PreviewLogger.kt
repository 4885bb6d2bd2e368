/*
 * Sends warning and error messages to Android's log under one fixed tag, each with an optional
 * throwable attached.
 */
package unnamed

import android.util.Log

class PreviewLogger {
    companion object {
        private const val LOG_TAG = "PreviewLogger"

        internal fun logWarning(message: String, error: Throwable? = null) {
            Log.w(LOG_TAG, message, error)
        }

        internal fun logError(message: String, error: Throwable? = null) {
            Log.e(LOG_TAG, message, error)
        }
    }
}
