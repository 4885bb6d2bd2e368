package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.InjectField
import unnamed.InnerBrowserManager
import unnamed.ChatHeadsController
import unnamed.ZalviRiaIdentifierData

/**
 * Display web surveys in the inner browser
 */
class WebSurveyState : TaskController() {

    /**
     * Stays false until WebViewNext arrives; it controls whether the task's validate and notify events
     * are held back or handled.
     */
    private var started: Boolean = false
    @InjectField
    lateinit var innerBrowserManager: InnerBrowserManager

    /**
     * Display web page and overlay
     */
    override fun onEnter(appCloseEvent: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity: ZalviriaActivity ->
            innerBrowserManager.attachActivity(activity)
            // Loads the read-more page: the task's description and the continue button's text.
            innerBrowserManager.postReadMore(taskInfoManager.eventData.taskDescription, taskInfoManager.eventData.continueText)
            presentationManager.resetContent().setContent(innerBrowserManager.webView!!).showContentContainer().present().dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        val event: StudyEvent = action.type
        when (event) {
            StudyEvent.WebViewNext -> {
                // Set before dispatching stored actions, so validate and notify events handled from here on
                // go to the parent instead of being stored again.
                started = true
                // Dispatch stored events preferably
                if (!stateMachine.dispatchStoredAction()) {
                    // Change state after successful transition
                    if (taskInfoManager.eventData.taskBarPosition == TaskBarPosition.FLOATING_TASK_BAR) {
                        // Stored actions take priority; this transition only runs when none was
                        // dispatched.
                        stateMachine.transitionTo(FloatingTaskBarState::class)
                    } else {
                        stateMachine.transitionTo(ChatHeadsController::class)
                    }
                }
            }
            StudyEvent.WebViewQuit -> {
                // Assumes every WebViewQuit action is ZalviRiaIdentifierData; any other type throws
                // ClassCastException.
                val data: ZalviRiaIdentifierData = action as ZalviRiaIdentifierData
                StateMachine.showAlert(stateMachine, data) { stateMachine.coordinator?.finishStudy(true) }
            }
            StudyEvent.TaskValidate, StudyEvent.TaskNotifyInterceptQuestion, StudyEvent.TaskNotifyURLCondition -> {
                // Validate and notify events that arrive before the study starts are queued in storedActions
                // instead of handled.
                if (!started) {
                    stateMachine.storedActions.add(action)
                    return
                }
                super.onAction(action)
            }
            else -> super.onAction(action)
        }
    }

    /**
     * Undoes onEnter: removes the browser content and detaches the activity.
     */
    override fun onExit(nextState: ActionHandler2) {
        presentationManager.removeContent()
        innerBrowserManager.detachActivity()
    }
}
