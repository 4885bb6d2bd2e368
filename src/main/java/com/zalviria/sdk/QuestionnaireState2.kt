/*
 * Presents the questionnaire in the inner browser's web view and submits the answers. On
 * WebViewNext it swaps the view for a loading screen and queues a SUBMIT_QUESTIONNAIRE flow
 * operation that carries the action's questions and hidden questions, with the state machine as
 * listener. On WebViewQuit it shows an alert whose callback finishes the study. onExit detaches
 * the activity and then removes the content.
 */
package com.zalviria.sdk

import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.ZalviRiaIdentifierData
import unnamed.AppCloseEvent
import unnamed.FlowOperation
import unnamed.InjectionTarget
import unnamed.InnerBrowserManager
import unnamed.NextStateAction
import javax.inject.Provider as Provider3
import unnamed.TestOnly

internal class QuestionnaireState2 : ActionHandler2() {

    @TestOnly
    lateinit var innerBrowserManager: InnerBrowserManager

    @TestOnly
    lateinit var syncHttpOperationQueue: InjectionTarget

    @TestOnly
    lateinit var flowOperation: Provider3<FlowOperation>

    override fun onEnter(previousState: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity ->
            innerBrowserManager.attachActivity(activity)
            presentationManager.resetContent()
                .setContent(innerBrowserManager.webView!!)
                .showContentContainer()
                .present()
                .dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        when (action.type) {
            StudyEvent.WebViewNext -> {
                (action as NextStateAction).run {
                    // The web view is removed before the request is queued, so only the loading
                    // screen remains while it is pending.
                    presentationManager.showLoading()
                        .removeContent()
                        .dismissOnce()

                    val operation = flowOperation.get()
                    operation.event = StudyEvent2.SUBMIT_QUESTIONNAIRE
                    // addParameter takes the value first and the key second.
                    operation.addParameter(hiddenQuestions, "questionsHidden")
                    operation.addParameter(questions, "questions")
                    operation.listener = stateMachine
                    syncHttpOperationQueue.enqueue(operation)
                }
            }

            StudyEvent.WebViewQuit -> {
                StateMachine.showAlert(stateMachine, action as ZalviRiaIdentifierData) {
                    stateMachine.coordinator?.finishStudy(true)
                }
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
