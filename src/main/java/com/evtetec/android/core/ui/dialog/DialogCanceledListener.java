package com.evtetec.android.core.ui.dialog;

/**
 * Callback without arguments, so implementers must know which dialog was canceled.
 */
public interface DialogCanceledListener {

    /**
     * Called when dialog is canceled.
     */
    void onCancel();
}
