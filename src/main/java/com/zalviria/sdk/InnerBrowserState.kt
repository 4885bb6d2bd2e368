/*
 * Shows the inner browser's web view while this state is active, attaching the activity on entry
 * and detaching it on exit. A quit action goes through an alert whose callback finishes the study.
 * A next action hands the stored pending payload to the state machine.
 */
package com.zalviria.sdk

import org.json.JSONObject
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.ZalviRiaIdentifierData
import unnamed.AppCloseEvent
import unnamed.InnerBrowserManager
import unnamed.TestOnly

internal class InnerBrowserState : ActionHandler2() {

    @TestOnly
    lateinit var innerBrowserManager: InnerBrowserManager

    /**
     * Passed unchanged to applyServerState on WebViewNext, even while it is still null.
     */
    @JvmField
    var pendingPayload: JSONObject? = null

    override fun onEnter(previousState: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity ->
            innerBrowserManager.attachActivity(activity)
            // Throws if the browser manager has no web view once the activity is attached.
            presentationManager.resetContent()
                    .setContent(innerBrowserManager.webView!!)
                    .showContentContainer()
                    .present()
                    .dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        when (action.type) {
            StudyEvent.WebViewQuit -> {
                StateMachine.showAlert(stateMachine, action as ZalviRiaIdentifierData) {
                    stateMachine.coordinator?.finishStudy(true)
                }
            }
            StudyEvent.WebViewNext -> {
                stateMachine.applyServerState(pendingPayload)
            }
            else -> {
                stateMachine.reportUnimplementedAction(action)
            }
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        innerBrowserManager.detachActivity()
        presentationManager.removeContent()
    }
}
