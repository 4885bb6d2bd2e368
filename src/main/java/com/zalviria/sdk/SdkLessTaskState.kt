/*
 * Drives the timed prompts of a task, and posts all of them to one main-thread Handler.
 * resetInactivity cancels every pending callback, then restarts three timers: a think-out-loud
 * reminder every 30 seconds, a done-button hint every 5 minutes and a 30-minute inactivity
 * countdown. The countdown can end in two ways: it fires on its own, or checkInactivity finds the
 * deadline passed with the last marked activity before it. Either way cancelAutomatically hides
 * the floating button and shows an inactivity popup, whose callback restarts the countdown.
 * markActivity only records a timestamp; checkInactivity does the comparison.
 */
package com.zalviria.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import java.time.Instant
import org.json.JSONObject
import unnamed.FloatingMessageReminderView
import unnamed.InactivityPopup
import unnamed.OverlayManager
import unnamed.RemoteLogger
import unnamed.ScreenRecorderManager

internal class SdkLessTaskState(
    private val context: Context,
    private val presentationManager: OverlayManager,
    private val resources: JSONObject,
    private val log: RemoteLogger,
    private val screenRecorder: ScreenRecorderManager,
    private val onStudyCancelled: (Boolean) -> Unit
) {
    /**
     * Every delayed task here is posted to this handler, so clearing it with a null token cancels
     * all of them at once.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    // Reminder and inactivity timings, in seconds
    private val reminderIntervalSeconds = 30
    private val reminderDurationSeconds = 4
    private val doneButtonIntervalSeconds = 5 * 60
    private val inactivityTimeoutSeconds = 30 * 60

    /**
     * Set only while a countdown is pending; null means checkInactivity has nothing to check.
     */
    var inactivityDeadline: Instant? = null
    var lastActivityTime: Instant? = null

    fun resetInactivity() {
        // A null token removes every pending runnable, so the self-rescheduling reminders stop
        // instead of running twice once the posts below are added.
        mainHandler.removeCallbacksAndMessages(null)
        inactivityDeadline = null
        mainHandler.postDelayed(::remindThinkOutLoud, reminderIntervalSeconds * 1000L)
        mainHandler.postDelayed(::showDoneButton, doneButtonIntervalSeconds * 1000L)
        startInactivityCount()
    }

    fun startInactivityCount() {
        mainHandler.postDelayed(::cancelAutomatically, inactivityTimeoutSeconds * 1000L)
        // The deadline matches the posted timeout: now plus 1,800 seconds.
        val deadline = Instant.now().plusSeconds(inactivityTimeoutSeconds.toLong())
        inactivityDeadline = deadline
    }

    private fun cancelAutomatically() {
        // Clearing the deadline first keeps checkInactivity from cancelling again until the popup
        // restarts the count.
        inactivityDeadline = null
        log.logInfo("TaskSDKLessState", "L16E009", "Automatic cancellation warning has been show")
        val positioner = presentationManager.positioner
        if (positioner != null && positioner.buttonView.visibility == View.VISIBLE) {
            positioner.buttonView.isEnabled = false
            positioner.buttonView.visibility = View.INVISIBLE
        }
        InactivityPopup(
            context,
            presentationManager,
            resources,
            onStudyCancelled,
            ::startInactivityCount
        ).show()
    }

    fun markActivity() {
        lastActivityTime = Instant.now()
    }

    fun checkInactivity() {
        // Example: with deadline 10:30 and now 10:31, a last activity of 10:05 cancels, while
        // 10:30:30 does not. If no activity was ever marked, it returns without cancelling.
        val deadline = inactivityDeadline ?: return
        if (deadline.isBefore(Instant.now())) {
            val lastActivity = lastActivityTime ?: return
            if (lastActivity.isBefore(deadline)) {
                cancelAutomatically()
            }
        }
    }

    private fun remindThinkOutLoud() {
        val recorderHandler = screenRecorder.recorderHandler

        // A missing recorder, video manager or level counts as 0.0, so the reminder shows; a level
        // of 0.1 or more suppresses it.
        val videoSize = recorderHandler?.videoManager?.currentLevel() ?: 0.0
        if (videoSize < 0.1) {
            val msg =
                resources.optString(
                    "txt_sdkless_android_task_description_remember_tol",
                    "Remember to think out loud"
                )
            val reminder = FloatingMessageReminderView(context, msg)
            presentationManager.setLayoutParams(reminder)
            mainHandler.postDelayed(
                { presentationManager.anchor?.fadeOutAndRemove() },
                reminderDurationSeconds * 1000L
            )
        }

        // Reposted whether or not a reminder was shown, so the check repeats every 30,000 ms until
        // the handler is cleared.
        mainHandler.postDelayed(::remindThinkOutLoud, reminderIntervalSeconds * 1000L)
    }

    private fun showDoneButton() {
        val message = resources.optString(
            "txt_sdkless_floating_button_message_remember_done",
            "Tap here when you’re done with the task"
        )
        val reminder = FloatingMessageReminderView(context, message)
        presentationManager.setLayoutParams(reminder)
        mainHandler.postDelayed(
            { presentationManager.anchor?.fadeOutAndRemove() },
            reminderDurationSeconds * 1000L
        )
        // Reschedules itself every 300,000 ms, and each hint is removed after 4,000 ms.
        mainHandler.postDelayed(::showDoneButton, doneButtonIntervalSeconds * 1000L)
    }
}
