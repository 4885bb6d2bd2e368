/*
 * State that shows the inner browser's web view and moves on when WebViewNext arrives. With a
 * non-empty study token it posts the GDPR page with that token and goes to CheckListState2.
 * Otherwise it removes content, goes to StudyActionHandler, and starts the checklist on the
 * current activity if there is one. Other actions are reported as unimplemented, and leaving the
 * state detaches the browser.
 */
package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.CheckListManager
import unnamed.InjectField
import unnamed.InnerBrowserManager
import unnamed.RecordingController
import unnamed.StudyActionHandler

/**
 * Include web pages before checklist launches
 */
class StudyState : ActionHandler2() {

    @InjectField
    lateinit var innerBrowserManager: InnerBrowserManager
    @InjectField
    lateinit var studyManager: RecordingController
    @InjectField
    lateinit var checkListManager: CheckListManager

    /**
     * Display web page and overlay
     */
    override fun onEnter(appCloseEvent: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity: ZalviriaActivity ->
            innerBrowserManager.attachActivity(activity)
            // A null webView after attaching throws here.
            presentationManager.resetContent().setContent(innerBrowserManager.webView!!).showContentContainer().present().dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        val event: StudyEvent = action.type
        when (event) {
            StudyEvent.WebViewNext -> {
                val token: String? = studyManager.token
                // Both null and empty tokens take the else branch.
                if (token != null && token.length != 0) {
                    innerBrowserManager.postContent(SurveyPageKind.GDPR, token, null)
                    stateMachine.transitionTo(CheckListState2::class)
                } else {
                    presentationManager.removeContent()
                    // Change state after transition
                    stateMachine.transitionTo(StudyActionHandler::class)
                    // Perform action after successful transition
                    val activity: ZalviriaActivity? = presentationManager.activity
                    // With no activity the checklist is not started.
                    if (activity != null) {
                        checkListManager.startChecklist(activity)
                    }
                }
            }
            else -> stateMachine.reportUnimplementedAction(action)
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        // Undoes the attachActivity from onEnter.
        innerBrowserManager.detachActivity()
    }
}
