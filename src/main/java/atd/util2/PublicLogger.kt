package atd.util2

import android.util.Log
import atd.strings.StringDecryptor

/**
 * Registra errores y avisos en el Logcat de Android.
 */
object PublicLogger {

    private val TAG =
        StringDecryptor.decrypt(-926769392909412)

    fun error(phase: String, message: String) {
        logChunked(Log.ERROR, phase, message)
    }

    fun warn(phase: String, message: String) {
        logChunked(Log.WARN, phase, message)
    }

    /** Trocea el mensaje en líneas de LOG_CHUNK caracteres como máximo. */
    private fun logChunked(priority: Int, phase: String, message: String) {
        // Every line is tagged with the same decoded prefix followed by phase.
        val tag = StringDecryptor.decrypt(-926314126376036) + phase
        var remaining = message
        // For example, a 9000-character message prints as 3950, 3950, then about 1100 characters.
        // This stays below logcat's per-entry limit.
        while (remaining.length > LOG_CHUNK) {
            Log.println(priority, tag, remaining.substring(0, LOG_CHUNK))
            // Characters up to a space are trimmed from both ends of each remainder, so later
            // pieces may be shorter.
            remaining = remaining.substring(LOG_CHUNK).trim { it <= ' ' }
        }
        Log.println(priority, tag, remaining)
    }

    private const val LOG_CHUNK = 3950
}
