/*
 * Contract for a required-update check that is hooked into activity resume. The companion factory
 * shares the interface name and returns RequiredUpdateDelegateImpl, wired with UpdateConditions.
 */
package com.evtetec.android.core.utils.updates

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager

interface RequiredUpdateDelegate {
    fun onActivityResumed(activity: AppCompatActivity)

    companion object {
        fun RequiredUpdateDelegate(
            appUpdateManager: AppUpdateManager,
            updateConditions: UpdateConditions,
        ): RequiredUpdateDelegate {
            return RequiredUpdateDelegateImpl(
                appUpdateManager = appUpdateManager,
                updateConditions = updateConditions,
            )
        }
    }
}
