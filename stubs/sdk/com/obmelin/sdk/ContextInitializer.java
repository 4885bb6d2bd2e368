package com.obmelin.sdk;

import android.content.Context;

/**
 * Stand-in for the missing part of the bot-protection SDK (vendored in src/main/java, this class
 * is not): keeps the application context the SDK was configured with.
 */
public final class ContextInitializer {

    private static Context context;

    private ContextInitializer() {
    }

    public static void init(Context applicationContext) {
        context = applicationContext;
    }
}
