package unnamed

import android.os.Handler

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): runs a
 * block on the given handler after a delay in milliseconds.
 */
object HandlerUtils {
    @JvmStatic
    fun postDelayed(handler: Handler, delayMillis: Long, block: () -> Unit) {
        handler.postDelayed({ block() }, delayMillis)
    }
}
