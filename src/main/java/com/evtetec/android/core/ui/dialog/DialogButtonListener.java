package com.evtetec.android.core.ui.dialog;

import android.os.Bundle;

/**
 * Listener interface to be implemented by an {@link android.app.Activity}.
 * Use the instance in a dialogs buttonClickListener.
 */
public interface DialogButtonListener {

    void doNegativeClick(Bundle bundle);
    /**
     * InfoDialogFragment calls this with the extra bundle given at creation, which may be null.
     */
    void doPositiveClick(Bundle bundle);
}
