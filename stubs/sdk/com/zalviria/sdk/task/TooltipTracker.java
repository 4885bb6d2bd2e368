package com.zalviria.sdk.task;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): told when
 * the tooltip screen goes out of sight.
 */
public interface TooltipTracker {
    void onTooltipHidden();
}
