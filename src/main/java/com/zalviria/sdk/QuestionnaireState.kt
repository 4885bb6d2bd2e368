/*
 * A state that loads the questionnaire page into the inner browser's web view and presents it.
 * Ordinal 1 treats the action as a NextStateAction. It swaps the page for a loading view and
 * queues a SUBMIT_QUESTIONNAIRE request that carries both question sets, with the state machine as
 * its listener. Ordinal 2 shows an alert that finishes the study with true. onExit logs and
 * detaches the browser, but it never calls removeContent.
 */
package com.zalviria.sdk

import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.FlowOperation
import unnamed.InjectionTarget
import unnamed.InnerBrowserManager
import unnamed.NextStateAction
import javax.inject.Provider as Provider3
import unnamed.RecordingController
import unnamed.TestOnly
import unnamed.ZalviRiaIdentifierData

internal class QuestionnaireState : ActionHandler2() {

    @TestOnly lateinit var innerBrowserManager: InnerBrowserManager
    @TestOnly lateinit var flowOperation: Provider3<FlowOperation>
    @TestOnly lateinit var syncHttpOperationQueue: InjectionTarget
    @TestOnly lateinit var studyManager: RecordingController

    override fun onEnter(event: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity ->
            innerBrowserManager.attachActivity(activity)
            // The page is posted after the activity is attached and before the web view is set as
            // content, using the device id and settings from studyManager.
            innerBrowserManager.postContent(
                SurveyPageKind.QUESTIONNAIRE,
                studyManager.deviceId,
                studyManager.settings)
            presentationManager.resetContent()
                .setContent(innerBrowserManager.webView!!)
                .showContentContainer()
                .present()
                .dismissOnce()
            log.logInfo(tag, "L08E006", "Load final question")
        }
    }

    override fun onAction(action: ActionEvent) {
        // Action types are matched by their ordinal.
        when (action.type.ordinal) {
            1 -> {
                // This bare cast only narrows the type for the lines below; any other action type
                // throws ClassCastException here.
                action as NextStateAction
                presentationManager.showLoading()
                    .removeContent()
                    .dismissOnce()
                // get() is called on the provider for each submission, not once per state.
                val questionsOp = flowOperation.get().apply {
                    event = StudyEvent2.SUBMIT_QUESTIONNAIRE
                    // The hidden questions go under "questionsHidden" and the shown ones under
                    // "questions", both taken from the same action.
                    addParameter(action.hiddenQuestions, "questionsHidden")
                    addParameter(action.questions, "questions")
                    // The state machine, not this state, receives the result of the queued
                    // request.
                    listener = stateMachine
                }
                syncHttpOperationQueue.enqueue(questionsOp)
            }
            2 -> {
                StateMachine.showAlert(stateMachine, action as ZalviRiaIdentifierData) {
                    stateMachine.coordinator?.finishStudy(true)
                }
            }
            else ->
                stateMachine.reportUnimplementedAction(action)
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        log.logInfo(tag, "L08E007", "Dismiss final question")
        innerBrowserManager.detachActivity()
    }
}
