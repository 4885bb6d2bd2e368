/*
 * Replaces the contents of the location-and-distance child of the given container with one row
 * built from the search params, passing no attribute click listener.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.fragment.MpFragment;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;

public class RefineLocationView {

    public void init(FragmentActivity activity, MpFragment fragment, ViewGroup container, SearchSession session, SearchRefineSource refineSource) {
        // The row goes into a child found by id inside container, and only that child is cleared;
        // the rest of container is left as it is.
        ViewGroup locationTopView = container.findViewById(R.id.locationAndDistanceTop);
        locationTopView.removeAllViews();
        LocationRefineAttributeView locationAttributeView = LocationRefineAttributeView.createFor(session.searchParams);
        View view = locationAttributeView.getView(activity, fragment, refineSource, null);
        locationTopView.addView(view);
    }
}
