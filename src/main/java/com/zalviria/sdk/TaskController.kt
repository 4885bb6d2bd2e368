/*
 * Drives one usability-study task from start to end and reacts to study events while the task
 * runs. The state machine delivers events to onAction, which pauses or resumes timers, recording
 * and face tracking, forwards touches and gestures, and turns task-ending events into endTask.
 * startTask must run before endTask: it starts the elapsed timer, the recording and touch
 * interception that endTask later reads, stops and detaches. Both task completion and URL
 * intercepts end as a FlowOperation enqueued on the injected operation queue, with the state
 * machine set as listener for some of them.
 */
package com.zalviria.sdk

import android.app.Activity
import android.content.Context
import android.os.Message
import android.view.MotionEvent
import android.view.Window
import com.zalviria.sdk.presentation.ZalviriaActivity
import java.net.URL
import org.json.JSONObject
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AutomaticTouchInterceptCallback
import unnamed.AutomaticTouchInterceptManager
import unnamed.CommandPayload
import unnamed.ClickStreamEventManager
import unnamed.ClientConfig
import unnamed.EventManager
import unnamed.FaceTimeManager
import unnamed.FlowOperation
import unnamed.GestureEventData
import unnamed.IdentifiedRequest
import unnamed.InjectField
import unnamed.QuestionnaireUrlCondition
import unnamed.InjectionTarget
import unnamed.InjectionTargetTwo
import unnamed.PermissionHelper
import javax.inject.Provider as Provider3
import unnamed.RecordingController
import unnamed.ResourceManager
import unnamed.ScreenRecorderManager
import unnamed.ScreenTouchEvent
import unnamed.SessionRecordManager
import unnamed.StudyEvaluator
import unnamed.TaskNotifyEvent
import unnamed.TrackedEvent
import unnamed.BlockUrlCheckManager
import unnamed.UrlConditionModel
import unnamed.ZalviRiaIdentifierData
import unnamed.VideoManagerHandler

open class TaskController : ActionHandler2() {

    /**
     * Keeps the activities it has hooked as callbacks keys; startTask attaches them and sets
     * active, and endTask restores their original window callbacks.
     */
    @InjectField
    lateinit var automaticTouchInterceptManager: AutomaticTouchInterceptManager

    @InjectField
    lateinit var clickStreamEventManager: ClickStreamEventManager

    /**
     * Elapsed task timer: endTask reads isRunning, elapsedMillis and startedAt to compute the
     * taskTime parameter, so it must be stopped only after that read.
     */
    @InjectField
    lateinit var taskElapsedTimeManager: ClientConfig

    @InjectField
    lateinit var taskInfoManager: StudyEvaluator

    @InjectField
    lateinit var faceTimeManager: FaceTimeManager

    @InjectField
    lateinit var resourceManager: ResourceManager

    @InjectField
    lateinit var recordManager: SessionRecordManager

    @InjectField
    lateinit var blockUrlCheckManager: BlockUrlCheckManager

    @InjectField
    lateinit var urlInterceptManager: QuestionnaireUrlCondition

    @InjectField
    lateinit var eventManager: EventManager

    /**
     * Receives every FlowOperation built here: URL intercept notifications from onAction and the
     * finish-task report from endTask.
     */
    @InjectField
    lateinit var syncHttpOperationQueue: InjectionTarget

    /**
     * Task time-limit chronometer, started in startTask only when a positive timeout exists,
     * paused and resumed with app visibility and reset in endTask.
     */
    @InjectField
    lateinit var navigationTaskChronometer: InjectionTargetTwo

    @InjectField
    lateinit var studyManager: RecordingController

    /**
     * A Provider is injected so each handled event or task end calls get() at the moment it builds
     * its operation.
     */
    @InjectField
    lateinit var flowOperation: Provider3<FlowOperation>

    @InjectField
    lateinit var appContext: Context

    @InjectField
    lateinit var permissionsUtils: PermissionHelper

    /**
     * Handles an action dispatched to this handler by the state machine.
     */
    override fun onAction(event: ActionEvent) {
        // The machine and its coordinator are read once per event; the coordinator may be null, so
        // every use of it is null-safe.
        val machine = stateMachine
        val studyController: StudyControllerBase? = machine.coordinator

        when (event.type) {

            // Task-ending events first un-pause recording unless keepRecording is set, so the
            // final part of the task is captured before endTask stops it.
            StudyEvent.TaskSuccess, StudyEvent.TaskAbandon, StudyEvent.TaskTimeout, StudyEvent.TaskValidate ->{
                if (!resourceManager.config.keepRecording) {
                    recordManager.setRecordingPaused(false)
                }
                endTask(event)
            }
            StudyEvent.TaskAlertConfirmSuccess, StudyEvent.TaskAlertConfirmAbandon -> {
                // The event is cast to ZalviRiaIdentifierData, so an alert event of another class
                // throws ClassCastException; endTask runs only from the alert callback, not
                // immediately.
                StateMachine.showAlert(machine, event as ZalviRiaIdentifierData) {
                    endTask(event)
                }
            }

            StudyEvent.TaskAlertConfirmQuit -> {
                StateMachine.showAlert(machine, event as ZalviRiaIdentifierData) {
                    // With a null coordinator the confirmed quit does nothing.
                    studyController?.finishStudy(true)
                }
            }

            StudyEvent.TaskBarReadMore -> {
                //ResumeRecording
                if (!resourceManager.config.keepRecording) {
                    recordManager.setRecordingPaused(false)
                }
                // Unlike the task-ending events, read-more leaves the task running and moves the
                // machine to the web survey state.
                machine.transitionTo(WebSurveyState::class)
            }



            StudyEvent.RotateDevice -> {
                // The rotation is reported by creating an EventReceived action and dispatching it
                // back through the machine, so it reaches the EventReceived branch below like any
                // other gesture.
                faceTimeManager.pauseTracking()
                val tapEvent = machine.actionFactory.create(StudyEvent.EventReceived) as TrackedEvent
                tapEvent.payload = eventManager.buildEvent(
                        "UZ"
                        , "GESTURE"
                        , "ROTATION")
                machine.dispatchAction(tapEvent)
            }

            StudyEvent.AppDidEnterBackground -> {
                // With face tracking enabled, tracking is flushed rather than stopped, matching
                // how endTask treats the same setting.
                if (resourceManager.config.faceTrackingEnabled) {
                    faceTimeManager.flushTracking()
                } else {
                    faceTimeManager.stopTracking()
                }
                // Both timers are paused together so the time limit and the reported task time
                // stand still while the app is in the background.
                navigationTaskChronometer.pause()
                taskElapsedTimeManager.pause()
                //PauseRecording
                recordManager.setRecordingPaused(true)
                // Message code 4 is posted to the recorder handler; if either the recorder manager
                // or its handler is null nothing is sent.
                studyManager.screenRecorderManager?.recorderHandler?.let { it.sendMessage(it.obtainMessage(4)) }
            }

            StudyEvent.AppWillEnterForeground -> {
                // Undoes the background step in reverse: timers resume, recording resumes, then a
                // RESUME_APP gesture event is dispatched through the machine.
                faceTimeManager.pauseTracking()
                navigationTaskChronometer.resume()
                taskElapsedTimeManager.resume()
                //ResumeRecording
                recordManager.setRecordingPaused(false)
                val tapEvent = machine.actionFactory.create(StudyEvent.EventReceived) as TrackedEvent
                tapEvent.payload = eventManager.buildEvent(
                        "UZ"
                        , "GESTURE"
                        , "RESUME_APP")
                machine.dispatchAction(tapEvent)
                // Face tracking restarts only when the task asked for audio or video and the
                // permissions for exactly those flags are granted; the enabled setting chooses
                // startTracking, otherwise resumeTracking.
                if (resourceManager.config.faceTrackingEnabled) {
                    studyManager.screenRecorderManager?.sendStateMessage()
                    if (taskInfoManager.eventData.faceTimeAudio || taskInfoManager.eventData.faceTimeVideo ) {
                        if (permissionsUtils.hasRequiredPermissions(taskInfoManager.eventData.faceTimeAudio, taskInfoManager.eventData.faceTimeVideo)) {
                            faceTimeManager.startTracking()
                        }
                    }
                } else {
                    if (taskInfoManager.eventData.faceTimeAudio || taskInfoManager.eventData.faceTimeVideo) {
                        if (permissionsUtils.hasRequiredPermissions(taskInfoManager.eventData.faceTimeAudio, taskInfoManager.eventData.faceTimeVideo)) {
                            faceTimeManager.resumeTracking()
                        }
                    }

                }
            }

            StudyEvent.ActivityChanged -> {
                val deviceEvent = event as ActionEvent
                val deviceType = studyManager.deviceType
            }

            StudyEvent.EventReceived -> {
                val clickTrackEvent = event as TrackedEvent
                // A null payload is ignored entirely; an UNKNOWN gesture is still recorded to the
                // click stream but does not overwrite the replay sampleCounter.
                val gestureEvent: GestureEventData? = clickTrackEvent.payload
                if (gestureEvent != null) {
                    if (gestureEvent.gestureType != InteractionType.UNKNOWN) {
                        recordManager.sessionReplayRecorder.sampleCounter = gestureEvent.gestureType.code
                    }
                    // Gestures are added to the click stream only for deviceType 2.
                    if (studyManager.deviceType == 2) {
                        clickStreamEventManager.recordGesture(gestureEvent)
                    }
                }
            }

            StudyEvent.ScreenTouched -> {
                val motionEvent: MotionEvent? = (event as ScreenTouchEvent).motionEvent
                // Touch points are recorded before the null check, so recordTouchPoints also
                // receives null events; the return then leaves onAction without forwarding
                // anything.
                recordManager.recordTouchPoints(motionEvent)
                if (motionEvent == null) {
                    return
                }
                val displayHandler = studyManager.screenRecorderManager
                if (displayHandler != null) {
                    val videoManagerHandler: VideoManagerHandler? = displayHandler.recorderHandler
                    // forward the touch to the recorder only in capture mode 4
                    if (videoManagerHandler != null && videoManagerHandler.videoManager.captureMode == 4) {
                        // The message carries the MotionEvent as obj with what set to 6 and is
                        // built and sent while holding the handler's lock.
                        synchronized(videoManagerHandler) {
                            val message = Message()
                            message.obj = motionEvent
                            message.what = 6
                            videoManagerHandler.sendMessage(message)
                        }
                    }
                }
            }

            StudyEvent.TaskNotifyURLCondition,
            StudyEvent.TaskNotifyInterceptQuestion -> {
                val intercept: TaskNotifyEvent = event as TaskNotifyEvent
                // A fresh operation from the provider is tagged NOTIFY_INTERCEPT; the intercept
                // JSON is added even when conditionModel is null, in which case it stays an empty
                // object.
                val flowOperation = flowOperation.get()
                flowOperation.event = StudyEvent2.NOTIFY_INTERCEPT
                val model = intercept.conditionModel
                val urlJson = JSONObject()
                if (model != null) {
                    urlJson.put("id", 0)
                    urlJson.put("url", null)
                }
                flowOperation.addParameter(urlJson, "intercept")
                // Only the question intercept sets the machine as listener; a URL condition is
                // sent without a listener.
                if (intercept.type == StudyEvent.TaskNotifyInterceptQuestion) {
                    flowOperation.addParameter("InterceptUrl", "type")
                    flowOperation.listener = machine
                } else if (intercept.type == StudyEvent.TaskNotifyURLCondition) {
                    flowOperation.addParameter("ValidateUrlCondition", "type")
                }
                syncHttpOperationQueue.enqueue(flowOperation)
                // After enqueuing, the machine is told to dispatch its stored action, so the flow
                // continues without waiting for the HTTP result.
                machine.dispatchStoredAction()
            }

            StudyEvent.URLHasChanged -> {
                // URL changes are acted on only for deviceType 1, and a null label is skipped.
                if (studyManager.deviceType == 1) {
                    val requestUrl = (event as IdentifiedRequest).label
                    if (requestUrl != null) {
                        // URL(requestUrl) throws MalformedURLException for a string that is not a
                        // valid URL, before blocking or audio is updated.
                        clickStreamEventManager.pageUrl = URL(requestUrl)
                        // The same block check decides both that recording is blocked and that
                        // recorder audio is off; for example a blocked URL gives
                        // setRecordBlocked(true) and setAudioEnabled(false).
                        recordManager.setRecordBlocked(blockUrlCheckManager.isBlocked(requestUrl))
                        urlInterceptManager.checkUrl(requestUrl)
                        studyManager.screenRecorderManager?.setAudioEnabled(!blockUrlCheckManager.isBlocked(requestUrl))
                    }
                }
            }

            else -> {
                // Any event type not listed above is reported to the machine as unimplemented.
                machine.reportUnimplementedAction(event)
            }
        }
    }

    /**
     * Starts the current task: chronometers, recording, touch interception and click stream tracking.
     */
    fun startTask() {
        // The log batcher is flushed right after the start message so it is sent before recording
        // begins.
        log.logInfo(tag, "L02E002", "Task started: " + taskInfoManager.eventData.taskTitle)
        log.logBatcher?.flush()
        taskInfoManager.enabled = false
        // start the task chronometer if a task time limit has been set up
        val limit = taskInfoManager.eventData.timeoutMillis
        // A limit of zero or less means the task has no time limit and the chronometer is not
        // started.
        if (limit > 0) {
            navigationTaskChronometer.start(limit)
        }

        blockUrlCheckManager.isBlocked(taskInfoManager.eventData.urlTask)
        // The enabled setting chooses between starting recording with true plus recorder and
        // face-tracking start, and starting with false plus resumeTracking.
        if (resourceManager.config.faceTrackingEnabled) {
            // Recording starts only when the evaluator reports it is ready; blocking is cleared
            // and the coordinator is attached before startRecording.
            if (taskInfoManager.isReady()) {
                recordManager.setRecordBlocked(false)
                recordManager.updateFocusListener()
                recordManager.currentStudy = stateMachine.coordinator
                recordManager.startRecording(studyManager.configJson, true)
            }
            if (taskInfoManager.isReady()) {
                presentationManager.showLoading().dismissOnce()
                //disable audio for block url
                val url = stateMachine.coordinator?.currentUrl
                if (url != null) {
                    studyManager.screenRecorderManager?.setAudioEnabled(!blockUrlCheckManager.isBlocked( url ))
                }
                // The audio and video flags pick recordState and the message code: both gives 4
                // and 3, video only gives 3 and 2, audio only gives 2 and 1, neither gives 1 and
                // 0. For example video true and audio false needs camera permission and posts
                // message 2.
                if (taskInfoManager.eventData.faceTimeVideo &&
                        taskInfoManager.eventData.faceTimeAudio) {
                    studyManager.screenRecorderManager?.apply {
                        recordState = 4
                        if (hasPermissions(ScreenRecorderManager.cameraPermissions) &&
                                hasPermissions(ScreenRecorderManager.audioPermissions)) {
                            if (requestStart()) {
                                recorderHandler?.let { handler ->
                                    handler.sendMessage(
                                        handler.obtainMessage(3))
                                }
                            }
                        }
                    }
                }
                else if (taskInfoManager.eventData.faceTimeVideo) {
                    studyManager.screenRecorderManager?.apply {
                        recordState = 3
                        if (hasPermissions(ScreenRecorderManager.cameraPermissions)) {
                            if (requestStart()) {
                                recorderHandler?.let { handler ->
                                    handler.sendMessage(
                                        handler.obtainMessage(2))
                                }
                            }
                        }
                    }
                }
                else if (taskInfoManager.eventData.faceTimeAudio) {
                    studyManager.screenRecorderManager?.apply {
                        recordState = 2
                        if (hasPermissions(ScreenRecorderManager.audioPermissions)) {
                            if (requestStart()) {
                                recorderHandler?.let { handler ->
                                    handler.sendMessage(handler.obtainMessage(1))
                                }
                            }
                        }
                    }
                }
                else {
                    // Only the branch with neither flag starts the recorder without a permission
                    // check.
                    studyManager.screenRecorderManager?.apply {
                        recordState = 1
                        if (requestStart()) {
                            recorderHandler?.let { handler ->
                                handler.sendMessage(
                                    handler.obtainMessage(0))
                            }
                        }
                    }
                }
            }
            // Same permission rule as on foreground: at least one flag must be set and
            // hasRequiredPermissions must pass for those flags.
            if (taskInfoManager.eventData.faceTimeAudio || taskInfoManager.eventData.faceTimeVideo ) {
                if (permissionsUtils.hasRequiredPermissions(taskInfoManager.eventData.faceTimeAudio, taskInfoManager.eventData.faceTimeVideo)) {
                    faceTimeManager.startTracking()
                }
            }
        } else {
            if(taskInfoManager.isReady()) {
                recordManager.setRecordBlocked(false)
                recordManager.updateFocusListener()
                recordManager.currentStudy = stateMachine.coordinator
                recordManager.startRecording(studyManager.configJson, false)
            }
            if (taskInfoManager.eventData.faceTimeAudio || taskInfoManager.eventData.faceTimeVideo ) {
                if (permissionsUtils.hasRequiredPermissions(taskInfoManager.eventData.faceTimeAudio,
                                taskInfoManager.eventData.faceTimeVideo)) {
                    faceTimeManager.resumeTracking()
                }
            }
        }

        // Attach AutomaticTouchInterceptManager if enabled and not attached
        if (resourceManager.config.touchInterceptMode != 0 && resourceManager.config.touchInterceptDelay > 0) {
            if (studyManager.deviceType != 1) {
                val touchActivity: Activity? = stateMachine.coordinator?.currentActivity
                // The first attach uses the coordinator's current activity, which may be null, and
                // happens only while no callbacks exist and the manager is waiting for an
                // activity.
                if (automaticTouchInterceptManager.callbacks.size == 0 && automaticTouchInterceptManager.waitingForActivity) {
                    automaticTouchInterceptManager.attach(touchActivity)
                    automaticTouchInterceptManager.waitingForActivity = false
                }
                // When not active, every activity already registered is attached again, undoing
                // the detach done by a previous endTask.
                if (!automaticTouchInterceptManager.active) {
                    for (activity in automaticTouchInterceptManager.callbacks.keys) {
                        automaticTouchInterceptManager.attach(activity)
                    }
                }
                automaticTouchInterceptManager.active = true
            }
        }
        if (studyManager.deviceType == 1) {
            if (!taskInfoManager.eventData.isActive()) {
                val coordinator = stateMachine.coordinator
            }
            // For deviceType 1, addViewToRecord(null) is skipped when skipRecordingSetup is set.
            if (!resourceManager.config.skipRecordingSetup) {
                recordManager.addViewToRecord(null)
            }
        }

        val taskCode = taskInfoManager.eventData.taskId
        val sessionKey = studyManager.sessionKey
        // The click stream is reset only when both task id and session key are present; otherwise
        // it keeps its previous session and task.
        if (taskCode != null && sessionKey != null) {
            clickStreamEventManager.reset(sessionKey, taskCode)
        }
        clickStreamEventManager.recordEvent(stateMachine.coordinator?.currentUrl, "START")
        // The elapsed timer starts last, so task time counts from after all setup work.
        taskElapsedTimeManager.start()
    }

    fun endTask(event: ActionEvent) {

        log.logInfo(tag, "L02E013", "End task")

        // Elapsed time is read before the timer is stopped below. For example 5000 ms already
        // accumulated and a start 2500 ms ago give 7500 ms and taskTime 7; when the timer is not
        // running the value is -1, which integer division turns into 0.
        val elapsedMillis =
            if (taskElapsedTimeManager.isRunning) {
                taskElapsedTimeManager.elapsedMillis + (System.currentTimeMillis() - taskElapsedTimeManager.startedAt)
            } else {
                -1L
            }
        val taskTime = elapsedMillis / 1000

        // record end of task url
        clickStreamEventManager.recordEvent( stateMachine.coordinator?.currentUrl, "END")

        // The flush holds the click stream manager's lock so it does not interleave with other
        // code synchronized on the same object.
        synchronized(clickStreamEventManager){
            clickStreamEventManager.flush()
        }

        // reset task
        taskElapsedTimeManager.stop()
        navigationTaskChronometer.reset()

        // Detach automaticTouchInterceptManager if attached
        if (automaticTouchInterceptManager.active) {
            // Each intercepted window gets its wrapped callback back and the interceptor's
            // listener and wrapped references are cleared; windows whose callback was replaced by
            // something else are left alone.
            for (activity in automaticTouchInterceptManager.callbacks.keys) {
                val window: Window = activity.window
                if (window.callback is AutomaticTouchInterceptCallback) {
                    val callback = window.callback as AutomaticTouchInterceptCallback
                    window.callback = callback.wrappedCallback
                    callback.listener = null
                    callback.wrappedCallback = null
                }
            }
        }
        // active is cleared in every case so the next startTask reattaches the registered
        // activities.
        automaticTouchInterceptManager.active = false

        if (resourceManager.config.faceTrackingEnabled) {
            // With face tracking enabled the recorder gets message code 5 and tracking is flushed;
            // otherwise tracking is simply stopped.
            studyManager.screenRecorderManager?.recorderHandler?.let { it.sendMessage(it.obtainMessage(5)) }
            faceTimeManager.flushTracking()
        } else {
            faceTimeManager.stopTracking()
        }

        // Clearing initialized before stopRecording makes a second endTask skip the stop.
        if (recordManager.initialized) {
            recordManager.initialized = false
            recordManager.stopRecording()
        }

        log.logBatcher.flush()

        // notify the question url conditions
        if (studyManager.deviceType == 1) {
            val manager = urlInterceptManager
            for (condition in manager.intercepts) {
                val model = UrlConditionModel(condition)
                manager.notifyUrlCondition(model)
            }
            clickStreamEventManager.recordEvent(null, "END")
        }

        // dismiss chat heads
        presentationManager.whenActivityReady { zalviRiaActivity: ZalviriaActivity ->
            val uz = presentationManager.activity
            // The overlay work waits for the presentation activity and runs on its UI thread;
            // nothing runs if the activity reference is null at that point.
            uz?.runOnUiThread {
                // The pending HIDE_CHAT_HEADS action is stored under the presentation manager's
                // lock before the loading, content and accessory chain runs.
                synchronized(presentationManager){
                    val state = CommandPayload.NONE
                    presentationManager.pendingActions.put(OverlayCommand.HIDE_CHAT_HEADS, state)
                }

                presentationManager.showLoading().showContentContainer().removeContent().detachAccessory().dismissOnce()
            }
        }

        val flowOperation = flowOperation.get()
        // The finish report carries the evaluator's counters, the elapsed seconds, a reason and
        // the state machine as listener.
        flowOperation.event = StudyEvent2.FINISH_TASK
        flowOperation.addParameter(taskInfoManager.versionCode, "numClicks")
        flowOperation.addParameter(taskInfoManager.sessionCount, "numVisited")
        flowOperation.addParameter(taskTime, "taskTime")
        flowOperation.listener = stateMachine

        val remoteConfig = taskInfoManager.remoteConfig
        // A non-null remoteConfig forces reason Validate regardless of the event type, and no
        // button or timeout click-stream event is recorded.
        if (remoteConfig != null) {
            flowOperation.addParameter("Validate", "reason")
            val urlJson = JSONObject()
            urlJson.put("id", 0)
            urlJson.put("url", null)
            flowOperation.addParameter(urlJson, "intercept")
        } else {
            // For alert events this is the type of the original alert, so TaskAlertConfirmSuccess maps
            // to "Success" and TaskAlertConfirmAbandon maps to "Abandon".
            when (event.type) {
                StudyEvent.TaskSuccess, StudyEvent.TaskAlertConfirmSuccess -> {
                    log.logVerbose(tag, "L02E010", "Success button pressed")
                    clickStreamEventManager.recordEvent(stateMachine.coordinator?.currentUrl, "BUTTON:1")
                    flowOperation.addParameter("Success", "reason")
                }
                StudyEvent.TaskAbandon, StudyEvent.TaskAlertConfirmAbandon -> {
                    log.logVerbose(tag, "L02E011", "Abandon button pressed")
                    clickStreamEventManager.recordEvent(stateMachine.coordinator?.currentUrl, "BUTTON:2")
                    flowOperation.addParameter("Abandon", "reason")
                }
                // Timeout records its own click-stream event and reason, with no log line.
                StudyEvent.TaskTimeout -> {
                    clickStreamEventManager.recordEvent(stateMachine.coordinator?.currentUrl, "TIMEOUT")
                    flowOperation.addParameter("Timeout", "reason")
                }
                StudyEvent.TaskValidate -> {
                    flowOperation.addParameter("Validate", "reason")
                    // TaskValidate must be a TaskNotifyEvent or the cast throws; as in onAction, a
                    // null conditionModel leaves the intercept JSON empty.
                    val notifyEvent: TaskNotifyEvent = event as TaskNotifyEvent
                    val model = notifyEvent.conditionModel
                    val urlJson = JSONObject()
                    if (model != null) {
                        urlJson.put("id", 0)
                        urlJson.put("url", null)
                    }
                    flowOperation.addParameter(urlJson, "intercept")
                }
                else -> {
                }
            }
        }


        syncHttpOperationQueue.enqueue(flowOperation)
    }
}
