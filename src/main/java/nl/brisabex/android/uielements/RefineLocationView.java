package nl.brisabex.android.uielements;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.fragment.MpFragment;

/**
 * View for refining the search based on a location.
 */
public class RefineLocationView {

    /**
     * Update the location view to display with the correct attribute view based on the current searchSession.
     * <p/>
     * @param activity the parent activity to this view (should be extending FragmentActivity).
     * @param parentFragment the parent fragment to this view (could be null if activity code is called on).
     * @param container the root container in which the attribute is displayed.
     * @param searchSession The current search session.
     */
    public void init(FragmentActivity activity, MpFragment parentFragment, ViewGroup container, SearchSession searchSession) {
        // Get the location view group
        ViewGroup locationAndDistance = (ViewGroup) container.findViewById(R.id.locationAndDistanceTop);

        // Remove all views inside
        locationAndDistance.removeAllViews();

        // Get the proper attribute view
        LocationRefineAttributeView attributeView = LocationRefineAttributeView.createFor(searchSession.searchParams);

        // Add the 'location' attribute to the view
        locationAndDistance.addView(attributeView.getView(activity, parentFragment));
    }
}
