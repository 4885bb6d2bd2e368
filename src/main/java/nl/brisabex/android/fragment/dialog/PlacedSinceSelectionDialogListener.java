/*
 * Callback through which the placed-since dialog hands the selected value to its target fragment
 * or host activity.
 */
package nl.brisabex.android.fragment.dialog;

import nl.brisabex.android.activity.search.SearchParams;

public interface PlacedSinceSelectionDialogListener {
    public void placedSinceValueSelected(SearchParams.PlacedSince placedSince);
}
