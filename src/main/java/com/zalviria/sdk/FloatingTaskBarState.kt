package com.zalviria.sdk

import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.FloatingBarManager
import unnamed.FloatingBarView
import unnamed.FloatingTaskView
import unnamed.StudyTypeCompat
import unnamed.TaskInterruptedState
import unnamed.TestOnly

/**
 * Task-running state. onEnter builds the floating task and bar views and presents them, and onExit
 * removes them again and resumes any recording it suspended.
 */
class FloatingTaskBarState : TaskController() {

    @TestOnly
    lateinit var floatingBarManager: FloatingBarManager

    @TestOnly
    lateinit var chatHeadsManager: ChatHeadsManager

    // region ActionHandler2

    override fun onEnter(event: AppCloseEvent?) {

        // The views need an activity context, so all setup waits until the presentation activity
        // is ready.
        presentationManager.whenActivityReady { activity ->

            // Fills the floating bar model from the current task info
            val barManager = floatingBarManager
            val mapper = barManager.floatingBarModelMapper
            val model = barManager.model
            val taskInfo = mapper.taskInfoManager.taskInfo
            model.title = taskInfo.title
            model.subtitle = taskInfo.subtitle
            // Skip is never offered when studyType is 1, even if the task info allows it.
            model.skipEnabled = mapper.studyManager.studyType != 1 && taskInfo.skipEnabled
            model.backgroundColor = taskInfo.backgroundColor
            model.textColor = taskInfo.textColor
            model.accentColor = taskInfo.accentColor
            model.borderColor = taskInfo.borderColor
            model.iconColor = taskInfo.iconColor
            model.showTimer = taskInfo.showTimer
            model.timerText = taskInfo.timerText
            model.showEndButton = taskInfo.showEndButton
            model.endButtonColor = taskInfo.endButtonColor
            model.endButtonText = taskInfo.endButtonText
            model.showSkipButton = taskInfo.showSkipButton
            model.skipButtonColor = taskInfo.skipButtonColor
            model.quitText = "Quit"
            model.skipButtonText = taskInfo.skipButtonText
            model.successText = taskInfo.successText
            model.failureText = taskInfo.failureText
            model.askResult = taskInfo.askResult
            model.cameraEnabled = taskInfo.cameraEnabled
            model.cameraText = taskInfo.cameraText
            model.minimizeEnabled = taskInfo.minimizeEnabled
            model.minimizeText = taskInfo.minimizeText
            model.expandText = taskInfo.expandText
            model.showTaskText = taskInfo.showTaskText
            model.hideTaskText = taskInfo.hideTaskText
            model.confirmTitle = taskInfo.confirmTitle
            model.confirmMessage = taskInfo.confirmMessage
            model.confirmCancelText = taskInfo.confirmCancelText
            model.fontSize = taskInfo.fontSize
            model.titleFontSize = taskInfo.titleFontSize
            // Study type 1 marks a single-task study. The same value also disables skip above.
            model.singleTaskStudy = StudyTypeCompat.isSame(mapper.studyManager.studyType, 1)

            barManager.taskView = FloatingTaskView(activity, barManager.model, barManager.actionListener)
            barManager.barView = FloatingBarView(activity, barManager.model, barManager.actionListener)

            // With recording off, the recorder is suspended, and onExit lifts that under the same
            // condition. With recording on, the overlay attaches to the task view unless
            // hideRecordingOverlay is set.
            if (!barManager.resourcesManager.studyConfig.recordingEnabled) {
                barManager.recordManager.setSuspended(true)
            } else if (barManager.resourcesManager.studyConfig.recordingEnabled) {
                if (!barManager.resourcesManager.studyConfig.hideRecordingOverlay) {
                    barManager.recordManager.attachView(barManager.taskView)
                }
            }

            val faceTimeBarManager = floatingBarManager
            faceTimeBarManager.faceTimeManager.refresh()
            faceTimeBarManager.barView?.update()

            // Moves the face-time view into the task view's container
            val viewBarManager = floatingBarManager
            // A view can have only one parent, so the face-time view is detached from its current
            // parent before it goes into container 1004. Otherwise addView throws.
            val faceTimeView = faceTimeManager.faceTimeView
            if (faceTimeView != null) {
                val taskView = viewBarManager.taskView
                if (taskView != null) {
                    val container: ViewGroup? = taskView.findViewById<LinearLayout>(1004)
                    val parent = faceTimeView.parent
                    if (parent != null && parent is ViewGroup) {
                        parent.removeView(faceTimeView)
                    }
                    container?.addView(faceTimeView)
                }
            }

            // Both views were assigned earlier in this block, so the non-null assertions hold
            // here.
            val presentation = presentationManager
                .addContent(floatingBarManager.taskView!!)
                .addContent(floatingBarManager.barView!!)
            val contentBounds = floatingBarManager.contentBounds()
            // The content bounds are only set while holding the presentation's lock.
            synchronized(presentation) {
                presentation.setContentBounds(contentBounds)
            }
            presentation.layoutContent().showContent().dismissOnce()

            log.logInfo(tag, "L02E008", "Presenting floating task bar...")
        }

    }


    override fun onAction(action: ActionEvent) {

        // Dispatch is by enum ordinal, so reordering the action type enum changes which branch
        // runs.
        when (action.type.ordinal) {

            3, 18 -> {
                stateMachine.transitionTo(TaskInterruptedState::class)
            }

            // The camera opens only when both a face-time view and a camera exist. The view then
            // gets the camera's texture.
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

            // The accessory is detached and the content removed before the base handler sees the
            // action.
            22, 23 -> {
                val presentation = presentationManager
                synchronized(presentation) {
                    presentation.detachAccessory()
                }
                presentation.removeContent()
                super.onAction(action)
            }

            // Chat heads are destroyed first. The web view and FAB container are restored, and the
            // content bounds are then reapplied to the activity.
            37 -> {
                chatHeadsManager.destroy()

                val barManager = floatingBarManager
                barManager.faceTimeManager.refresh()
                barManager.barView?.update()

                val activity = presentationManager.activity
                if (activity != null) {
                    activity.webView?.restore()

                    if (activity.overlayHelper != null) {
                        activity.overlayHelper!!.restore()
                        activity.overlayHelper!!.getView().layoutParams = activity.overlayHelper?.createLayoutParams()
                    }
                }

                val presentation = presentationManager
                val contentBounds = floatingBarManager.contentBounds()
                presentation.activity?.setContentBounds(contentBounds)

                super.onAction(action)
            }

            else -> {
                super.onAction(action)
            }
        }

    }

    /**
     * Mirrors onEnter: the suspension applied when recording is off is released, and the overlay
     * content is torn down.
     */
    override fun onExit(nextState: ActionHandler2) {
        if (!resourceManager.studyConfig.recordingEnabled) {
            recordManager.setSuspended(false)
        }

        val presentation = presentationManager
        synchronized(presentation) {
            presentation.detachAccessory()
        }
        presentation.removeContent()

        log.logInfo(tag, "L02E009", "Dismissing floating task bar...")
    }
    // endregion ActionHandler2

}
