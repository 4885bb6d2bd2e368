package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): content of
 * the checklist's navigation bar ({@code NavigationBarLayout.setFullscreen}) that can fill the whole screen: it
 * is told the new state, each step of the resize animation (height, progress, width) and when it is done.
 */
public interface FullscreenAware {
    void setFullscreenState(boolean fullscreen);

    void onSwapProgress(int height, float progress, int width);

    void onFullscreenChanged(boolean fullscreen);
}
