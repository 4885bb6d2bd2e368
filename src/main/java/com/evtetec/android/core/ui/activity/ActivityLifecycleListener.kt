package com.evtetec.android.core.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.BaseApplication

/**
 * Keeps [BaseApplication.lastResumedActivity] on the activity the user sees: set when a
 * FragmentActivity resumes, cleared when that activity is destroyed.
 */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) {
            (activity.application as? BaseApplication)?.lastResumedActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val application = activity.application as? BaseApplication ?: return
        if (application.lastResumedActivity === activity) {
            application.lastResumedActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
