/*
 * Acts as the state handler for the upload bar screen. On entry it waits for an activity, then
 * prepares the shared UploadBarManager and a NavigationBarLayout whose actions go back to the
 * manager, sets the state to UPLOADING and presents the bar. It also clears the virtual display
 * handler's capture flags. onAction turns bar and queue events into queue retries, an abort alert,
 * study completion or a queued finish-study flow operation. onExit removes the shown content.
 */
package com.zalviria.sdk

import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.ZalviRiaIdentifierData
import unnamed.AppCloseEvent
import unnamed.CardTheme
import unnamed.CookieStore
import unnamed.FlowOperation
import unnamed.InjectionTarget
import unnamed.NavigationBarLayout
import javax.inject.Provider as Provider3
import unnamed.UZQueueManager
import unnamed.Operation
import unnamed.TestOnly
import unnamed.VirtualDisplayHandler

internal class Advertiser : ActionHandler2() {

    // region Injected fields
    @TestOnly
    lateinit var uploadBarManager: UploadBarManager

    @TestOnly
    lateinit var queueManager: UZQueueManager

    @TestOnly
    lateinit var syncHttpOperationQueue: InjectionTarget

    @TestOnly
    lateinit var flowOperation: Provider3<FlowOperation>

    @TestOnly
    lateinit var virtualDisplayHandler: VirtualDisplayHandler
    // endregion

    override fun onEnter(previousState: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity ->
            // Inject activity dependencies into the upload bar manager
            uploadBarManager.activity = activity

            // The theme comes from the event logger's study config and is reused when the
            // navigation bar is built below.
            val studyConfig = uploadBarManager.eventLogger.studyConfig
            uploadBarManager.templateStyleModel = CardTheme(studyConfig)
            uploadBarManager.progress = 0f

            uploadBarManager.dialogs.populateModel(uploadBarManager.labels)

            // The value stored under this key is set to 0 again when the user quits through the
            // alert in onAction.
            CookieStore.put(uploadBarManager.appContext, "UZProgressBarStartedUploading", 500L)
            // The clock's initial total is set to its completed count at this moment, so both
            // start equal on each entry.
            uploadBarManager.clock.initialTotal = uploadBarManager.clock.completedCount

            // Init upload bar layout ui
            uploadBarManager.navigationBar = NavigationBarLayout(uploadBarManager.activity, uploadBarManager.templateStyleModel, uploadBarManager.taskScheduler).apply {
                actionsCallback = uploadBarManager
            }

            uploadBarManager.setState(UploadBarManager.UploadState.UPLOADING, false)

            // The !! holds because navigationBar was assigned just above in the same callback.
            presentationManager.resetContent()
                    .setContent(uploadBarManager.navigationBar!!)
                    .showContentContainer()
                    .present()
                    .dismissOnce()

            log.logVerbose(tag, "L01E007", "Showing upload bar")
        }
        // These lines sit outside the activity callback, so they run in onEnter itself, and the
        // message is sent while the handler's monitor is held.
        virtualDisplayHandler.isCapturing = false
        virtualDisplayHandler.isStopping = false
        synchronized(virtualDisplayHandler) {
            virtualDisplayHandler.sendEmptyMessage(6)
        }
    }

    override fun onAction(action: ActionEvent) {
        when (action.type) {
            StudyEvent.RetryAsyncQueue -> {
                // The upload bar manager becomes the queue listener before any request is run.
                queueManager.listener = uploadBarManager
                val logger = queueManager.logger.get()
                logger.logInfo("UZQueueManager", "L01E008", "Forcing enqueue of "+queueManager.waitingRequests.size+" packets")
                for (request: Operation in queueManager.waitingRequests) {
                    // Every waiting request gets recordRetry(0) before any of them is run; with an
                    // empty list, only the run and the progress update happen.
                    request.recordRetry(0)
                }

                queueManager.runReadyRequests()
                queueManager.updateProgress()
            }
            StudyEvent.UploadBarQuit -> {
                // The action must be a ZalviRiaIdentifierData or the cast throws; the lambda
                // handed to showAlert clears the stored key and moves the manager to ABORT.
                StateMachine.showAlert(stateMachine, action as ZalviRiaIdentifierData) {
                    CookieStore.put(uploadBarManager.appContext, "UZProgressBarStartedUploading", 0L)
                    uploadBarManager.setState(UploadBarManager.UploadState.ABORT, true)
                }
            }
            StudyEvent.RetryAsyncQueue -> {
                log.logVerbose(tag, "L01E011", "Retry clicked")
                val logger = queueManager.logger.get()
                logger.logInfo("UZQueueManager", "L01E008", "Forcing enqueue of "+queueManager.waitingRequests.size+" packets")
                for (request: Operation in queueManager.waitingRequests) {
                    request.recordRetry(0)
                }

                queueManager.runReadyRequests()
                queueManager.updateProgress()
            }
            StudyEvent.UploadBarConfirmQuit -> {
                // The logged count adds waiting and running requests, for example 3 waiting and 1
                // running log 4.
                log.logError(tag, "L01E012", "Abort clicked with "+(queueManager.waitingRequests.size+queueManager.runningRequests.size)+" pending packets")
                // With no coordinator, nothing is finished.
                stateMachine.coordinator?.finishStudy(true)
            }
            StudyEvent.RotateDevice -> {
                // Until the activity callback has built the bar, this is null and a rotation does
                // nothing.
                uploadBarManager.navigationBar?.let {
                    it.updateLayout()
                }

            }
            StudyEvent.UploadComplete -> {
                // The loading view replaces the content before the finish request is queued.
                presentationManager.showLoading()
                        .removeContent()
                        .dismissOnce()

                val operation = flowOperation.get()
                operation.event = StudyEvent2.FINISH_STUDY
                // The state machine receives the queued operation's result.
                operation.listener = stateMachine
                syncHttpOperationQueue.enqueue(operation)
            }
            else -> {
                // Any other action type is reported to the state machine as unimplemented.
                stateMachine.reportUnimplementedAction(action)
            }
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        presentationManager.removeContent()
    }
}
