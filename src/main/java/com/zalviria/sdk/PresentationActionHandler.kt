/*
 * Task state that shows the inner browser's web view in ZalviriaActivity and routes incoming
 * actions. onEnter queues the content changes and dismissOnce starts playing them. onAction either
 * raises an alert that can finish the study, submits a questionnaire, or stores the action for
 * later. onExit detaches the browser and queues content removal.
 */
package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import javax.inject.Inject
import unnamed.InnerBrowserManager
import unnamed.NextStateAction
import unnamed.ZalviRiaIdentifierData

public class PresentationActionHandler : TaskController() {
   @Inject
   public lateinit var innerBrowserManager: InnerBrowserManager

   /**
    * Runs once the activity exists, launching it first if needed; webView must be non-null by this
    * point or the !! throws.
    */
   override fun onEnter(appCloseEvent: AppCloseEvent?) = presentationManager.whenActivityReady { activity: ZalviriaActivity ->
      innerBrowserManager.attachActivity(activity)
      presentationManager.resetContent()
         .setContent(innerBrowserManager.webView!!)
         .showContentContainer()
         .present()
         .dismissOnce()
   }

   override fun onAction(action: ActionEvent) {
      // Dispatch uses the ordinal of action.type, so reordering that enum's constants changes
      // which branch runs.
      when (action.type.ordinal) {
         // Ordinal 2 shows an alert whose callback finishes the study with true.
         2 -> StateMachine.showAlert(stateMachine, action as ZalviRiaIdentifierData) {
            stateMachine.coordinator?.finishStudy(true)
         }
         1 -> {
            val onlyAction = action as NextStateAction
            // Ordinal 1 shows the loading view and queues content removal, then enqueues a
            // SUBMIT_QUESTIONNAIRE operation carrying the hidden and visible questions, with the
            // state machine as its listener.
            presentationManager.showLoading().removeContent()
               .also {
                  flowOperation.get().run {
                     event = StudyEvent2.SUBMIT_QUESTIONNAIRE
                     addParameter(onlyAction.hiddenQuestions, "questionsHidden")
                     addParameter(onlyAction.questions, "questions")
                     listener = stateMachine

                     syncHttpOperationQueue.enqueue(this)
                  }
               }
         }
         // Ordinals 24 and 25 are kept in storedActions instead of being handled now; every other
         // type goes to the base controller.
         24, 25 -> stateMachine.apply { storedActions.add(action) }
         else -> super.onAction(action)
      }
   }

   override fun onExit(nextState: ActionHandler2) {
      innerBrowserManager.detachActivity()
      presentationManager.removeContent()
   }
}
