package unnamed

import com.zalviria.sdk.StateMachine

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the answer
 * to an alert that a state shows (`StateMachine.showAlert`): either button closes the machine's dialog, then
 * accepting runs the state's block and cancelling the optional other one.
 */
class ClickOutDialogCallback(
    private val stateMachine: StateMachine,
    private val onAccept: () -> Unit,
    private val onCancel: (() -> Unit)?,
) : AlertDialogUtils.DialogCallback() {
    override fun onAcceptAction() {
        stateMachine.presentationManager.dismissDialog()
        onAccept()
    }

    override fun onCancelAction() {
        stateMachine.presentationManager.dismissDialog()
        onCancel?.invoke()
    }
}
