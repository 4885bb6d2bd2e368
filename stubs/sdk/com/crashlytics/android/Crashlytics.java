package com.crashlytics.android;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the legacy Fabric Crashlytics kit (com.crashlytics.android, not served here): keeps
 * the last log lines, keys, user and exceptions in memory; nothing is sent to a server.
 */
public class Crashlytics {

    private static final int MAX_LOG_LINES = 64;

    private static final Deque<String> LOG = new ArrayDeque<>();
    private static final Deque<Throwable> EXCEPTIONS = new ArrayDeque<>();
    private static final Map<String, String> KEYS = new HashMap<>();
    private static String userIdentifier;
    private static String userName;

    public static synchronized void log(String message) {
        if (LOG.size() == MAX_LOG_LINES) {
            LOG.removeFirst();
        }
        LOG.addLast(message);
    }

    public static synchronized void logException(Throwable throwable) {
        if (EXCEPTIONS.size() == MAX_LOG_LINES) {
            EXCEPTIONS.removeFirst();
        }
        EXCEPTIONS.addLast(throwable);
    }

    public static synchronized void setString(String key, String value) {
        KEYS.put(key, value);
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }
}
