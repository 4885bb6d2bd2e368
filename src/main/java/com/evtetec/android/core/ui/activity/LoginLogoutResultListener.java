package com.evtetec.android.core.ui.activity;

import android.os.Bundle;

/**
 * Receives the result bundle after a login succeeds, and the news of a logout; a host that has
 * nothing to redraw after a logout keeps the default, which does nothing.
 */
public interface LoginLogoutResultListener {
    void handleSuccessfulLogin(Bundle data);

    default void handleSuccessfulLogout() {
    }
}
