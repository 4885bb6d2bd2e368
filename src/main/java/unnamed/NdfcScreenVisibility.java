package unnamed;

/**
 * Reports whether the Ndfc screen should be shown; implementations supply the rule.
 */
public interface NdfcScreenVisibility {
    boolean shouldShowNdfcScreen();

    /** Counts a showing of the screen, which shouldShowNdfcScreen's limit and spacing read. */
    void ndfcScreenShown();
}
