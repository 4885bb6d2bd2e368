/*
 * Attaches a lowercase label string to each orientation constant.
 */
package com.zalviria.sdk;

import androidx.annotation.NonNull;

public enum ScreenOrientation {
    LANDSCAPE("landscape"),
    PORTRAIT("portrait"),
    UNDEFINED("undefined");

    /**
     * toString() is not overridden here, so it still returns the constant name rather than this
     * label.
     */
    @NonNull
    public final String label;

    ScreenOrientation(String label) {
        this.label = label;
    }
}
