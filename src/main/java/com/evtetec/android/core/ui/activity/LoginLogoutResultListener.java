package com.evtetec.android.core.ui.activity;

import android.os.Bundle;

/**
 * Receives the result bundle after a login succeeds; this interface declares no failure or logout
 * callback.
 */
public interface LoginLogoutResultListener {
    void handleSuccessfulLogin(Bundle data);
}
