package com.evtetec.android.core.ui.login;

/**
 * Interface for classes listening to login events.
 */
public interface LoginDialogListener {

    /**
     * Called when the login is cancelled; no details are passed.
     */
    void onLoginCancelled();
}
