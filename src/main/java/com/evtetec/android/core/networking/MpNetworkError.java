/*
 * Exception that holds a status code and an optional response body; the message and cause
 * constructors leave the body null and set status 500.
 */
package com.evtetec.android.core.networking;

import okhttp3.ResponseBody;

import androidx.annotation.Nullable;

public class MpNetworkError extends Exception {
    @Nullable
    public ResponseBody responseBody;
    public int statusCode;

    /**
     * Sets no message or cause, so getMessage() returns null for errors built here.
     */
    public MpNetworkError(@Nullable ResponseBody responseBody, int statusCode) {
        this.responseBody = responseBody;
        this.statusCode = statusCode;
    }

    public MpNetworkError(String message) {
        super(message);
        this.statusCode = 500;
    }

    public MpNetworkError(Throwable cause) {
        super(cause);
        this.statusCode = 500;
    }
}
