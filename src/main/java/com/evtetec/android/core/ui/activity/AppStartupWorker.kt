package com.evtetec.android.core.ui.activity

import android.app.Activity

/**
 * The app-wide work that needs an activity: done once, when the first activity of the process is
 * created (every activity asks; the worker does it the first time).
 */
interface AppStartupWorker {
    fun doFirstAppActivityStartInitializationWork(activity: Activity)
}
