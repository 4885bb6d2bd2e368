/*
 * Listens for recommended-update events and turns each into UI while the activity is started. An
 * event either shows a snackbar that installs the downloaded update when it is dismissed, or
 * starts a flexible Play update flow with the event's update info. Event collection is tied to the
 * activity's lifecycle, which is why it is started from onActivityCreated.
 */
package com.evtetec.android.core.utils.updates

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evtetec.android.core.datamodel.MpRequestCode
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.evtetec.android.core.utils.updates.RecommendedUpdateEvents
import unnamed.ResourceIds
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.play.core.install.model.AppUpdateType

class RecommendedUpdateDelegateImpl(
    private val appUpdateManager: UpdateManager,
    private val recommendedUpdateEvents: RecommendedUpdateEvents,
) : RecommendedUpdateDelegate {

    override fun onActivityCreated(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so prompts only appear on a visible activity.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recommendedUpdateEvents.events.collect { event ->
                    event.getContentIfNotHandled()?.let {
                        when (it) {
                            UpdateEvent.InstallPromptEvent -> showInstallPrompt(activity)
                            is UpdateEvent.StartFlow -> startFlexibleFlow(activity, it.info)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun showInstallPrompt(activity: AppCompatActivity) {
        val onDismissedCallback: Snackbar.Callback = object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // This runs on any dismissal (timeout, swipe, or being replaced), so the update
                // installs unless the cancel action removed this callback first.
                appUpdateManager.completeUpdate()
            }
        }

        // Shown for 8 seconds; the update is installed once it is dismissed
        val snackBar = Snackbar.make(
            activity.window.decorView.rootView,
            activity.getString(ResourceIds.StringIds.update),
            8000,
        )

        // The click listener runs before the snackbar dismisses itself, so removing the callback
        // here stops cancel from triggering completeUpdate.
        snackBar.setAction(activity.getString(ResourceIds.StringIds.cancel)) {
            snackBar.removeCallback(onDismissedCallback)
        }.addCallback(onDismissedCallback).show()
    }

    private fun startFlexibleFlow(
        activity: AppCompatActivity,
        info: AppUpdateInfo
    ) {
        // The result is delivered to the activity under this request code, which is how the caller
        // can tell it apart from other results.
        appUpdateManager.startUpdateFlowForResult(
            info,
            AppUpdateType.FLEXIBLE,
            activity,
            MpRequestCode.IN_APP_RECOMMENDED_UPDATE
        )
    }
}
