/*
 * Declares callbacks for showing results and for signalling that a refine has started.
 */
package nl.brisabex.android.features.searchrefine.domain.listener;

public interface RefinePanelListener {
    public void showResults();

    void refineStarted();
}
