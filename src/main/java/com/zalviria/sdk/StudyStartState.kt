/*
 * An opening state that presents the inner browser's web view with chat heads hidden, then decides
 * where the study goes. Ordinal 1 chooses the next state from studyManager's validity and device
 * type. Ordinal 40 finishes the study only on device type 1, and 47 finishes it whenever a
 * coordinator is set, both with false. onExit detaches the browser, then hides, dismisses and
 * clears the presentation.
 */
package com.zalviria.sdk

import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.AppStudyActivityHandler
import unnamed.FallbackState
import unnamed.InnerBrowserManager
import unnamed.RecordingController
import unnamed.TestOnly

internal class StudyStartState : ActionHandler2() {

    @TestOnly lateinit var innerBrowserManager: InnerBrowserManager
    @TestOnly lateinit var studyManager: RecordingController

    override fun onEnter(event: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity ->
            innerBrowserManager.attachActivity(activity)

            presentationManager.resetContent()
                .setContent(innerBrowserManager.webView!!)
                .showContentContainer()
                .hideChatHeads()
                .present()
                .dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        // Action types are matched by their ordinal.
        when (action.type.ordinal) {
            1 -> {
                // AppStudyActivityHandler is chosen only when the state is valid and deviceType is
                // 3. Every other case goes to FallbackState.
                val nextState = if (studyManager.isValidState)
                    // Example: isValidState true with deviceType 1 gives FallbackState, while
                    // isValidState false with deviceType 3 also gives FallbackState.
                    if (studyManager.deviceType == 3) AppStudyActivityHandler::class else FallbackState::class
                else
                    FallbackState::class
                stateMachine.transitionTo(nextState)
            }

            // On any other device type, ordinal 40 is ignored without being reported as
            // unimplemented.
            40 ->
                if (studyManager.deviceType == 1)
                    stateMachine.coordinator?.finishStudy(false)

            47 ->
                stateMachine.coordinator?.finishStudy(false)

            else ->
                stateMachine.reportUnimplementedAction(action)
        }
    }

    override fun onExit(nextState: ActionHandler2) {
        innerBrowserManager.detachActivity()
        // Unlike the other exits, this one also hides the content container and calls dismiss
        // before removing the content.
        presentationManager.hideContentContainer().dismiss().removeContent().dismissOnce()
    }
}
