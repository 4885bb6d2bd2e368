package nl.brisabex.android.adapter;

/**
 * Interface to check whether the view is visible
 */
public interface VisibilityChecker {

    /**
     * Implementations decide what counts as visible; callers get only the boolean.
     */
    boolean isVisible();

}
