package unnamed;

/**
 * Reports whether the Ndfc screen should be shown; implementations supply the rule.
 */
public interface NdfcScreenVisibility {
    boolean shouldShowNdfcScreen();
}
