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
        presenter().whenActivityReady { activity ->
            innerBrowserManager.attachActivity(activity)

            presenter().resetContent()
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
                // The transition comes before the checklist starts. presenter().activity must be
                // non-null here or the !! throws.
                machine().transitionTo(StudyActionHandler::class)
                checkListManager.startChecklist(presenter().activity!!)
            }

            2 -> {
                // Shows the alert carried by the action. Its callback ends the study with result
                // true.
                StateMachine.showAlert(machine(), action as ZalviRiaIdentifierData) {
                    machine().coordinator?.finishStudy(result = true)
                }
            }

            else ->
                machine().reportUnimplementedAction(action)
        }
    }

    /**
     * Removes the content before detaching, the reverse of the order used by StartTaskState.
     */
    override fun onExit(nextState: ActionHandler2) {
        presenter().removeContent()
        innerBrowserManager.detachActivity()
    }
}
