package com.zalviria.sdk

/**
 * Sets task state 6, drops the overlay's callback to the task state, then calls finishStudy(false)
 * on the current study.
 */
class RecordingStopAction(val task: SdkLessTaskState2) : () -> Unit {
    override fun invoke() {
        task.taskState = 6
        task.log.logInfo(task.logTag, "L16E010", "Recording ")

        task.sdkLessPresentationManager.overlayState = null
        task.stateMachine.coordinator
        task.stateMachine.coordinator?.finishStudy(false)
    }
}
