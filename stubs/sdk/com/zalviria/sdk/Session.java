package com.zalviria.sdk;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the running
 * study's session as its screens see it (the tooltip screen tells it while it shows). Handed in by the
 * coordinator through {@link ActivityRegistrar}; the stand-in coordinator runs no study and hands none in.
 */
public interface Session {
    void setTooltipVisible(boolean visible);
}
