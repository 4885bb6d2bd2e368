package nl.brisabex.android.uielements;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.activity.search.SearchSession;

/**
 * View for refining the search based on the placed since attribute.
 */
public class RefinePlacedSinceView {

    /**
     * Update the placed since view to display the 'placed since' attribute as a view (refers to children of the container view)
     * <p/>
     * @param activity the parent activity to this view (should be extending FragmentActivity).
     * @param parentFragment the parent fragment to this view (could be null if activity code is called on).
     * @param container the root container in which the attributes are displayed.
     * @param searchSession The current search session.
     */
    public void init(FragmentActivity activity, Fragment parentFragment, ViewGroup container, SearchSession searchSession) {
        // Remove any existing attribute view
        container.removeAllViews();

        // Get the proper attribute view
        PlacedSinceRefineAttributeView attributeView = PlacedSinceRefineAttributeView.createFor(searchSession.searchParams);

        // Add the 'placed since' attribute to the view
        container.addView(attributeView.getView(activity, parentFragment));
    }
}
