package com.zalviria.sdk.checklist.tutorial;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * study's images for the tutorial player's buttons, as base64 PNG data; {@link UZMediaController} falls
 * back to its own image where one is missing.
 */
public interface TutorialResources {
    String getPlayResource();

    String getPauseResource();

    String getFullscreenResource();

    String getExitFullscreenResource();
}
