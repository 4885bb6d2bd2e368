package com.zalviria.sdk;

import android.app.Activity;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): where the
 * SDK's own screens (the upload bar, the tooltip) register themselves with the running study's coordinator.
 * The coordinator hands one in through {@code SdkCoordinator.activityRegistrar}; the stand-in coordinator runs
 * no study and hands none in.
 */
public interface ActivityRegistrar {
    void register(Activity activity);
}
