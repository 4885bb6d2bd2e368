/*
 * A state that shows a confirm dialog built from the final alert texts in resourceManager.config.
 * The dialog's listener is an AppReturnAlertListener bound to this state. Ordinals 41 and 44 both
 * lead to QuestionnaireState, and 45 finishes the study with true. The state has no onExit of its
 * own.
 */
package com.zalviria.sdk

import unnamed.ActionEvent
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.AlertDialogUtils
import unnamed.ResourceManager
import unnamed.TestOnly

internal class FinalAlertState : ActionHandler2() {

    @TestOnly lateinit var resourceManager: ResourceManager
    @TestOnly lateinit var alertUtils: AlertDialogUtils

    override fun onEnter(event: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity ->
            val alertDialog = AlertDialogUtils.showConfirmDialog(
                activity,
                resourceManager.config.finalAlertTitle,
                resourceManager.config.finalAlertMessage,
                resourceManager.config.finalAlertPositiveButton,
                resourceManager.config.finalAlertNegativeButton,
                AppReturnAlertListener(this))

            // The dialog is stored in presentationManager before show() is called.
            presentationManager.dialog = alertDialog
            alertDialog.show()
            log.logInfo(tag, "L08E009", "Show final questionnaire alert")
        }
    }

    override fun onAction(action: ActionEvent) {
        // Action types are matched by their ordinal.
        when (action.type.ordinal) {
            41 -> {
                // Only ordinal 41 dismisses the stored dialog before the transition; ordinal 44
                // moves on without this call.
                presentationManager.dismissDialog()
                stateMachine.transitionTo(QuestionnaireState::class)
            }

            44 ->
                stateMachine.transitionTo(QuestionnaireState::class)

            // If the coordinator is null, this ordinal does nothing and the state stays as it is.
            45 ->
                stateMachine.coordinator?.finishStudy(true)

            else ->
                stateMachine.reportUnimplementedAction(action)
        }
    }
}
