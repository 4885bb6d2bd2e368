/*
 * Runs the welcome intercept step. On entry it waits the configured delay and then shows a custom
 * intercept, the built-in one, or sends the accept event. When tracking is on, it also queues one
 * tracking packet for the current activity. Actions finish the study, move to CheckListState, or
 * open the info or sign-in URL, and others are reported as unimplemented. Leaving detaches the
 * accessory under the presentation lock and dismisses.
 */
package com.zalviria.sdk

import android.os.Handler
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.AppInfoProvider
import unnamed.EventManager
import unnamed.HandlerUtils
import unnamed.PacketRatio
import unnamed.RemoteConfig2
import unnamed.ResourceManager
import unnamed.RecordingController
import unnamed.TestOnly
import unnamed.TrackingParams
import unnamed.UZQueueManager
import unnamed.WelcomeInterceptPresenter

class WelcomeInterceptState : ActionHandler2() {

    // region Dependencies

    @TestOnly
    lateinit var applicationUtils: AppInfoProvider

    @TestOnly
    lateinit var resourceManager: ResourceManager

    @TestOnly
    lateinit var interceptManager: WelcomeInterceptPresenter

    @TestOnly
    lateinit var queueManager: UZQueueManager

    @TestOnly
    lateinit var studyManager: RecordingController

    @TestOnly
    lateinit var validModel: RemoteConfig2

    @TestOnly
    lateinit var ratioModel: TrackingParams

    @TestOnly
    lateinit var eventManager: EventManager

    @TestOnly
    lateinit var packetRatio: PacketRatio

    // endregion Dependencies

    // region ActionHandler2

    override fun onAction(action: ActionEvent) {
        when (action.type.ordinal) {

            // This type and types 6 and 7 all end the study with finishStudy(true); nothing
            // happens without a coordinator.
            47 -> {
                stateMachine.coordinator?.finishStudy(true)
            }

            5 -> {
                stateMachine.transitionTo(CheckListState::class)
            }

            6, 7 -> {
                stateMachine.coordinator?.finishStudy(true)
            }

            // Types 8 and 9 only open a page and stay in this state.
            8 -> {
                applicationUtils.openUrl(resourceManager.model.infoUrl)
            }

            9 -> {
                applicationUtils.openUrl(resourceManager.model.signInUrl)
            }

            else -> {
                stateMachine.reportUnimplementedAction(action)
            }

        }
    }

    override fun onExit(nextState: ActionHandler2) {
        val presentation = presentationManager
        synchronized(presentation) {
            presentation.detachAccessory()
        }
        presentation.dismissOnce()
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be entered on a thread that has
     * one.
     */
    override fun onEnter(event: AppCloseEvent?) {

        // Runs once the configured intercept delay has passed
        HandlerUtils.postDelayed(Handler(), validModel.delay) {

            // A custom intercept takes precedence. Without one, a disabled intercept sends the
            // accept event directly and nothing is shown.
            if (interceptManager.navigator != null) {
                log.logInfo(tag, "L00E018", "Welcome Intercept will be shown right now.")
                interceptManager.navigator?.showCustomIntercept(interceptManager)
            } else {
                if (validModel.interceptEnabled) {
                    // Presentation waits until an activity is ready, and then
                    // ShowWelcomeInterceptAction builds the page.
                    presentationManager.whenActivityReady(ShowWelcomeInterceptAction(this))
                } else {
                    stateMachine.sendActionIdentifier(StudyEvent.WelcomeInterceptAccept)
                }
            }

            val study = stateMachine.coordinator
            // Tracking runs whichever intercept branch was taken, but only with a coordinator and
            // a non-zero trackingMode.
            if (study != null && resourceManager.model.trackingMode != 0) {
                // Without a current activity, viewName becomes "" and inView "null". The title
                // becomes the text "null" because toString is called on a null value.
                eventManager.viewName = stateMachine.coordinator?.currentActivity?.localClassName ?: ""
                eventManager.title = (stateMachine.coordinator?.currentActivity?.title).toString()
                ratioModel.inView = stateMachine.coordinator?.currentActivity?.localClassName ?: "null"
                ratioModel.source = studyManager.currentStudyId()
                ratioModel.userId = studyManager.generateSessionId()
                ratioModel.platform = resourceManager.model.clientId
                ratioModel.sdkVersion = "23.4.4.357"
                // No separator is inserted between the server and ratioPath.
                packetRatio.url = "${validModel.server}${resourceManager.model.ratioPath}"
                packetRatio.params = ratioModel
                // The same packet instance is reused, and its url and params are overwritten on
                // each entry before it is queued.
                queueManager.enqueue(packetRatio)
            }
        }

    }

    //endregion ActionHandler2
}
