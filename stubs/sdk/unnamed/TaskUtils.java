package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): tells
 * the SDK's deep-link screen whether the app is already running behind it.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** True when one of the app's tasks holds an activity other than the one asking. */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        String self = context instanceof Activity ? context.getClass().getName() : null;
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ComponentName base = task.getTaskInfo().baseActivity;
            if (base != null && !base.getClassName().equals(self)) {
                return true;
            }
        }
        return false;
    }
}
