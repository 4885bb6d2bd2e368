package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.CheckListManager
import unnamed.CookieStore
import unnamed.FlowOperation
import unnamed.InjectField
import unnamed.InjectionTarget
import javax.inject.Provider as Provider3
import unnamed.RecordingController

/**
 * Wrap check list manager execution
 */
class CheckListState : ActionHandler2() {

    @InjectField
    lateinit var checkListManager: CheckListManager
    @InjectField
    lateinit var syncHttpOperationQueue: InjectionTarget
    @InjectField
    lateinit var flowOperation: Provider3<FlowOperation>
    @InjectField
    lateinit var studyManager: RecordingController

    /**
     * Display checklist screen
     */
    public override fun onEnter(appCloseEvent: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity: ZalviriaActivity ->
            checkListManager.startChecklist(activity)
            // startChecklist must leave a session; a null session throws here.
            presentationManager.resetContent().setContent(checkListManager.session!!).showContentContainer().present().dismissOnce()
        }
    }

    override fun onAction(action: ActionEvent) {
        val event: StudyEvent = action.type
        when (event) {
            // Does nothing when no session exists yet.
            StudyEvent.RotateDevice -> checkListManager.session?.updateLayout()
            StudyEvent.ChecklistPassed -> {
                // Associate a finished checklist with the study
                presentationManager.whenActivityReady(ReturnToFlowLambda(this))
                val operation = flowOperation.get()
                // The operation carries the START_STUDY event and this state machine, so it can
                // report back after the queue runs it.
                operation.event = StudyEvent2.START_STUDY
                operation.listener = stateMachine
                syncHttpOperationQueue.enqueue(operation)
                // Records in CookieStore that the welcome flow finished.
                CookieStore.put(studyManager.getAppContext(), "WelcomeFinished", true)
            }
            StudyEvent.ChecklistCancelled -> stateMachine.coordinator?.finishStudy(true)
            // Backgrounding cancels only the check in progress; a missing check is ignored.
            StudyEvent.AppDidEnterBackground -> checkListManager.getCurrentCheck()?.cancel()
            else -> stateMachine.reportUnimplementedAction(action)
        }
    }
}
