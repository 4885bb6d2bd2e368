/*
 * Finishes a running task on the UI thread, but only when the presentation has an activity. It
 * finishes the host, swaps the content for a loading view, and queues a FINISH_TASK operation
 * whose completion is reported to the task's state machine.
 */
package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity

class FinishTaskAction(
    val task: SdkLessTaskState2,
    val finishedInternally: Boolean
) : (ZalviriaActivity) -> Unit {

    override fun invoke(it: ZalviriaActivity) {
        task.presentationManager.activity?.runOnUiThread {
            task.sdkLessPresentationManager.host?.finish()
            task.presentationManager.removeContent()
                .showLoading()
                .dismissOnce()

            val operation = task.flowOperation.get()

            operation.event = StudyEvent2.FINISH_TASK
            // Elapsed time is in whole seconds and truncated, so 2999 ms gives 2.
            operation.addParameter((System.currentTimeMillis() - task.taskStartTime) / 1000, "taskTime")
            // The reason is "Success" when finishedInternally is true, otherwise "Abandon".
            operation.addParameter(if (finishedInternally) "Success" else "Abandon", "reason")
            operation.listener = task.stateMachine

            task.syncHttpOperationQueue.enqueue(operation)
        }
    }
}
