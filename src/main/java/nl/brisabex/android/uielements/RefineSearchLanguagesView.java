package nl.brisabex.android.uielements;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.config.FeatureMatrix;

/**
 * View for refining the search based on the search languages.
 */
public class RefineSearchLanguagesView {

    /**
     * Update the search languages view to display the search language attribute (to be refined) as a view (refers to children of the container view)
     * <p/>
     * @param activity the parent activity to this view (should be extending FragmentActivity).
     * @param parentFragment the parent fragment to this view (could be null if activity code is called on).
     * @param container the root container in which the attribute is displayed.
     * @param searchSession The current search session.
     */
    public void init(FragmentActivity activity, Fragment parentFragment, ViewGroup container, SearchSession searchSession) {
        // With the feature off, the container is left as it is. Existing children are neither
        // cleared nor replaced.
        if (FeatureMatrix.instance().getSupportsMultipleSearchLanguages()) {
            container.removeAllViews();
            // Get the proper attribute view
            SearchLanguageAttributeView attributeView = SearchLanguageAttributeView.createFor(searchSession.searchParams);
            // Add the search language attribute to the view
            container.addView(attributeView.getView(activity, parentFragment));
        }
    }
}
