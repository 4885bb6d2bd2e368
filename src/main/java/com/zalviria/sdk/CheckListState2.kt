/*
 * A state machine state that shows the inner browser's web view and reacts to two action ordinals.
 * onEnter waits until the activity is ready, attaches it to innerBrowserManager and presents the
 * web view. onAction either moves to StudyActionHandler and then starts the checklist, or shows an
 * alert whose callback finishes the study with true. onExit removes the content and then detaches
 * the activity.
 */
package com.zalviria.sdk

import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.CheckListManager
import unnamed.InnerBrowserManager
import unnamed.StudyActionHandler
import unnamed.TestOnly
import unnamed.ZalviRiaIdentifierData

internal class CheckListState2 : ActionHandler2() {

    @TestOnly lateinit var innerBrowserManager: InnerBrowserManager
    @TestOnly lateinit var checkListManager: CheckListManager

    override fun onEnter(event: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity ->
            innerBrowserManager.attachActivity(activity)

            // The web view is read only after attachActivity has run, and the !! throws if
            // innerBrowserManager still has no web view.
            presentationManager.resetContent()
                .setContent(innerBrowserManager.webView!!)
                .showContentContainer()
                .present()
                .dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        // Action types are matched by their ordinal.
        when (action.type.ordinal) {
            1 -> {
                // The transition comes before the checklist starts. presentationManager.activity must be
                // non-null here or the !! throws.
                stateMachine.transitionTo(StudyActionHandler::class)
                checkListManager.startChecklist(presentationManager.activity!!)
            }

            2 -> {
                // The cast throws ClassCastException if an ordinal-2 action is not
                // ZalviRiaIdentifierData.
                StateMachine.showAlert(stateMachine, action as ZalviRiaIdentifierData) {
                    stateMachine.coordinator?.finishStudy(true)
                }
            }

            else ->
                stateMachine.reportUnimplementedAction(action)
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        presentationManager.removeContent()
        // The content is removed before the browser manager lets go of the activity.
        innerBrowserManager.detachActivity()
    }
}
