/*
 * A state that prepares recording for a task and then asks for the task to start. onEnter waits
 * for the activity and clears stateLoaded. It then initialises faceTimeManager and configures URL
 * blocking from taskInfoManager.eventData, and sets up the camera unless the config disables it.
 * startTask shows the loading view and queues a START_TASK request with the state machine as its
 * listener. While this state is active, ordinals 25 to 27 are kept for later, and ordinal 28 turns
 * recording audio on or off based on the page URL.
 */
package com.zalviria.sdk

import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.BlockUrlCheckManager
import unnamed.FaceTimeManager
import unnamed.FlowOperation
import unnamed.InjectionTarget
import unnamed.InnerBrowserManager
import unnamed.IdentifiedRequest
import javax.inject.Provider as Provider3
import unnamed.RecordingController
import unnamed.ResourceManager
import unnamed.StudyEvaluator
import unnamed.TestOnly
import unnamed.ZalviRiaIdentifierData

/**
 * Entering attaches capture and URL blocking. With the task's std flag the web view is shown and the task
 * waits for ordinal 1; otherwise it starts at once.
 */
internal class StartTaskState : ActionHandler2() {

    @TestOnly lateinit var innerBrowserManager: InnerBrowserManager
    @TestOnly lateinit var taskInfoManager: StudyEvaluator
    @TestOnly lateinit var syncHttpOperationQueue: InjectionTarget
    @TestOnly lateinit var flowOperation: Provider3<FlowOperation>
    @TestOnly lateinit var faceTimeManager: FaceTimeManager
    @TestOnly lateinit var resourceManager: ResourceManager
    @TestOnly lateinit var blockUrlCheckManager: BlockUrlCheckManager
    @TestOnly lateinit var studyManager: RecordingController

    override fun onEnter(event: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity ->
            stateMachine.coordinator
            // stateLoaded is reset on every entry, before any recording or blocking setup runs.
            stateMachine.stateLoaded = false

            faceTimeManager.init(
                activity,
                taskInfoManager.eventData.taskTitle,
                taskInfoManager.eventData.video,
                taskInfoManager.eventData.faceTimeAudio,
                taskInfoManager.eventData.faceTimeVideo)

            blockUrlCheckManager.configure(taskInfoManager.eventData.video)

            // Only the camera setup is skipped when cameraDisabled is set; init and URL blocking
            // still run.
            if (!resourceManager.config.cameraDisabled) {
                faceTimeManager.setupCamera(
                    activity,
                    taskInfoManager.eventData.video,
                    taskInfoManager.eventData.faceTimeAudio,
                    taskInfoManager.eventData.faceTimeVideo)
            }

            if (taskInfoManager.eventData.std) {
                innerBrowserManager.attachActivity(activity)

                presentationManager.resetContent()
                    .setContent(innerBrowserManager.webView!!)
                    .showContentContainer()
                    .present()
                    .dismissOnce()
            } else {
                // In this branch innerBrowserManager is not attached, and the loading view from
                // startTask is shown instead of the web view.
                startTask()
            }
        }
    }

    override fun onAction(action: ActionEvent) {
        // Action types are matched by their ordinal.
        when (action.type.ordinal) {
            1 -> {
                // Both the std path and the non-std path end in this same START_TASK request.
                startTask()
            }

            2 -> {
                StateMachine.showAlert(stateMachine, action as ZalviRiaIdentifierData) {
                    stateMachine.coordinator?.finishStudy(true)
                }
            }

            25,
            26,
            27 -> {
                // These actions are not handled or reported as unimplemented here; they are added
                // to stateMachine.storedActions instead.
                stateMachine.storedActions.add(action)
            }

            28 -> {
                // Only for deviceType 1. A blocked URL disables the recording's audio and any other
                // URL enables it. A null label leaves it unchanged.
                if (studyManager.deviceType == 1) {
                    // The cast throws ClassCastException if an ordinal-28 action is not an
                    // IdentifiedRequest.
                    val pageUrl = (action as IdentifiedRequest).label
                    if (pageUrl != null) {
                        // If screenRecorderManager is null, the update is skipped silently, even
                        // for deviceType 1.
                        studyManager.screenRecorderManager?.setAudioEnabled(!blockUrlCheckManager.isBlocked(pageUrl))
                    }
                }
            }

            else -> {
                stateMachine.reportUnimplementedAction(action)
            }
        }
    }

    /**
     * The browser is detached before the content is removed, the reverse of the order in
     * CheckListState2.
     */
    override fun onExit(nextState: ActionHandler2) {
        innerBrowserManager.detachActivity()
        presentationManager.removeContent()
    }

    fun startTask() {
        // The loading view and the content container are shown while the web view content is
        // removed.
        presentationManager.showLoading().showContentContainer().removeContent().dismissOnce()
        val startTaskOp = flowOperation.get().apply {
            event = StudyEvent2.START_TASK
            // startTask makes no transition itself; whatever follows START_TASK is left to the
            // state machine as listener.
            listener = stateMachine
        }
        syncHttpOperationQueue.enqueue(startTaskOp)
    }
}
