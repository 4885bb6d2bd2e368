package com.zalviria.sdk.log;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the log that
 * the SDK's screens write to, a tag, a log code and a message a line (handed in through
 * {@code ActivityRegistrar}).
 */
public interface Logger2 {
    void info(String tag, String code, String message);
}
