/*
 * Drives a study task carried out outside the host app: a numbered taskState selects which popup
 * showCurrentStep presents, and each popup's callback moves the number on, then either redraws the
 * popup or hides the host activity behind a floating task button. onEnter builds the recorder
 * helper, the floating button and the first view, then queues a START_TASK operation. taskStarted
 * registers the screen receiver and starts recording, and onExit unregisters it and, on a move to
 * FallbackState, clears the presentation manager. Host lifecycle callbacks, button taps and screen
 * broadcasts all lead into showCurrentStep, which first checks that a capture result was received.
 */
package com.zalviria.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import org.json.JSONObject
import unnamed.ActionEvent
import unnamed.ConfirmationPopupView
import unnamed.ErrorForwarder
import unnamed.FloatingTaskButton
import unnamed.GoOutsideView
import unnamed.OnboardingView
import unnamed.PresentationCallback
import nl.brisabex.android.R
import unnamed.ReturningTaskView
import unnamed.ScreenRecorderManager
import unnamed.SdklessTaskFinishView
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.FallbackState
import unnamed.TapListener
import unnamed.TaskStartPopup

@SuppressLint("MissingPermission")
class
SdkLessTaskState2: BaseStudyState(), PresentationCallback, TapListener {

    val logTag = "TaskSDKLessState"
    // Step number read by showCurrentStep; the callbacks move it from 1 to 2 or 3, then to 4 and
    // 5, and cancelStudy sets 6. The host callbacks treat 3 and 5 as a flow in progress, and only
    // 5 makes the screen receiver act.
    var taskState = 1

    // Wall-clock milliseconds recorded when taskStarted runs; stays 0 until then.
    var taskStartTime = 0L

    // Registered in taskStarted and unregistered in onExit; it holds this state as outer to reach
    // taskState and the recorder.
    val screenReceiver = ScreenStateReceiver(this)

    // Created anew on each onEnter; null before the first entry, so every use goes through a safe
    // call.
    internal var recorder: SdkLessTaskState? = null

    // Ignores every broadcast unless taskState is 5. Screen off sends message 4 to the recorder
    // handler and marks activity; user present, or screen on while unlocked, redisplays the
    // current step, rechecks inactivity and sends the recorder a state message.
    class ScreenStateReceiver(private val outer: SdkLessTaskState2) : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            val isTaskStarted = outer.taskState == 5

            if (!isTaskStarted) return
            val action = intent?.action
            if (action == Intent.ACTION_SCREEN_OFF) {
                outer.studyManager.screenRecorderManager?.recorderHandler?.apply {
                    sendMessage(obtainMessage(4))
                }
                outer.recorder?.markActivity()
            } else {
                val keyguardManager = context?.getSystemService(KeyguardManager::class.java)
                val isLocked = keyguardManager?.isDeviceLocked
                // A SCREEN_ON while the device is locked does nothing here; the USER_PRESENT that
                // follows unlocking does the work instead. A null isLocked, when no
                // KeyguardManager is found, is also skipped.
                if (action == Intent.ACTION_USER_PRESENT ||
                    (action == Intent.ACTION_SCREEN_ON &&
                            isLocked == false)) {
                    outer.showCurrentStep()
                    outer.recorder?.checkInactivity()
                    outer.studyManager.screenRecorderManager?.sendStateMessage()
                }
            }
        }
    }

    override fun onAction(action: ActionEvent) {
        // Branches on the ordinal of the action type
        when (action.type.ordinal) {
            // Does nothing unless taskState is 4 or 5.
            51 -> showQuitStudyConfirmation()

            39 -> {
                log.logInfo(logTag, "L09E001", "AppDidEnterBackground")
            }

            40 -> {
                log.logInfo(logTag, "L09E002", "AppWillEnterForeground")
            }

            42 -> {
                log.logInfo(logTag, "L09E003", "AppDidBecomeActive")
            }

            else -> {
                // Every ordinal not listed above goes to the base state's handling.
                super.onAction(action)
            }
        }
    }

    // Hides and disables the floating button while the host activity is shown. It is shown again
    // in onHostStop only if a flow is in progress.
    override fun onHostStart(
        activity: Activity,
        hasPendingView: Boolean,
    ) {
        val fabManager = sdkLessPresentationManager.positioner
        if (fabManager != null && fabManager.buttonView.visibility == View.VISIBLE) {
            fabManager.buttonView.isEnabled = false
            fabManager.buttonView.visibility = View.INVISIBLE
        }
        // Cancel any inactivity alerts while uz is in background.
        recorder?.apply {
            // Removing all callbacks and clearing the deadline together is the same pair used in
            // onTap and onExit.
            mainHandler.removeCallbacksAndMessages(null)
            inactivityDeadline = null
        }
        // When the host already has a pending view, that view stays in place instead of being
        // replaced by the current step.
        if (!hasPendingView) {
            // Only handle if there is a flow in progress
            val taskFlowInProgress = taskState == 5 || taskState == 3
            if (taskFlowInProgress) showCurrentStep()
        }
    }

    override fun onHostStop(activity: Activity) {
        // Only handle if there is a flow in progress
        val taskFlowInProgress = taskState == 5 || taskState == 3
        if (taskFlowInProgress) {
            val fabManager = sdkLessPresentationManager.positioner
            if (fabManager != null && fabManager.buttonView.visibility != View.VISIBLE) {
                fabManager.buttonView.isEnabled = true
                fabManager.buttonView.visibility = View.VISIBLE
            }
            // Only a running task finishes the host activity and resets the recorder's inactivity,
            // so at step 3 the host stays open behind the button.
            if (taskState == 5) {
                recorder?.resetInactivity()
                activity.finish()
            }
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        try {
            appContext.unregisterReceiver(screenReceiver)
        } catch (e: Exception) {
            // The receiver was not registered
        }
        // Only a move to FallbackState tears everything down: timers cleared, host task finished
        // and removed, button hidden, and every presentation manager reference nulled. Any other
        // next state keeps the host and button.
        if (nextState is FallbackState) {
            recorder?.apply {
                mainHandler.removeCallbacksAndMessages(null)
                inactivityDeadline = null
            }
            sdkLessPresentationManager.host?.finishAndRemoveTask()
            sdkLessPresentationManager.positioner?.hide()
            sdkLessPresentationManager.apply {
                host = null
                overlayState = null
                positioner = null
                anchor = null
                pendingView = null
            }
        }
    }

    override fun onEnter(event: AppCloseEvent?) {
        // Closes any current host before building a fresh recorder; the !! requires a
        // screenRecorderManager to exist on entry.
        sdkLessPresentationManager.host?.finish()
        recorder = SdkLessTaskState(
            appContext,
            sdkLessPresentationManager,
            taskResources,
            log,
            studyManager.screenRecorderManager!!,
            ::cancelStudy,
        )
        sdkLessPresentationManager.apply {
            // Makes this state the overlay target and shows a new floating button whose taps come
            // back to onTap.
            overlayState = this@SdkLessTaskState2
            positioner = FloatingTaskButton(appContext, taskResources, this@SdkLessTaskState2)
            positioner?.show()
        }
        // When the event is an SdkLessTaskState2, taskState jumps to 4 and a returning view is
        // shown; any other event, including null, keeps the current taskState and shows
        // GoOutsideView.
        val view = when (event) {
            is SdkLessTaskState2 -> {
                taskState = 4
                ReturningTaskView(
                    appContext,
                    taskResources,
                )
            }
            else -> GoOutsideView(appContext, taskResources)
        }
        sdkLessPresentationManager.showView(view)
        // Two seconds later the intro view is replaced by whatever showCurrentStep picks for the
        // taskState at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            showCurrentStep()
        }, 2000)
        // A START_TASK operation is queued on every entry, with failures handed to ErrorForwarder
        // for this state.
        val operation = flowOperation.get().apply {
            this.event = StudyEvent2.START_TASK
            listener = ErrorForwarder(this@SdkLessTaskState2)
        }
        syncHttpOperationQueue.enqueue(operation)
    }

    override fun onActivityResult(intent: Intent) {
        val handler = studyManager.virtualDisplayHandler
        // Once resultReceived is true, showCurrentStep no longer diverts steps 4 and 5 to the
        // restart-recorder popup.
        handler.resultReceived = true
        synchronized(handler) {
            // The result intent is sent to the virtual display handler as message 2 while its lock
            // is held.
            val msg = Message()
            msg.obj = intent
            msg.what = 2
            handler.sendMessage(msg)
        }
        handler.isCapturing = true
        // During a running task the result resumes recording: recordState becomes 2, and message 1
        // is sent only if audio permissions are held and requestStart succeeds; then the host is
        // closed. At earlier steps the current step is just redisplayed.
        if (taskState == 5) {
            studyManager.screenRecorderManager?.apply {
                recordState = 2
                if (hasPermissions(ScreenRecorderManager.audioPermissions) && requestStart()) {
                    recorderHandler?.apply {
                        sendMessage(obtainMessage(1))
                    }
                }
            }
            hideActivityAndShowTaskButton()
        } else showCurrentStep()
    }

    override fun onPress() {
        // Removes the anchor from the window manager only if it is still attached, and always
        // clears the reference, so a second call does nothing.
        with(sdkLessPresentationManager) {
            anchor?.let { view ->
                if (view.isAttachedToWindow) {
                    (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
                }
            }
            anchor = null
        }
    }

    override fun onTap() {
        // The button stays hidden while a step view is on screen; hideActivityAndShowTaskButton
        // makes it visible again.
        sdkLessPresentationManager.positioner?.apply {
            if (buttonView.visibility == View.VISIBLE) {
                buttonView.isEnabled = false
                buttonView.visibility = View.INVISIBLE
            }
        }
        onPress()
        // Cancel the inactivity timer.
        recorder?.apply {
            mainHandler.removeCallbacksAndMessages(null)
            inactivityDeadline = null
        }
        showCurrentStep()
    }

    // Recomputed on each access; with no sdklessObject it is an empty JSONObject, so every
    // optString lookup returns its default text.
    val taskResources
        get() = resourceManager.studyConfig.sdklessObject ?: JSONObject()

    fun hideActivityAndShowTaskButton() {
        // With the task running, the host activity is finished and the recorder gets a state
        // message; at earlier steps the host task is only moved to the back.
        if (taskState == 5) {
            sdkLessPresentationManager.host?.finish()
            studyManager.screenRecorderManager?.sendStateMessage()
        } else {
            sdkLessPresentationManager.host?.moveTaskToBack(true)
        }
        sdkLessPresentationManager.positioner?.apply {
            // Show the FAB
            if (buttonView.visibility != View.VISIBLE) {
                buttonView.isEnabled = true
                buttonView.visibility = View.VISIBLE
            }
        }
    }

    fun showQuitStudyConfirmation() {
        if (taskState == 5 ||
            taskState == 4
        ) {
            // Message 4 goes to the recorder handler before the popup is shown.
            studyManager.screenRecorderManager?.recorderHandler?.apply {
                sendMessage(obtainMessage(4))
            }
            val popupView = ConfirmationPopupView(
                appContext,
                taskResources.optString("", "Please restart the screen recorder to continue your study"),
                taskResources.optString(
                    "",
                    "It looks like you stopped recording, but don\u2019t worry. If you tap to start recording, you\u2019ll pick up right where you left off.",
                ),
                taskResources.optString("", "Continue Study"),
                taskResources.optString("", "Quit Study"),
                ChatHeadsSendAction(this),
                RecordingStopAction(this),
            ).apply {
                // On this popup the close button is hidden and the icon view is made visible.
                findViewById<View>(R.id.sdkless_confirmation_popup_close_button)
                    .visibility = View.GONE
                findViewById<View>(R.id.sdkless_confirmation_popup_uz_icon)
                    .visibility = View.VISIBLE
            }
            sdkLessPresentationManager.showView(popupView)
        }
    }

    fun showCurrentStep() {
        // Without a running capture, ask to restart the recorder while the task is in progress
        if (!studyManager.virtualDisplayHandler.resultReceived) {
            if (taskState == 5 || taskState == 4) {
                showQuitStudyConfirmation()
                return
            }
        }
        // taskState minus one picks the view: 1 start popup, 2 onboarding, 3 confirmation, 4 task
        // description, 5 finish view; 6 or any other value gives null and nothing is shown. For
        // example, taskState 3 gives index 2 and the "Have you opened the Tested app?" popup.
        val view = when (taskState - 1) {
            0 -> {
                // In this first popup the parent of the tol text view is hidden.
                TaskStartPopup(
                    appContext,
                    taskResources.optString(
                        "txt_sdkless_android_navigate_to_app_transition_title",
                        "Open the <b>Tested</b> app in your device.",
                    ),
                    taskResources,
                    ::openTestedAppTaskStarted
                ).apply {
                    (findViewById<View>(R.id.sdkless_start_task_tol_text).parent as View)
                        .visibility = View.GONE
                }
            }

            1 -> OnboardingView(appContext, taskResources, ::onboardingFinished)

            2 -> ConfirmationPopupView(
                appContext,
                taskResources.optString(
                    "txt_sdkless_android_navigate_to_app_confirmation_title",
                    "Have you opened the Tested app?",
                ),
                taskResources.optString(
                    "txt_sdkless_android_navigate_to_app_confirmation_text",
                    "The following task must be completed in the tested app",
                ),
                taskResources.optString(
                    "txt_sdkless_android_navigate_to_app_confirmation_pr_btn",
                    "Yes, continue",
                ),
                taskResources.optString(
                    "txt_sdkless_android_navigate_to_app_confirmation_sec_btn",
                    "Not yet",
                ),
                ::testedAppOpened,
                ::hideActivityAndShowTaskButton,
            )

            3 -> TaskStartPopup(
                appContext,
                taskInfoManager.eventData.taskDescription,
                taskResources,
                ::taskStarted
            )

            4 -> {
                SdklessTaskFinishView(
                    appContext,
                    taskInfoManager.eventData.taskDescription,
                    taskResources,
                    ::confirmFinishTask,
                    ::confirmAbandonTask,
                    ::hideActivityAndShowTaskButton,
                )
            }

            else -> null
        }
        if (view != null) {
            sdkLessPresentationManager.showView(view)
        }
    }

    private fun openTestedAppTaskStarted() {
        // returnFromEarlyQuit is consumed once. Returning users skip onboarding and go on to the
        // confirmation step (3); first-time users are shown onboarding (2) first.
        if (taskInfoManager.eventData.returnFromEarlyQuit) {
            taskState = 3
            taskInfoManager.eventData.returnFromEarlyQuit = false
            // Returning users get the button at once; their next tap shows the confirmation step.
            hideActivityAndShowTaskButton()
        } else {
            taskState = 2
            showCurrentStep()
        }
    }

    private fun onboardingFinished() {
        log.logInfo(logTag, "L16E013", "Onboarding finished")
        taskState = 3
        val config = resourceManager.studyConfig
        // Looks up the install URL of the "installApp" step
        val installAppUrl: String? = try {
            var url: String? = null
            val steps = config.checkObject.getJSONArray("list")
            for (i in 0 until steps.length()) {
                val step = steps.getJSONObject(i)
                if (step.getString("name") == "installApp") {
                    val android = step.getJSONObject("android")
                    if (!android.isNull("install_app_url")) {
                        url = android.getString("install_app_url")
                    }
                    break
                }
            }
            url
        } catch (e: Exception) {
            null
        }
        if (installAppUrl != null) {
            // The URL is opened through the host activity, so nothing is launched when there is no
            // host.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(installAppUrl))
            sdkLessPresentationManager.host?.startActivity(intent)
        }
        hideActivityAndShowTaskButton()
    }

    private fun testedAppOpened() {
        log.logInfo(logTag, "L16E012", "Tested app opened")
        taskState = 4
        showCurrentStep()
    }

    private fun taskStarted() {
        log.logInfo(logTag, "L16E004", "Task Started")
        taskState = 5
        taskStartTime = System.currentTimeMillis()
        // The receiver is registered only here, so onExit can run when it was never registered.
        val screenFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        appContext.registerReceiver(screenReceiver, screenFilter)
        // The same start sequence as onActivityResult: recordState 2, then message 1 only if audio
        // permissions are held and requestStart returns true.
        studyManager.screenRecorderManager!!.let {
            it.recordState = 2
            if (it.hasPermissions(ScreenRecorderManager.audioPermissions) && it.requestStart()) {
                it.recorderHandler?.apply {
                    sendMessage(obtainMessage(1))
                }
            }
        }
        hideActivityAndShowTaskButton()
    }

    @SuppressLint("NewApi")
    private fun confirmFinishTask() {
        log.logInfo(logTag, "L16E006", "Confirm Finish Task")
        val popupView = ConfirmationPopupView(
            appContext,
            taskResources.optString(
                "txt_sdkless_success_title",
                "Tap “OK” to confirm that you’ve completed the task",
            ),
            null,
            taskResources.optString("txt_sdkless_success_pr_btn", "OK"),
            taskResources.optString("txt_sdkless_success_sec_btn", "Go Back"),
            SessionCloseAnimated(this),
            null,
        )
        // The popup is added to the host activity when one exists; otherwise the presentation
        // manager shows it.
        sdkLessPresentationManager.host?.addView(popupView) ?: sdkLessPresentationManager.showView(popupView)
    }

    @SuppressLint("NewApi")
    private fun confirmAbandonTask() {
        log.logInfo(logTag, "L16E007", "Confirm Abandon Task")
        // Same layout as the finish popup, but confirming goes to SessionCloseUnanimated and there
        // is body text.
        val popupView = ConfirmationPopupView(
            appContext,
            taskResources.optString(
                "txt_sdkless_abandon_title",
                "Are you sure you want to abandon this task?",
            ),
            taskResources.optString(
                "txt_sdkless_abandon_text",
                "You will continue with your study.",
            ),
            taskResources.optString(
                "txt_sdkless_abandon_pr_btn",
                "Yes, Abandon",
            ),
            taskResources.optString("txt_sdkless_abandon_sec_btn", "Go Back"),
            SessionCloseUnanimated(this),
            null,
        )
        sdkLessPresentationManager.host?.addView(popupView) ?: sdkLessPresentationManager.showView(popupView)
    }

    /**
     * Cancels the study. [userRequested] tells whether the user triggered the cancellation.
     */
    private fun cancelStudy(userRequested: Boolean) {
        // Passed to the recorder in onEnter. Value 6 matches no showCurrentStep branch and fails
        // the receiver's check, so later taps and broadcasts show nothing.
        taskState = 6
        log.logInfo(
            logTag,
            "L16E010",
            "Recording ${if (userRequested) "" else "automatically cancelled"}",
        )
        // Clearing overlayState detaches this state from the presentation manager before the
        // coordinator finishes the study with false.
        sdkLessPresentationManager.overlayState = null
        stateMachine.coordinator
        stateMachine.coordinator?.apply {
            finishStudy(false)
        }
    }
}
