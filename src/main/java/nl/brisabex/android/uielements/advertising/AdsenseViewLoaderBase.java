/*
 * Contract for a loader that supplies Adsense views for search-result positions and tells the list
 * whether each position's ad slot should be shown or collapsed. AdsenseViewLoader implements it
 * with per-position caches, and destroy ends its use.
 */
package nl.brisabex.android.uielements.advertising;

import android.view.View;
import android.view.ViewGroup;

import nl.brisabex.android.activity.search.ItemsVisualisation;

public interface AdsenseViewLoaderBase {
    View getCachedAdsenseView(final ViewGroup parentAdsenseContainer, final int position,
                              final int searchStatusHashCode, final ItemsVisualisation listOrGrid,
                              final int width);

    boolean shouldCollapseAdsense(final int position, final int searchStatusHashCode,
                                  final boolean inLandingPageMode,
                                  final ItemsVisualisation listOrGrid);

    /**
     * In AdsenseViewLoader this is the negation of shouldCollapseAdsense.
     */
    boolean shouldShowAdsense(final int position, final int searchStatusHashCode,
                              final boolean inLandingPageMode,
                              final ItemsVisualisation listOrGrid);

    boolean hasAdsenseForPosition(final ItemsVisualisation listOrGrid,  final int dataIndex);

    /**
     * Tells callers whether prefetchAdsense may be called before a row is bound.
     */
    boolean supportsPrefetching();

    View prefetchAdsense(final ViewGroup parentAdsenseContainer, final int position,
                         final int searchStatusHashCode, final ItemsVisualisation listOrGrid, int width);
    void clear();

    void destroy();

}
