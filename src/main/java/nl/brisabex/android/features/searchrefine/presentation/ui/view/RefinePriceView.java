/*
 * Clears the container and adds one price row built from the search session, forwarding the
 * optional attribute click listener to that row.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;

public class RefinePriceView {

    public void init(FragmentActivity activity, Fragment fragment, ViewGroup container, SearchSession session, SearchRefineSource refineSource,
                     @Nullable RefineAttributeClickListener refineAttributeClickListener) {
        container.removeAllViews();
        // Unlike the location and placed-since rows, this row is built from the whole session
        // rather than only its search params.
        PriceRefineAttributeView priceAttributeView = PriceRefineAttributeView.createFor(session);
        container.addView(priceAttributeView.getView(activity, fragment, refineSource, refineAttributeClickListener));
    }
}
