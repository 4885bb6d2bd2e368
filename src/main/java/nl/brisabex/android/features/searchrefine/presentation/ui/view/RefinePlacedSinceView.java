/*
 * Clears the container and adds the single row produced by PlacedSinceRefineAttributeView from the
 * session's search params, passing no attribute click listener.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;

public class RefinePlacedSinceView {

    public void init(FragmentActivity activity, Fragment fragment, ViewGroup container, SearchSession session, SearchRefineSource refineSource) {
        // Clearing first keeps repeated init calls from stacking rows.
        container.removeAllViews();
        PlacedSinceRefineAttributeView placedSinceAttributeView = PlacedSinceRefineAttributeView.createFor(session.searchParams);
        container.addView(placedSinceAttributeView.getView(activity, fragment, refineSource, null));
    }
}
