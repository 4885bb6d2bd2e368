package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Timer (firebase-perf, not served here): measures the time
 * since it was created.
 */
public class Timer {

    private final long startNanos = System.nanoTime();

    public long getDurationMicros() {
        return (System.nanoTime() - startNanos) / 1000;
    }
}
