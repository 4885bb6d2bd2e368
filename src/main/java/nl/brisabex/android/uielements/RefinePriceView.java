package nl.brisabex.android.uielements;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.activity.search.SearchSession;

/**
 * View for refining the search based on the price attribute.
 */
public class RefinePriceView {

    /**
     * Update the price view to display the 'Price' attribute (to be refined) as a view (refers to children of the container view)
     * <p/>
     * @param activity the parent activity to this view (should be extending FragmentActivity).
     * @param parentFragment the parent fragment to this view (could be null if activity code is called on).
     * @param container the root container in which the attribute is displayed.
     * @param searchSession The current search session.
     */
    public void init(FragmentActivity activity, Fragment parentFragment, ViewGroup container, SearchSession searchSession) {
        // Remove any existing attribute view
        container.removeAllViews();

        // Get the proper attribute view
        PriceRefineAttributeView attributeView = PriceRefineAttributeView.createFor(searchSession.searchParams);

        // Add the 'price' attribute to the view
        container.addView(attributeView.getView(activity, parentFragment));
    }
}
