/*
 * Fills a container with the refine view for a search session. The container is cleared, then a
 * single view built by PriceRefineAttribute for the session is added, with the activity, host
 * fragment, event source and optional listener passed along.
 */
package unnamed;

import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineAttributeClickListener;
import nl.brisabex.android.activity.search.SearchSession;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

/**
 * Initializes a search refine view based on a {@link SearchSession}.
 */
public class SearchRefineViewInitializer {


    public void init(
            androidx.fragment.app.FragmentActivity activity,
            Fragment host,
            ViewGroup pictureFacetContainer,
            SearchSession searchResult,
            SearchRefineSource eventSource,
            @Nullable RefineAttributeClickListener searchNonAttributeClickListener) {

        // Clearing first means repeated calls replace the previous view instead of stacking views.
        pictureFacetContainer.removeAllViews();
        final View supportedAttributeRefineView =
                PriceRefineAttribute
                        .createFor(searchResult)
                        .getView(activity, host, eventSource, searchNonAttributeClickListener);

        pictureFacetContainer.addView(supportedAttributeRefineView);

    }
}
