/*
 * Holds one process-wide running environment, starting as DEMO when BaseApplication reports debug
 * and PRODUCTION otherwise, read and replaced through the singleton INSTANCE.
 */
package com.evtetec.android.core.base;

import androidx.annotation.NonNull;

public final class EnvironmentHolder {

    @NonNull
    public static final EnvironmentHolder INSTANCE = new EnvironmentHolder();

    /**
     * Static, so every caller sees the same value, which is chosen once at class load.
     */
    @NonNull
    private static RunningEnvironment environment = BaseApplication.Companion.isDebug() ? RunningEnvironment.DEMO
            : RunningEnvironment.PRODUCTION;

    private EnvironmentHolder() {
    }

    @NonNull
    public final RunningEnvironment getEnvironment() {
        return environment;
    }

    public final void setEnvironment(@NonNull RunningEnvironment environment) {
        EnvironmentHolder.environment = environment;
    }
}
