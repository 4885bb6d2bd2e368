package unnamed

import android.app.Activity

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): puts an
 * [AutomaticTouchInterceptCallback] in front of each activity of the study's host app that it attaches to,
 * keeps them by activity (`callbacks`, where the coordinator also marks the activities it saw) and the time
 * of the last touch.
 */
class AutomaticTouchInterceptManager {
    @JvmField val callbacks = HashMap<Activity, AutomaticTouchInterceptCallback?>()
    @JvmField var enabled = false
    @JvmField var active = false
    @JvmField var waitingForActivity = false
    @JvmField var lastTouchTime = 0L

    fun attach(activity: Activity?) {
        if (activity == null) return
        val window = activity.window
        val current = window.callback
        if (current == null || current is AutomaticTouchInterceptCallback) return
        val callback = AutomaticTouchInterceptCallback(current) { lastTouchTime = System.currentTimeMillis() }
        window.callback = callback
        callbacks[activity] = callback
    }
}
