package com.zalviria.sdk;

import androidx.annotation.NonNull;

public enum Orientation2 {
    LANDSCAPE("landscape"),
    PORTRAIT("portrait"),
    UNDEFINED("undefined");

    /**
     * No toString override here, so printing gives the constant name; read label for the lowercase
     * text.
     */
    @NonNull
    public final String label;

    Orientation2(String label) {
        this.label = label;
    }
}
