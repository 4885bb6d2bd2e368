/*
 * Callbacks a refine panel sends: refining started, and results should show.
 */
package nl.brisabex.android.activity.search;

public interface RefinePanelListener {
    void refineStarted();

    void showResults();
}
