package com.evtetec.android.core.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.BaseApplication

/**
 * Keeps BaseApplication's last resumed activity up to date; translated strings and legacy code
 * use it as their context. A destroyed activity is let go.
 */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) {
            BaseApplication.setLastResumedActivity(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val application = activity.application as? BaseApplication ?: return
        if (application.lastResumedActivity === activity) {
            application.lastResumedActivity = null
        }
    }

    /**
     * A screen created while none is kept (a link that opens the app with none of its screens open) is
     * the last one until a screen resumes.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity && BaseApplication.getLastResumedActivity() == null) {
            BaseApplication.setLastResumedActivity(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
