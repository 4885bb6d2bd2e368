/*
 * Shows a floating task bar and task panel while a task runs, and tears them down on exit. On
 * entry, once the activity is ready, a shared model in floatingBarManager is filled from the task
 * info. Both views are built over that model and listener, the face-time view is moved into the
 * panel, and the presentation is shown with bounds from buildOverlayParams. Handled actions switch
 * state, open the camera, send a dismiss event, or tear down or restore the views, and unmatched
 * types go to TaskController. The accessory is detached inside a lock on presentationManager in
 * both onAction and onExit.
 */
package com.zalviria.sdk

import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.ChatHeadsController
import unnamed.FloatingBarView
import unnamed.FloatingTaskView
import unnamed.TaskScreenController
import unnamed.TestOnly

class FloatingTaskBarState : TaskController() {

    /**
     * Holds the bar model and both views. onEnter fills and builds them, and onAction reads them
     * back from here.
     */
    @TestOnly
    lateinit var floatingBarManager: TaskScreenController

    /**
     * Only its removeView is used here, when the action type with ordinal 37 arrives.
     */
    @TestOnly
    lateinit var chatHeadsManager: ChatHeadsManager

    // region ActionHandler2

    override fun onEnter(event: AppCloseEvent?) {

        // The whole setup waits until the presentation has an activity, because both views are
        // constructed with that activity.
        presentationManager.whenActivityReady { activity ->

            // Fills the floating bar model from the current task info
            val barManager = floatingBarManager
            val model = barManager.taskState
            val taskInfo = taskInfoManager.eventData
            model.hasOnlySingleButton = taskInfo.buttons
            model.hasReadMoreButton = taskInfo.srm
            // Quit and HTML mode exclude each other. With deviceType 1 the quit button is hidden
            // and isHtml is set below, while deviceType 2 with bcEnabled shows quit and leaves
            // isHtml false.
            model.hasQuitButton = studyManager.deviceType != 1 && taskInfo.bcEnabled
            model.hasConfirmationMessage = taskInfo.scmEnabled
            model.hasFaceTimeVideo = taskInfo.faceTimeVideo
            model.hasFaceTimeAudio = taskInfo.faceTimeAudio
            model.hasContinuousTask = taskInfo.sutEnabled
            model.popupBackgroundColor = taskInfo.descBgColor
            model.leftSideBarBackgroundColor = taskInfo.colorSkin
            model.successButtonText = taskInfo.successText
            model.successButtonColor = taskInfo.successBgColor
            model.successButtonTextColor = taskInfo.successColor
            model.abandonButtonText = taskInfo.giveUpText
            model.abandonButtonColor = taskInfo.giveUpBgColor
            model.abandonButtonTextColor = taskInfo.giveUpColor
            model.quitButtonText = "Quit"
            model.singleButtonText = taskInfo.okText
            model.titleText = taskInfo.taskBarTitle
            model.descriptionText = taskInfo.taskDescription
            model.descriptionTextColor = taskInfo.descColor
            // taskDescSize is converted for the model, so 14 becomes 14.0f.
            model.descriptionTextSize = taskInfo.taskDescSize.toFloat()
            model.descriptionReadMoreText = taskInfo.readMoreText
            model.descriptionReadMoreTextColor = taskInfo.readMoreColor
            model.dialogSuccessButtonConfirmationMessage = taskInfo.confirmSuccessMessage
            model.dialogAbandonButtonConfirmationMessage = taskInfo.confirmAbandonMessage
            model.dialogSingleButtonConfirmationMessage = taskInfo.confirmSingleButtonMessage
            model.dialogQuitButtonConfirmationTitle = taskInfo.confirmQuitTitle
            model.dialogQuitButtonConfirmationMessage = taskInfo.confirmQuitMessage
            model.dialogButtonAcceptText = taskInfo.confirmQuitOk
            model.dialogButtonCancelText = taskInfo.confirmQuitCancel
            model.dismissImagePressedStateButton = taskInfo.minusBackgroundFlipped
            model.dismissImageDefaultStateButton = taskInfo.minusBackground
            model.isHtml = studyManager.deviceType == 1

            // Both views share the one model and action listener, so they must be built after the
            // model is filled. Each entry replaces the views from the previous entry.
            barManager.taskView = FloatingTaskView(activity, barManager.taskState, barManager.actionListener)
            barManager.barView = FloatingBarView(activity, barManager.taskState, barManager.actionListener)

            // With recording off, the recorder is suspended, and onExit lifts that under the same
            // condition. With recording on, the task view is recorded too when the study records
            // all views.
            if (!barManager.alertHandler.studyConfig.recordingEnabled) {
                barManager.resultHandler.setRecordingPaused(true)
            } else if (barManager.alertHandler.studyConfig.recordingEnabled) {
                if (barManager.alertHandler.studyConfig.recordAllViews) {
                    barManager.resultHandler.addViewToRecord(barManager.taskView)
                }
            }

            val faceTimeBarManager = floatingBarManager
            // Refreshes progress and redraws the bar now that barView exists; the update is
            // skipped if barView is null.
            faceTimeBarManager.progressController.refresh()
            faceTimeBarManager.barView?.update()

            // Moves the face-time view into the task view's container
            val viewBarManager = floatingBarManager
            val faceTimeView = faceTimeManager.faceTimeView
            if (faceTimeView != null) {
                val taskView = viewBarManager.taskView
                if (taskView != null) {
                    // A view can have only one parent, so the face-time view is detached first. If
                    // no LinearLayout with id 1004 exists, it is left with no parent.
                    val container: ViewGroup? = taskView.findViewById<LinearLayout>(1004)
                    val parent = faceTimeView.parent
                    if (parent != null && parent is ViewGroup) {
                        parent.removeView(faceTimeView)
                    }
                    container?.addView(faceTimeView)
                }
            }

            // The !! assertions rely on both views having been assigned above in this same block.
            val presentation = presentationManager
                .setContent(floatingBarManager.taskView!!)
                .attachAccessory(floatingBarManager.barView!!)
            val contentBounds = floatingBarManager.buildOverlayParams()
            // The content bounds are only set while holding the presentation's lock.
            synchronized(presentation) {
                presentation.setContentBounds(contentBounds)
            }
            // Bounds are applied before the container is shown and presented.
            presentation.showContentContainer().present().dismissOnce()

            log.logInfo(tag, "L02E008", "Presenting floating task bar...")
        }

    }


    /**
     * Dispatch uses the ordinal of the action type, so it depends on that enum's declaration
     * order.
     */
    override fun onAction(action: ActionEvent) {

        when (action.type.ordinal) {

            3, 18 -> {
                stateMachine.transitionTo(ChatHeadsController::class)
            }

            // The camera opens only if both the face-time view and the camera exist. Its texture
            // view is then attached and the face-time view refreshed.
            4 -> {
                val faceTime = faceTimeManager
                if (faceTime.faceTimeView != null) {
                    val camera = faceTime.camera
                    if (camera != null) {
                        camera.open()
                        faceTime.faceTimeView!!.setTextureView(faceTime.camera!!.textureView)
                        faceTime.refresh()
                    }
                }
            }

            47 -> {
                stateMachine.sendActionIdentifier(StudyEvent.TaskBarDismiss)
            }

            // Tears down the bar before the superclass handles the action; removeContent runs
            // outside the lock.
            22, 23 -> {
                val presentation = presentationManager
                synchronized(presentation) {
                    presentation.detachAccessory()
                }
                presentation.removeContent()
                super.onAction(action)
            }

            // Chat heads are removed first. The content and the accessory are restored, and the
            // content bounds are then reapplied to the activity.
            37 -> {
                chatHeadsManager.removeView()

                val barManager = floatingBarManager
                barManager.progressController.refresh()
                barManager.barView?.update()

                val activity = presentationManager.activity
                if (activity != null) {
                    activity.currentContent?.restore()

                    if (activity.overlayHelper != null) {
                        activity.overlayHelper!!.restore()
                        // After restore, freshly created layout params replace the overlay view's
                        // old ones.
                        activity.overlayHelper!!.getView().layoutParams = activity.overlayHelper?.createLayoutParams()
                    }
                }

                // Bounds are recomputed and applied directly to the activity; nothing is applied
                // when the activity is null.
                val presentation = presentationManager
                val contentBounds = floatingBarManager.buildOverlayParams()
                presentation.activity?.applyContentBounds(contentBounds)

                super.onAction(action)
            }

            else -> {
                super.onAction(action)
            }
        }

    }

    /**
     * Lifts the pause set in onEnter, but this reads recordingEnabled from resourceManager's
     * config, not the alertHandler's, so both must agree for the pause to be undone.
     */
    override fun onExit(nextState: ActionHandler2) {
        if (!resourceManager.studyConfig.recordingEnabled) {
            recordManager.setRecordingPaused(false)
        }

        val presentation = presentationManager
        // Uses the same lock on presentationManager as the other detach and content-bounds calls.
        synchronized(presentation) {
            presentation.detachAccessory()
        }
        presentation.removeContent()

        log.logInfo(tag, "L02E009", "Dismissing floating task bar...")
    }
    // endregion ActionHandler2

}
