/*
 * Turns the two answers of the app-return alert into events for the owner's state machine:
 * accepting sends the continue event and cancelling sends the exit event. Both first dismiss the
 * dialog through the owner's presentation manager.
 */
package com.zalviria.sdk;

import unnamed.AlertDialogUtils;

public final class AppReturnAlertListener extends AlertDialogUtils.DialogCallback {
    public final FinalAlertState owner;

    public AppReturnAlertListener(FinalAlertState finalAlertState) {
        this.owner = finalAlertState;
    }

    @Override // unnamed.AlertDialogUtils.DialogCallback
    public final void onAcceptAction() {
        this.owner.getPresentationManager().dismissDialog();
        this.owner.getStateMachine().sendActionIdentifier(StudyEvent.NavigateAppReturnAlertContinue);
    }

    @Override // unnamed.AlertDialogUtils.DialogCallback
    public final void onCancelAction() {
        this.owner.getPresentationManager().dismissDialog();
        this.owner.getStateMachine().sendActionIdentifier(StudyEvent.NavigateAppReturnAlertExit);
    }
}
