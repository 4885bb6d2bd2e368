/*
 * Receives a chosen location: its index, coordinates, label, selected flag and search-refine
 * source.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

public interface LocationSelectionListener {
    void doLocationSelection(int index, LatLng latLng, String label, boolean selected, SearchRefineSource searchRefineSource);
}
