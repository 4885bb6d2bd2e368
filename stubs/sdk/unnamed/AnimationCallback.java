package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): told by the
 * upload bar's progress layout ({@code ProgressBarLayout}) once its progress reaches 100%.
 */
public interface AnimationCallback {
    void onAnimationComplete();
}
