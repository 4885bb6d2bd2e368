/*
 * Forces an immediate Play update on each resume when the app's update conditions require it. The
 * update info is fetched asynchronously, and the blocking flow starts only if the conditions
 * accept that info.
 */
package com.evtetec.android.core.utils.updates

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.evtetec.android.core.utils.updates.UpdateConditions
import com.evtetec.android.core.utils.updates.RequiredUpdateDelegate as UpdateDelegate
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.play.core.install.model.AppUpdateType

class RequiredUpdateDelegateImpl(
    private val appUpdateManager: UpdateManager,
    private val updateConditions: UpdateConditions,
) : UpdateDelegate {

    override fun onActivityResumed(activity: AppCompatActivity) {
        if (updateConditions.isUpdateRequired) {
            // This is an asynchronous task; only a success listener is attached, so a failed
            // lookup starts no flow.
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener {
                if (updateConditions.shouldStartImmediateFlow(it)) {
                    startImmediateFlow(activity, it)
                }
            }
        }
    }

    private fun startImmediateFlow(
        activity: AppCompatActivity,
        appUpdateInfo: AppUpdateInfo
    ) {
        // Because the check repeats on every resume, returning to the app after leaving an
        // unfinished immediate update starts the flow again.
        appUpdateManager.startUpdateFlow(
            appUpdateInfo,
            activity,
            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
        )
    }
}
