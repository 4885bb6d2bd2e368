package unnamed

import android.app.Activity

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): follows
 * whether the host app went to the background (the study's current activity stopped) and queues the work
 * that must wait for the app's return; the coordinator runs the queue when an activity comes back.
 */
class AppClosedDetector {
    var isInBackground = false
    var pendingActions: ArrayList<Runnable> = ArrayList()
    var visibleActivities: ArrayList<String> = ArrayList()
    var stoppedTime = 0L

    val isAppClosed: Boolean
        get() = isInBackground

    fun onAppEnterForeground(activity: Activity) {
        isInBackground = false
        if (activity.localClassName !in visibleActivities) visibleActivities.add(activity.localClassName)
    }

    fun onAppEnterBackground(activity: Activity) {
        isInBackground = true
        stoppedTime = System.currentTimeMillis()
        visibleActivities.remove(activity.localClassName)
    }

    fun onAppDestroy(activity: Activity) {
        visibleActivities.remove(activity.localClassName)
    }

    fun ensureForeground(action: Runnable) {
        if (isInBackground) pendingActions.add(action) else action.run()
    }
}
