package com.zalviria.sdk.task;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the tooltip
 * screen's settings, with the tracker it tells when the tooltip goes out of sight (may be null).
 */
public class SettingsHolder {
    public TooltipTracker tracker;
}
