/*
 * State that shows the questionnaire page in an inner browser and reacts to its actions. onEnter
 * waits for the activity, attaches it to the browser manager, posts the questionnaire content and
 * presents the browser's web view. onAction either submits the answers through a queued flow
 * operation or shows an alert whose callback ends the study, and it passes other types to the base
 * handler. The four injected fields must be set before onEnter or onAction runs.
 */
package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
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

internal class InitialQuestionnaireState : ActionHandler2() {

    @TestOnly
    lateinit var innerBrowserManager: InnerBrowserManager

    @TestOnly
    lateinit var flowOperation: Provider3<FlowOperation>

    @TestOnly
    lateinit var syncHttpOperationQueue: InjectionTarget

    @TestOnly
    lateinit var studyManager: RecordingController

    override fun onAction(action: ActionEvent) {
        // Action types are matched by their ordinal position
        when (action.type.ordinal) {
            1 -> {
                // The cast assumes type ordinal 1 always carries a NextStateAction; any other
                // class throws ClassCastException.
                val eventData = action as NextStateAction
                innerBrowserManager.detachActivity()
                presentationManager.showLoading().removeContent().dismissOnce()
                flowOperation.get().apply {
                    event = StudyEvent2.SUBMIT_QUESTIONNAIRE
                    addParameter(eventData.hiddenQuestions, "questionsHidden")
                    addParameter(eventData.questions, "questions")
                    // stateMachine receives the submit result, so the next state is chosen there,
                    // not here.
                    listener = stateMachine
                }.run(syncHttpOperationQueue::enqueue)
            }
            2 -> {
                StateMachine.showAlert(stateMachine, action as ZalviRiaIdentifierData) {
                    // If coordinator is null, the alert's callback does nothing.
                    stateMachine.coordinator?.finishStudy(true)
                }
            }
            else -> super.onAction(action)
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        log.logInfo(tag, "L08E005", "Initial questionnaire dismissing")
    }

    override fun onEnter(appCloseEvent: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity: ZalviriaActivity ->
            innerBrowserManager.attachActivity(activity)
            innerBrowserManager.postContent(SurveyPageKind.QUESTIONNAIRE, studyManager.deviceId, studyManager.settings)

            presentationManager
                    .resetContent()
                    .setContent(innerBrowserManager.webView!!)
                    .showContentContainer()
                    .present()
                    .dismissOnce()
        }
        log.logInfo(tag, "L08E004", "Initial questionnaire presenting")
    }
}
