/*
 * State that shows a loading screen in the inner browser's activity and waits for one of two
 * actions. Ordinal 46 calls finishStudy(false), detaches the browser and opens the request's label
 * as a URL. Ordinal 1 clears the stored welcome flag and queues a RESTART_TASK flow operation;
 * other types go to the base handler. The injected fields must be set before onEnter or onAction
 * runs.
 */
package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.AppInfoProvider
import unnamed.CookieStore
import unnamed.FlowOperation
import unnamed.IdentifiedRequest
import unnamed.InjectionTarget
import unnamed.InnerBrowserManager
import javax.inject.Provider as Provider3
import unnamed.RecordingController
import unnamed.TestOnly

internal class RestartWelcomeState : ActionHandler2() {

    @TestOnly
    lateinit var innerBrowserManager: InnerBrowserManager
    @TestOnly
    lateinit var applicationUtils: AppInfoProvider

    @TestOnly
    lateinit var syncHttpOperationQueue: InjectionTarget

    @TestOnly
    lateinit var flowOperation: Provider3<FlowOperation>

    @TestOnly
    lateinit var studyManager: RecordingController

    override fun onExit(nextState: ActionHandler2) {
        // Every exit releases the activity from the browser manager, whatever the next state.
        innerBrowserManager.detachActivity()
    }

    override fun onEnter(appCloseEvent: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity: ZalviriaActivity ->
            with(innerBrowserManager) {
                attachActivity(activity)
            }
            presentationManager
                    .showLoading()
                    .present()
                    .dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        // Action types are matched by their ordinal position
        when (action.type.ordinal) {
            46 -> {
                val re = action as IdentifiedRequest
                // If coordinator is null, finishStudy is skipped, but the browser is still
                // detached and the URL opened.
                stateMachine.coordinator?.finishStudy(false)

                with(innerBrowserManager) {
                    detachActivity()
                }
                applicationUtils.openUrl(re.label)
            }

            1 -> {
                // Stores false under WelcomeFinished in the app context before the restart request
                // is queued.
                CookieStore.put(studyManager.appContext, "WelcomeFinished", false)
                presentationManager.showLoading()
                // stateMachine receives the RESTART_TASK result and drives the next state.
                flowOperation.get().apply {
                    event = StudyEvent2.RESTART_TASK
                    listener = stateMachine
                }.run(syncHttpOperationQueue::enqueue)
            }
            else -> super.onAction(action)
        }
    }
}
