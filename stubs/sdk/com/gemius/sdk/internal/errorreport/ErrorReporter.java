package com.gemius.sdk.internal.errorreport;

import com.gemius.sdk.internal.log.SDKLog;

/**
 * Stand-in for the audience-measurement SDK's error reporter (the SDK's queues are vendored in
 * src/main/java, this class is not): it logs what it is given; it sends no report anywhere.
 */
public class ErrorReporter {

    public void reportFatalError(Throwable error) {
        SDKLog.e("ErrorReporter", "Fatal error", error);
    }

    public void reportNonFatalError(Throwable error) {
        SDKLog.w("ErrorReporter", "Non-fatal error", error);
    }
}
