/*
 * Enumerates session outcomes, each with a label equal to its constant name in title case.
 * Registry is an empty nested class held as one shared instance.
 */
package com.zalviria.sdk;

import androidx.annotation.NonNull;

public enum SessionStatus {
    STANDARD("Standard"),
    INITIAL("Initial"),
    TIMEOUT("Timeout"),
    FINAL("Final"),
    ABANDON("Abandon"),
    ERROR("Error");


    @NonNull
    public static final Registry registry = new Registry();

    @NonNull
    public final String label;

    public static final class Registry {
    }

    SessionStatus(String str) {
        this.label = str;
    }
}
