/*
 * Routes the floating task bar's button callbacks into the owning TaskScreenController. Abandon
 * and success first check the task state: if it has a confirmation message, they dispatch a
 * confirm alert through the controller's sendTaskAction; otherwise they send the final event
 * straight to the state machine. Read-more and dismiss always go straight to the state machine,
 * while quit always goes through a confirm alert. Each path reads the controller's stateMachine,
 * and the confirm paths also read its actionFactory, so these fields must be set before any
 * callback fires.
 */
package unnamed;

import com.zalviria.sdk.StateMachine;
import com.zalviria.sdk.StudyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ActionListener implements TaskBarListener {
    /**
     * The controller whose taskState and stateMachine every callback reads; the controller creates
     * this listener and passes itself in.
     */
    public final TaskScreenController this$0;

    public ActionListener(TaskScreenController taskScreenController) {
        this.this$0 = taskScreenController;
    }

    @Override
    public final void onAbandon() {
        StateMachine stateMachine;
        TaskScreenController taskScreenController = this.this$0;
        FloatingBarModel taskState = taskScreenController.taskState;
        // With a confirmation message set, abandon is not sent yet; a confirm-abandon alert
        // carrying the abandon dialog text is dispatched instead and the method returns.
        if (taskState.hasConfirmationMessage) {
            TaskScreenController.sendTaskAction(taskScreenController, taskState.dialogAbandonButtonConfirmationMessage, StudyEvent.TaskAlertConfirmAbandon);
            return;
        }
        StateMachine stateMachine2 = taskScreenController.stateMachine;
        if (stateMachine2 != null) {
            stateMachine = stateMachine2;
        } else {
            // This call throws, so the null assignment after it is never used.
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            stateMachine = null;
        }
        stateMachine.sendActionIdentifier(StudyEvent.TaskAbandon);
    }

    @Override
    public final void onSuccess() {
        StateMachine stateMachine;
        TaskScreenController taskScreenController = this.this$0;
        FloatingBarModel taskState = taskScreenController.taskState;
        if (taskState.hasConfirmationMessage) {
            // A single-button bar shows its single-button text instead of the success text; for
            // example, hasOnlySingleButton true selects dialogSingleButtonConfirmationMessage.
            String dialogSuccessButtonConfirmationMessage = taskState.hasOnlySingleButton ? taskState.dialogSingleButtonConfirmationMessage : taskState.dialogSuccessButtonConfirmationMessage;
            TaskScreenController.sendTaskAction(taskScreenController, dialogSuccessButtonConfirmationMessage, StudyEvent.TaskAlertConfirmSuccess);
            return;
        }
        StateMachine stateMachine2 = taskScreenController.stateMachine;
        if (stateMachine2 != null) {
            stateMachine = stateMachine2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            stateMachine = null;
        }
        stateMachine.sendActionIdentifier(StudyEvent.TaskSuccess);
    }

    @Override
    public final void onReadMore() {
        StateMachine stateMachine = this.this$0.stateMachine;
        if (stateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            stateMachine = null;
        }
        // Unlike abandon and success, read-more never asks for confirmation.
        stateMachine.sendActionIdentifier(StudyEvent.TaskBarReadMore);
    }

    @Override
    public final void onDismiss() {
        StateMachine stateMachine = this.this$0.stateMachine;
        if (stateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            stateMachine = null;
        }
        stateMachine.sendActionIdentifier(StudyEvent.TaskBarDismiss);
    }

    @Override
    public final void onQuit() {
        TaskScreenController taskScreenController = this.this$0;
        // Quit skips the hasConfirmationMessage check and always dispatches a confirm-quit alert
        // with the quit dialog text.
        TaskScreenController.sendTaskAction(taskScreenController, taskScreenController.taskState.dialogQuitButtonConfirmationMessage, StudyEvent.TaskAlertConfirmQuit);
    }
}
