/*
 * Holds two private int constants, five and three, for category limits.
 */
package unnamed;

public final class CategoryLimits {
    private static final int CATEGORY_FILTER_LIMIT = 5;

    private static final int CATEGORY_SUGGESTIONS_LIMIT = 3;
}
