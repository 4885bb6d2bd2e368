/*
 * Holds one optional message, and the setter returns the same instance so an event can be created
 * and filled in one chained expression.
 */
package com.evtetec.android.core.networking.bffapi.generic;

import androidx.annotation.NonNull;

public class GenericApiCallResultEvent {
    private String message;

    public String getMessage() {
        return message;
    }

    @NonNull
    public GenericApiCallResultEvent setMessage(String message) {
        this.message = message;
        return this;
    }
}
