package com.zalviria.sdk.checklist.tutorial;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): told by
 * {@link UZMediaController} when its fullscreen button switches the player in or out of fullscreen.
 */
public interface FullscreenListener {
    void onFullscreenChanged(boolean fullscreen);
}
