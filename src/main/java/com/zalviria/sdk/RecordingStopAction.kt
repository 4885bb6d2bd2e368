package com.zalviria.sdk

/**
 * Sets task state 6, drops the recorder listener, then calls finishStudy(false) on the current
 * study.
 */
class RecordingStopAction(val task: SdkLessTaskState) : () -> Unit {
    override fun invoke() {
        task.taskState = 6
        task.log.debug(task.logTag, "L16E010", "Recording ")

        task.recorder.listener = null
        task.stateMachine.coordinator
        task.stateMachine.coordinator?.finishStudy(false)
    }
}
