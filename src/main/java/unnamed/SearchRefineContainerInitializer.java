/*
 * Replaces the container's contents with the single view that PlacedSinceRefineItem builds from
 * the session's search params. Clearing first keeps repeated init calls on the same container from
 * stacking views.
 */
package unnamed;

import nl.brisabex.android.activity.search.SearchSession;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

public class SearchRefineContainerInitializer {
    public void init(androidx.fragment.app.d host, Fragment fragment, ViewGroup viewGroup, SearchSession searchResult, SearchRefineSource searchRefineSource) {
        viewGroup.removeAllViews();
        viewGroup.addView(PlacedSinceRefineItem.createFor(searchResult.searchParams).getView(host, fragment, searchRefineSource, null));
    }
}
