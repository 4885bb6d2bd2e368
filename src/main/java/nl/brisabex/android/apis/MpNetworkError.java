/*
 * Exception that carries a message, a wrapped cause, or an optional OkHttp response body together
 * with its HTTP status code.
 */
package nl.brisabex.android.apis;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

public class MpNetworkError extends Exception {
    public @Nullable ResponseBody responseBody;
    /**
     * Stays 500 unless the body-and-status constructor sets it, so the message and cause
     * constructors always report 500.
     */
    public int statusCode = 500;

    public MpNetworkError(String message) {
        super(message);
    }

    public MpNetworkError(@Nullable ResponseBody responseBody, int statusCode) {
        this.responseBody = responseBody;
        this.statusCode = statusCode;
    }

    public MpNetworkError(Throwable other) {
        super(other);
    }
}
