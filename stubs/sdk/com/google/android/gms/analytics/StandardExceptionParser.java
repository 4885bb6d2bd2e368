package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

/**
 * Stand-in for Google Analytics v4's StandardExceptionParser (play-services-analytics-impl, not
 * served here): describes an exception by its root cause's class, message and thread name.
 */
public class StandardExceptionParser {

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    public String getDescription(String threadName, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        StringBuilder description = new StringBuilder(cause.getClass().getSimpleName());
        if (cause.getMessage() != null) {
            description.append(" (").append(cause.getMessage()).append(")");
        }
        if (threadName != null) {
            description.append(" {").append(threadName).append("}");
        }
        return description.toString();
    }
}
