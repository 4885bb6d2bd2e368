/*
 * Declares how a list gets ad views for a position and ItemsVisualisation: deciding whether a
 * position has, shows or collapses an ad, building or reusing that view at a given width and
 * height, optional prefetching, and clear and destroy calls to release state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import nl.brisabex.android.activity.search.ItemsVisualisation;

public interface AdsenseViewProvider {

    void clear();

    void destroy();

    View getCachedAdsenseView(ViewGroup viewGroup, int i, int width, ItemsVisualisation itemsVisualisation, int height);

    boolean hasAdsenseForPosition(ItemsVisualisation itemsVisualisation, int i);

    View prefetchAdsense(ViewGroup viewGroup, int i, int width, ItemsVisualisation itemsVisualisation, int height);

    boolean shouldCollapseAdsense(int i, int width, boolean z, ItemsVisualisation itemsVisualisation);

    boolean shouldShowAdsense(int i, int width, boolean z, ItemsVisualisation itemsVisualisation);

    boolean supportsPrefetching();
}
