package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.InjectField
import unnamed.InnerBrowserManager
import unnamed.NonFloatingTaskBarState
import unnamed.ZalviRiaIdentifierData

/**
 * Display web surveys in the inner browser
 */
class WebSurveyState : TaskController() {

    /**
     * Stays false until START_STUDY arrives; it controls whether playback events are held back or
     * handled.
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
            // Loads the page for this study's survey id with the URL from the task settings.
            innerBrowserManager.postReadMore(studyInfo().surveyId, taskInfoManager.settings.url)
            presentationManager.resetContent().setContent(innerBrowserManager.webView!!).showContentContainer().present().dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        val event: StudyEvent2 = action.event
        when (event) {
            StudyEvent2.START_STUDY -> {
                // Set before dispatching stored actions, so playback events handled from here on
                // go to the parent instead of being stored again.
                started = true
                // Dispatch stored events preferably
                if (!stateMachine.dispatchStoredAction()) {
                    // Change state after successful transition
                    if (taskInfoManager.settings.isFloatingBarEnabled()) {
                        // Stored actions take priority; this transition only runs when none was
                        // dispatched.
                        stateMachine.transitionTo(FloatingTaskBarState::class)
                    } else {
                        stateMachine.transitionTo(NonFloatingTaskBarState::class)
                    }
                }
            }
            StudyEvent2.APP_CLOSED -> {
                // Assumes every APP_CLOSED action is ZalviRiaIdentifierData; any other type throws
                // ClassCastException.
                val data: ZalviRiaIdentifierData = action as ZalviRiaIdentifierData
                StateMachine.showAlert(stateMachine, data) { stateMachine.coordinator?.finishStudy(true) }
            }
            StudyEvent2.PLAY_RESUMED, StudyEvent2.PLAY_PAUSED, StudyEvent2.PLAY_STOPPED -> {
                // Playback events that arrive before the study starts are queued in storedActions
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
